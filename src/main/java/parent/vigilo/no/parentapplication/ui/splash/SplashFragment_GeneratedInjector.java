/*
 * Entry point installed in the fragment component. Hilt_SplashFragment casts its component to this
 * type and calls injectSplashFragment once to fill SplashFragment's fields.
 */
package parent.vigilo.no.parentapplication.ui.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SplashFragment.class
)
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
