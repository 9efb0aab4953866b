/*
 * Fills ContactsPickerFragment's contactsAdapter and selectedContactsAdapter fields from two
 * providers. injectMembers reads one value from each provider and hands it to a static helper that
 * assigns the field directly. Because the helpers write the fields themselves, those fields must
 * stay visible from this package.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactsAdapter;
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.SelectedContactsAdapter;

@QualifierMetadata
@DaggerGenerated
public final class ContactsPickerFragment_MembersInjector implements MembersInjector<ContactsPickerFragment> {
  private final Provider<ContactsAdapter> contactsAdapterProvider;

  private final Provider<SelectedContactsAdapter> selectedContactsAdapterProvider;

  public ContactsPickerFragment_MembersInjector(
      Provider<ContactsAdapter> contactsAdapterProvider,
      Provider<SelectedContactsAdapter> selectedContactsAdapterProvider) {
    this.contactsAdapterProvider = contactsAdapterProvider;
    this.selectedContactsAdapterProvider = selectedContactsAdapterProvider;
  }

  /**
   * Returns a new injector each time, holding the two given providers without checking them.
   */
  public static MembersInjector<ContactsPickerFragment> create(
      Provider<ContactsAdapter> contactsAdapterProvider,
      Provider<SelectedContactsAdapter> selectedContactsAdapterProvider) {
    return new ContactsPickerFragment_MembersInjector(contactsAdapterProvider, selectedContactsAdapterProvider);
  }

  /**
   * contactsAdapter is set before selectedContactsAdapter. Each call asks both providers again, so
   * injecting the same fragment twice replaces both adapters with whatever the providers return
   * then.
   */
  @Override
  public void injectMembers(ContactsPickerFragment instance) {
    injectContactsAdapter(instance, contactsAdapterProvider.get());
    injectSelectedContactsAdapter(instance, selectedContactsAdapterProvider.get());
  }

  /**
   * The annotation records the fully qualified field this helper writes.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.messages.contacts.ContactsPickerFragment.contactsAdapter")
  public static void injectContactsAdapter(ContactsPickerFragment instance,
      ContactsAdapter contactsAdapter) {
    instance.contactsAdapter = contactsAdapter;
  }

  /**
   * Same direct assignment as injectContactsAdapter; it can be called on its own to set just this
   * field.
   */
  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.messages.contacts.ContactsPickerFragment.selectedContactsAdapter")
  public static void injectSelectedContactsAdapter(ContactsPickerFragment instance,
      SelectedContactsAdapter selectedContactsAdapter) {
    instance.selectedContactsAdapter = selectedContactsAdapter;
  }
}
