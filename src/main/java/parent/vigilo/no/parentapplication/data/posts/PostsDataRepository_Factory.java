/*
 * Builds PostsDataRepository objects on demand from two supplied dependency sources: a data source
 * factory whose remote and local type arguments are both PostsDataSource, and session storage. The
 * sources are held as given until get() is called, which resolves both and hands them to the
 * repository constructor.
 */
package parent.vigilo.no.parentapplication.data.posts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostsDataRepository_Factory implements Factory<PostsDataRepository> {
  private final Provider<DataSourceFactory<PostsDataSource, PostsDataSource>> dataSourceFactoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public PostsDataRepository_Factory(
      Provider<DataSourceFactory<PostsDataSource, PostsDataSource>> dataSourceFactoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public PostsDataRepository get() {
    // The data source factory is resolved before the session storage, because Java evaluates
    // arguments left to right. If the first provider throws, the second is never asked and no
    // repository is built. Each call makes a new repository.
    return newInstance(dataSourceFactoryProvider.get(), sessionStorageProvider.get());
  }

  public static PostsDataRepository_Factory create(
      Provider<DataSourceFactory<PostsDataSource, PostsDataSource>> dataSourceFactoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new PostsDataRepository_Factory(dataSourceFactoryProvider, sessionStorageProvider);
  }

  public static PostsDataRepository newInstance(
      DataSourceFactory<PostsDataSource, PostsDataSource> dataSourceFactory,
      SessionStorage sessionStorage) {
    return new PostsDataRepository(dataSourceFactory, sessionStorage);
  }
}
