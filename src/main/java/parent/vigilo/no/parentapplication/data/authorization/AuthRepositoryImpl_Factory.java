/*
 * Builds AuthRepositoryImpl objects from a single provider of the data-source factory that pairs
 * the remote and local auth sources. create() or the constructor stores that provider. Each get()
 * call asks the provider for a value and passes the result to newInstance(), which constructs the
 * repository. newInstance() can also be called directly by code that already has the data-source
 * factory.
 */
package parent.vigilo.no.parentapplication.data.authorization;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory;
import parent.vigilo.no.parentapplication.data.datasource.auth.LocalAuthDataSource;
import parent.vigilo.no.parentapplication.data.datasource.auth.RemoteAuthDataSource;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<DataSourceFactory<RemoteAuthDataSource, LocalAuthDataSource>> dataSourceFactoryProvider;

  public AuthRepositoryImpl_Factory(
      Provider<DataSourceFactory<RemoteAuthDataSource, LocalAuthDataSource>> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Returns a new repository on every call. Whether the same data-source factory is reused
    // across calls depends on the provider's binding.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(
      Provider<DataSourceFactory<RemoteAuthDataSource, LocalAuthDataSource>> dataSourceFactoryProvider) {
    return new AuthRepositoryImpl_Factory(dataSourceFactoryProvider);
  }

  public static AuthRepositoryImpl newInstance(
      DataSourceFactory<RemoteAuthDataSource, LocalAuthDataSource> dataSourceFactory) {
    return new AuthRepositoryImpl(dataSourceFactory);
  }
}
