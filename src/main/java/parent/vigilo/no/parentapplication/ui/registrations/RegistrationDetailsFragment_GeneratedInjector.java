/*
 * Entry point in the fragment component; Hilt_RegistrationDetailsFragment casts its component to
 * this type and calls the method below to fill the fragment's fields.
 */
package parent.vigilo.no.parentapplication.ui.registrations;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RegistrationDetailsFragment.class
)
@GeneratedEntryPoint
public interface RegistrationDetailsFragment_GeneratedInjector {
    void injectRegistrationDetailsFragment(RegistrationDetailsFragment registrationDetailsFragment);
}
