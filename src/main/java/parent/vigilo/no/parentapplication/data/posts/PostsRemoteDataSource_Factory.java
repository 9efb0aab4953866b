/*
 * Supplies PostsRemoteDataSource instances backed by an RxRestAPIService. The service provider is
 * stored as given and queried once per get() call, so every source built receives whatever service
 * object the provider returns at that moment.
 */
package parent.vigilo.no.parentapplication.data.posts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.RxRestAPIService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PostsRemoteDataSource_Factory implements Factory<PostsRemoteDataSource> {
  private final Provider<RxRestAPIService> rxRestApiServiceProvider;

  public PostsRemoteDataSource_Factory(Provider<RxRestAPIService> rxRestApiServiceProvider) {
    this.rxRestApiServiceProvider = rxRestApiServiceProvider;
  }

  @Override
  public PostsRemoteDataSource get() {
    return newInstance(rxRestApiServiceProvider.get());
  }

  // Static counterpart of the constructor. It yields the same factory as calling new with the same
  // provider and does no other setup.
  public static PostsRemoteDataSource_Factory create(
      Provider<RxRestAPIService> rxRestApiServiceProvider) {
    return new PostsRemoteDataSource_Factory(rxRestApiServiceProvider);
  }

  public static PostsRemoteDataSource newInstance(RxRestAPIService rxRestApiService) {
    return new PostsRemoteDataSource(rxRestApiService);
  }
}
