/*
 * Supplies CheckoutNotesLocalDataSourceImpl objects through Dagger's Factory interface, using a
 * VigiloDatabase and a CheckoutNotesDao. The two providers are stored once, through create or the
 * constructor. Each get call then resolves both providers and passes the results to newInstance,
 * which calls the constructor directly. newInstance also works by itself when both objects are
 * already in hand.
 */
package parent.vigilo.no.parentapplication.data.datasource.checkout_notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutNotesLocalDataSourceImpl_Factory implements Factory<CheckoutNotesLocalDataSourceImpl> {
  private final Provider<VigiloDatabase> databaseProvider;

  private final Provider<CheckoutNotesDao> daoProvider;

  public CheckoutNotesLocalDataSourceImpl_Factory(Provider<VigiloDatabase> databaseProvider,
      Provider<CheckoutNotesDao> daoProvider) {
    this.databaseProvider = databaseProvider;
    this.daoProvider = daoProvider;
  }

  /**
   * Builds a fresh object on every call, because this factory caches nothing; any reuse of the
   * database or DAO is up to the providers.
   */
  @Override
  public CheckoutNotesLocalDataSourceImpl get() {
    return newInstance(databaseProvider.get(), daoProvider.get());
  }

  public static CheckoutNotesLocalDataSourceImpl_Factory create(
      Provider<VigiloDatabase> databaseProvider, Provider<CheckoutNotesDao> daoProvider) {
    return new CheckoutNotesLocalDataSourceImpl_Factory(databaseProvider, daoProvider);
  }

  /**
   * Arguments go to the constructor in the same order, database first and then dao.
   */
  public static CheckoutNotesLocalDataSourceImpl newInstance(VigiloDatabase database,
      CheckoutNotesDao dao) {
    return new CheckoutNotesLocalDataSourceImpl(database, dao);
  }
}
