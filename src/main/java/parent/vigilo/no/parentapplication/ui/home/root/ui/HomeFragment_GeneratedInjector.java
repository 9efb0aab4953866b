/*
 * Entry point that the fragment component exposes, so Hilt_HomeFragment can cast its component to
 * this interface and inject a HomeFragment's fields.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
