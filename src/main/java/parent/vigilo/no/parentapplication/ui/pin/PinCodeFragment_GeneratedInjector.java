/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_PinCodeFragment.injectFragment casts the component to in order to fill a PinCodeFragment's
 * fields.
 */
package parent.vigilo.no.parentapplication.ui.pin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = PinCodeFragment.class
)
public interface PinCodeFragment_GeneratedInjector {
  void injectPinCodeFragment(PinCodeFragment pinCodeFragment);
}
