/*
 * Builds a SelectedContactsAdapter from a BaseDiffer of ContactListItem, with the same shape as
 * the contacts adapter factory. get reads the provider on each call and newInstance calls the
 * constructor, so every get returns a new adapter.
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
public final class SelectedContactsAdapter_Factory implements Factory<SelectedContactsAdapter> {
  private final Provider<BaseDiffer<ContactListItem>> differProvider;

  public SelectedContactsAdapter_Factory(Provider<BaseDiffer<ContactListItem>> differProvider) {
    this.differProvider = differProvider;
  }

  @Override
  public SelectedContactsAdapter get() {
    // Any failure in the provider surfaces here, before the adapter is constructed.
    return newInstance(differProvider.get());
  }

  public static SelectedContactsAdapter_Factory create(
      Provider<BaseDiffer<ContactListItem>> differProvider) {
    return new SelectedContactsAdapter_Factory(differProvider);
  }

  public static SelectedContactsAdapter newInstance(BaseDiffer<ContactListItem> differ) {
    return new SelectedContactsAdapter(differ);
  }
}
