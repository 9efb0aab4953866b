/*
 * Entry point in the fragment component; Hilt_PhotoGalleryFragment casts its component to this
 * interface and calls injectPhotoGalleryFragment once, when it is first attached.
 */
package parent.vigilo.no.parentapplication.ui.photogallery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PhotoGalleryFragment.class
)
public interface PhotoGalleryFragment_GeneratedInjector {
  void injectPhotoGalleryFragment(PhotoGalleryFragment photoGalleryFragment);
}
