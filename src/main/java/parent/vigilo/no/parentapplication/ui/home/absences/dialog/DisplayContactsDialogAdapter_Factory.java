/*
 * Builds DisplayContactsDialogAdapter instances for Dagger from two injected providers, one for a
 * BaseDiffer of MessageContact and one for an OrgUnit. The get method resolves both providers and
 * passes the results to the adapter's constructor. The static newInstance lets a caller that
 * already holds a differ and a unit build the adapter without going through providers.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit;
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact;
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DisplayContactsDialogAdapter_Factory implements Factory<DisplayContactsDialogAdapter> {
  private final Provider<BaseDiffer<MessageContact>> differProvider;

  private final Provider<OrgUnit> unitProvider;

  public DisplayContactsDialogAdapter_Factory(Provider<BaseDiffer<MessageContact>> differProvider,
      Provider<OrgUnit> unitProvider) {
    this.differProvider = differProvider;
    this.unitProvider = unitProvider;
  }

  @Override
  public DisplayContactsDialogAdapter get() {
    // Both providers are asked again on every call, so how those bindings are scoped decides
    // whether a differ or unit is shared between adapters; this factory does not decide it.
    return newInstance(differProvider.get(), unitProvider.get());
  }

  public static DisplayContactsDialogAdapter_Factory create(
      Provider<BaseDiffer<MessageContact>> differProvider, Provider<OrgUnit> unitProvider) {
    return new DisplayContactsDialogAdapter_Factory(differProvider, unitProvider);
  }

  public static DisplayContactsDialogAdapter newInstance(BaseDiffer<MessageContact> differ,
      OrgUnit unit) {
    return new DisplayContactsDialogAdapter(differ, unit);
  }
}
