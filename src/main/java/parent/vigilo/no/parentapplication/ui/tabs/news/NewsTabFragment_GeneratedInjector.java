/*
 * Declares the single injection method on the fragment's component. Hilt_NewsTabFragment casts its
 * component to this type and calls the method during attach.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = NewsTabFragment.class
)
public interface NewsTabFragment_GeneratedInjector {
  void injectNewsTabFragment(NewsTabFragment newsTabFragment);
}
