/*
 * Entry point installed in the fragment component; Hilt_PedagogicPlanFragment casts its component
 * to this type and calls its one method to fill the fragment's injected fields.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PedagogicPlanFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PedagogicPlanFragment_GeneratedInjector {
  void injectPedagogicPlanFragment(PedagogicPlanFragment pedagogicPlanFragment);
}
