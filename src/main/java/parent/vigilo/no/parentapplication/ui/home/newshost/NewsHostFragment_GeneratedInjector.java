/*
 * Declares the injection method the fragment component exposes. Hilt_NewsHostFragment.injectOnce
 * casts its component to this interface and calls the method with itself.
 */
package parent.vigilo.no.parentapplication.ui.home.newshost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewsHostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewsHostFragment_GeneratedInjector {
  void injectNewsHostFragment(NewsHostFragment fragment);
}
