/*
 * Declares the entry point that Hilt installs in the fragment component, so
 * ConsentInformationFragment can have that component fill its injected fields.
 */
package parent.vigilo.no.parentapplication.ui.consents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsentInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsentInformationFragment_GeneratedInjector {
  void injectConsentInformationFragment(ConsentInformationFragment consentInformationFragment);
}
