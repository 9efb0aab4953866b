/*
 * Builds a ContactsAdapter from a BaseDiffer of ContactListItem supplied by a Provider. get asks
 * the provider on every call and passes the differ to newInstance, which returns a new adapter
 * each time.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.ui.base.BaseDiffer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactsAdapter_Factory implements Factory<ContactsAdapter> {
  private final Provider<BaseDiffer<ContactListItem>> differProvider;

  public ContactsAdapter_Factory(Provider<BaseDiffer<ContactListItem>> differProvider) {
    this.differProvider = differProvider;
  }

  @Override
  public ContactsAdapter get() {
    // Asks the provider again on every call, so each adapter gets whatever differ the provider
    // returns at that moment.
    return newInstance(differProvider.get());
  }

  public static ContactsAdapter_Factory create(
      Provider<BaseDiffer<ContactListItem>> differProvider) {
    return new ContactsAdapter_Factory(differProvider);
  }

  public static ContactsAdapter newInstance(BaseDiffer<ContactListItem> differ) {
    return new ContactsAdapter(differ);
  }
}
