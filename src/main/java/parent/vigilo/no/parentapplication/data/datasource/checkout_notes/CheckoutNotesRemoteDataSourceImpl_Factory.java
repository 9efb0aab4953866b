/*
 * Supplies CheckoutNotesRemoteDataSourceImpl objects by combining a CheckoutNoteApiModelMapper
 * with an RxRestAPIService. create or the constructor stores the two providers. Each get resolves
 * the mapper first and then the service, and passes both to newInstance, which calls the
 * constructor. The factory holds no other state, so it can be asked any number of times.
 */
package parent.vigilo.no.parentapplication.data.datasource.checkout_notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.RxRestAPIService;
import parent.vigilo.no.parentapplication.data.mapper.checkout_notes.CheckoutNoteApiModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutNotesRemoteDataSourceImpl_Factory implements Factory<CheckoutNotesRemoteDataSourceImpl> {
  private final Provider<CheckoutNoteApiModelMapper> mapperProvider;

  private final Provider<RxRestAPIService> serviceProvider;

  /**
   * Providers are stored without null checks; a null provider only fails, with a
   * NullPointerException, when get is called.
   */
  public CheckoutNotesRemoteDataSourceImpl_Factory(
      Provider<CheckoutNoteApiModelMapper> mapperProvider,
      Provider<RxRestAPIService> serviceProvider) {
    this.mapperProvider = mapperProvider;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Java evaluates arguments from left to right, so mapperProvider is always asked before
   * serviceProvider, and a new data source is built each time.
   */
  @Override
  public CheckoutNotesRemoteDataSourceImpl get() {
    return newInstance(mapperProvider.get(), serviceProvider.get());
  }

  public static CheckoutNotesRemoteDataSourceImpl_Factory create(
      Provider<CheckoutNoteApiModelMapper> mapperProvider,
      Provider<RxRestAPIService> serviceProvider) {
    return new CheckoutNotesRemoteDataSourceImpl_Factory(mapperProvider, serviceProvider);
  }

  /**
   * The mapper comes before the service here, which is the reverse of
   * ChildrenRemoteDataSourceImpl's order, so keep this order when editing the constructor.
   */
  public static CheckoutNotesRemoteDataSourceImpl newInstance(CheckoutNoteApiModelMapper mapper,
      RxRestAPIService service) {
    return new CheckoutNotesRemoteDataSourceImpl(mapper, service);
  }
}
