/*
 * Builds CheckoutNotesRepositoryImpl objects for Dagger from four providers: one data source
 * factory covering the remote and local checkout-notes sources, two mappers, and session storage.
 * The constructor only stores the providers and resolves nothing. get() pulls one value from each
 * provider and hands them to newInstance in the order the repository constructor expects. create()
 * wraps a set of providers, and newInstance() takes values that are already resolved.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory;
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesLocalDataSource;
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesRemoteDataSource;
import parent.vigilo.no.parentapplication.domain.mapper.checkout_notes.CheckoutNoteConfigurationMapper;
import parent.vigilo.no.parentapplication.domain.mapper.checkout_notes.CheckoutNoteMapper;

/**
 * The metadata annotations name no scope and no qualifier. The factory keeps no instance of its
 * own, so each get() constructs a new repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutNotesRepositoryImpl_Factory implements Factory<CheckoutNotesRepositoryImpl> {
  /**
   * Typed on both the remote and the local checkout-notes data source, so the repository gets a
   * single factory that serves the two.
   */
  private final Provider<DataSourceFactory<CheckoutNotesRemoteDataSource, CheckoutNotesLocalDataSource>> dataSourceFactoryProvider;

  private final Provider<CheckoutNoteMapper> checkoutNoteMapperProvider;

  private final Provider<CheckoutNoteConfigurationMapper> checkoutNoteConfigurationMapperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public CheckoutNotesRepositoryImpl_Factory(
      Provider<DataSourceFactory<CheckoutNotesRemoteDataSource, CheckoutNotesLocalDataSource>> dataSourceFactoryProvider,
      Provider<CheckoutNoteMapper> checkoutNoteMapperProvider,
      Provider<CheckoutNoteConfigurationMapper> checkoutNoteConfigurationMapperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.checkoutNoteMapperProvider = checkoutNoteMapperProvider;
    this.checkoutNoteConfigurationMapperProvider = checkoutNoteConfigurationMapperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public CheckoutNotesRepositoryImpl get() {
    // Every call asks each provider for a value, in the same order as the repository constructor's
    // parameters. A null provider passed to the constructor fails here with a
    // NullPointerException, not when the factory is built.
    return newInstance(dataSourceFactoryProvider.get(), checkoutNoteMapperProvider.get(), checkoutNoteConfigurationMapperProvider.get(), sessionStorageProvider.get());
  }

  public static CheckoutNotesRepositoryImpl_Factory create(
      Provider<DataSourceFactory<CheckoutNotesRemoteDataSource, CheckoutNotesLocalDataSource>> dataSourceFactoryProvider,
      Provider<CheckoutNoteMapper> checkoutNoteMapperProvider,
      Provider<CheckoutNoteConfigurationMapper> checkoutNoteConfigurationMapperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new CheckoutNotesRepositoryImpl_Factory(dataSourceFactoryProvider, checkoutNoteMapperProvider, checkoutNoteConfigurationMapperProvider, sessionStorageProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the repository without any
   * providers. get() also goes through here, so constructor changes only need matching here and in
   * get().
   */
  public static CheckoutNotesRepositoryImpl newInstance(
      DataSourceFactory<CheckoutNotesRemoteDataSource, CheckoutNotesLocalDataSource> dataSourceFactory,
      CheckoutNoteMapper checkoutNoteMapper, CheckoutNoteConfigurationMapper checkoutNoteConfigurationMapper,
      SessionStorage sessionStorage) {
    return new CheckoutNotesRepositoryImpl(dataSourceFactory, checkoutNoteMapper, checkoutNoteConfigurationMapper, sessionStorage);
  }
}
