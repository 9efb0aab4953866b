/*
 * Hilt entry point installed in the fragment component; Hilt_MoreHostFragment casts its component
 * to this interface and calls injectMoreHostFragment to fill the fragment's injected fields.
 */
package parent.vigilo.no.parentapplication.ui.home.morehost;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for Hilt.
 */
@OriginatingElement(
    topLevelClass = MoreHostFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MoreHostFragment_GeneratedInjector {
  void injectMoreHostFragment(MoreHostFragment moreHostFragment);
}
