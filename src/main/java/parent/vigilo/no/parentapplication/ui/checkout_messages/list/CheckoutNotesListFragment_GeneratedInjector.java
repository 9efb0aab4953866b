/*
 * Declares the entry point Hilt installs into each fragment component.
 * Hilt_CheckoutNotesListFragment.injectOnce casts its component to this type and calls the method
 * below.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CheckoutNotesListFragment.class
)
@GeneratedEntryPoint
public interface CheckoutNotesListFragment_GeneratedInjector {
  void injectCheckoutNotesListFragment(CheckoutNotesListFragment checkoutNotesListFragment);
}
