/*
 * Builds ConsentsRepositoryImpl instances for Dagger from five providers: a REST service, three
 * consent mappers and session storage. The providers are stored by the constructor or by create.
 * Each get call takes one value from every provider and hands them to newInstance, which calls the
 * repository constructor.
 */
package parent.vigilo.no.parentapplication.data.consents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.data.RxRestAPIService;
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentFormApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentFormsApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentFormsViewStatsApiModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsentsRepositoryImpl_Factory implements Factory<ConsentsRepositoryImpl> {
  /**
   * Each provider is kept unresolved, so whether get receives a shared or a fresh dependency is
   * decided by the provider, not by this class.
   */
  private final Provider<RxRestAPIService> repositoryProvider;

  private final Provider<ConsentFormsApiModelMapper> formsMapperProvider;

  private final Provider<ConsentFormApiModelMapper> formMapperProvider;

  private final Provider<ConsentFormsViewStatsApiModelMapper> formsViewStatsMapperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  /**
   * The providers are not checked for null, so a null provider fails only when get is called.
   */
  public ConsentsRepositoryImpl_Factory(Provider<RxRestAPIService> repositoryProvider,
      Provider<ConsentFormsApiModelMapper> formsMapperProvider,
      Provider<ConsentFormApiModelMapper> formMapperProvider,
      Provider<ConsentFormsViewStatsApiModelMapper> formsViewStatsMapperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.formsMapperProvider = formsMapperProvider;
    this.formMapperProvider = formMapperProvider;
    this.formsViewStatsMapperProvider = formsViewStatsMapperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public ConsentsRepositoryImpl get() {
    // Every call builds a new repository, because this factory keeps no instance between calls.
    // Java evaluates the arguments left to right, so a provider that throws stops the build before
    // the later providers are asked.
    return newInstance(repositoryProvider.get(), formsMapperProvider.get(), formMapperProvider.get(), formsViewStatsMapperProvider.get(), sessionStorageProvider.get());
  }

  public static ConsentsRepositoryImpl_Factory create(Provider<RxRestAPIService> repositoryProvider,
      Provider<ConsentFormsApiModelMapper> formsMapperProvider,
      Provider<ConsentFormApiModelMapper> formMapperProvider,
      Provider<ConsentFormsViewStatsApiModelMapper> formsViewStatsMapperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    // No provider is called here; resolution waits until get.
    return new ConsentsRepositoryImpl_Factory(repositoryProvider, formsMapperProvider, formMapperProvider, formsViewStatsMapperProvider, sessionStorageProvider);
  }

  /**
   * Argument order must match the ConsentsRepositoryImpl constructor: service, forms mapper,
   * single-form mapper, view-stats mapper, session storage. The mapper types all differ, so a swap fails to
   * compile.
   */
  public static ConsentsRepositoryImpl newInstance(RxRestAPIService repository,
      ConsentFormsApiModelMapper formsMapper, ConsentFormApiModelMapper formMapper,
      ConsentFormsViewStatsApiModelMapper formsViewStatsMapper, SessionStorage sessionStorage) {
    return new ConsentsRepositoryImpl(repository, formsMapper, formMapper, formsViewStatsMapper, sessionStorage);
  }
}
