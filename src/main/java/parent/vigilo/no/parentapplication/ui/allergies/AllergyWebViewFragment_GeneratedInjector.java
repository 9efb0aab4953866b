/*
 * Declares the Hilt entry point, installed in the fragment component, through which that component
 * injects the dependencies of an AllergyWebViewFragment.
 */
package parent.vigilo.no.parentapplication.ui.allergies;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AllergyWebViewFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface AllergyWebViewFragment_GeneratedInjector {
  void injectAllergyWebViewFragment(AllergyWebViewFragment allergyWebViewFragment);
}
