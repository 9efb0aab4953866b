/*
 * Declares the entry point that Hilt installs in the fragment component, through which
 * ConsentDetailsFragment has that component fill its injected fields.
 */
package parent.vigilo.no.parentapplication.ui.consents.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsentDetailsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsentDetailsFragment_GeneratedInjector {
  void injectConsentDetailsFragment(ConsentDetailsFragment consentDetailsFragment);
}
