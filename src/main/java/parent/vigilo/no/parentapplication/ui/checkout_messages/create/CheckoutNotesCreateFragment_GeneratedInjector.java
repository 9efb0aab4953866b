/*
 * Declares the contract, installed in the fragment component, through which a
 * CheckoutNotesCreateFragment is handed over so its fields can be filled.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CheckoutNotesCreateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CheckoutNotesCreateFragment_GeneratedInjector {
  /**
   * Invoked at most once per fragment, from injectOnce in the Hilt_ base class.
   */
  void injectCheckoutNotesCreateFragment(CheckoutNotesCreateFragment checkoutNotesCreateFragment);
}
