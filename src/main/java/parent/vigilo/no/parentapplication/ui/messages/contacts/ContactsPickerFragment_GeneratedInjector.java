/*
 * Entry point the fragment component exposes so that ContactsPickerFragment can ask for its fields
 * to be injected.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ContactsPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactsPickerFragment_GeneratedInjector {
  void injectContactsPickerFragment(ContactsPickerFragment contactsPickerFragment);
}
