/*
 * Entry point installed in the fragment component; Hilt_PhotoFragment casts its component to this
 * type and calls this method on first attach.
 */
package parent.vigilo.no.parentapplication.ui.photogallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PhotoFragment.class
)
public interface PhotoFragment_GeneratedInjector {
  void injectPhotoFragment(PhotoFragment photoFragment);
}
