/*
 * Creates DataSourceFactory objects that pair a remote and a local data source of any two types.
 * Each get call takes one value from each provider and passes both to the constructor through
 * newInstance.
 */
package parent.vigilo.no.parentapplication.data.datasource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"parent.vigilo.no.parentapplication.core.di.component.qualifier.RemoteDataSource", "parent.vigilo.no.parentapplication.core.di.component.qualifier.LocalDataSource"})
@DaggerGenerated
public final class DataSourceFactory_Factory<Remote, Local> implements Factory<DataSourceFactory<Remote, Local>> {
  private final Provider<Remote> remoteProvider;

  private final Provider<Local> localProvider;

  public DataSourceFactory_Factory(Provider<Remote> remoteProvider,
      Provider<Local> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public DataSourceFactory<Remote, Local> get() {
    return newInstance(remoteProvider.get(), localProvider.get());
  }

  public static <Remote, Local> DataSourceFactory_Factory<Remote, Local> create(
      Provider<Remote> remoteProvider, Provider<Local> localProvider) {
    return new DataSourceFactory_Factory<Remote, Local>(remoteProvider, localProvider);
  }

  public static <Remote, Local> DataSourceFactory<Remote, Local> newInstance(Remote remote,
      Local local) {
    return new DataSourceFactory<Remote, Local>(remote, local);
  }
}
