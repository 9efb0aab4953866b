/*
 * Entry point, installed in FragmentComponent, for injecting RecipientsDialogFragment.
 * Hilt_RecipientsDialogFragment.injectOnce casts the fragment's component to this interface, and
 * the component's implementation of the method fills the fragment's injected members.
 */
package parent.vigilo.no.parentapplication.ui.recipients;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecipientsDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecipientsDialogFragment_GeneratedInjector {
  void injectRecipientsDialogFragment(RecipientsDialogFragment recipientsDialogFragment);
}
