/*
 * Declares the entry point that Hilt installs in the fragment component, through which
 * ConsentFormsFragment asks that component to fill its injected fields.
 */
package parent.vigilo.no.parentapplication.ui.consents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ConsentFormsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ConsentFormsFragment_GeneratedInjector {
  void injectConsentFormsFragment(ConsentFormsFragment consentFormsFragment);
}
