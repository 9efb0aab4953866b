/*
 * Supplies NewsFeedRemoteDataSourceImpl objects by joining an RxRestAPIService with five mappers.
 * Two mappers come from the newsfeed mapper package (item entities and required actions) and three
 * from the routines package (check-in, check-out and routine API models). create or the
 * constructor stores the six providers. Each get resolves all six in declared order and passes
 * them to newInstance, which calls the constructor; nothing is cached between calls.
 */
package parent.vigilo.no.parentapplication.data.datasource.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.RxRestAPIService;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.NewsFeedItemEntityMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.RequiredActionEntityMapper;
import parent.vigilo.no.parentapplication.data.mapper.routines.CheckInApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.routines.CheckOutApiModelMapper;
import parent.vigilo.no.parentapplication.data.mapper.routines.RoutineApiModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsFeedRemoteDataSourceImpl_Factory implements Factory<NewsFeedRemoteDataSourceImpl> {
  /**
   * The only network dependency; the other five fields supply mappers.
   */
  private final Provider<RxRestAPIService> serviceProvider;

  private final Provider<NewsFeedItemEntityMapper> newsFeedItemEntityMapperProvider;

  private final Provider<RequiredActionEntityMapper> requiredActionEntityMapperProvider;

  /**
   * This provider and the two below it supply mappers from the routines package rather than the
   * newsfeed package.
   */
  private final Provider<CheckInApiModelMapper> checkInApiModelMapperProvider;

  private final Provider<CheckOutApiModelMapper> checkOutApiModelMapperProvider;

  private final Provider<RoutineApiModelMapper> routineApiModelMapperProvider;

  /**
   * Parameter order is service, item entity mapper, required action mapper, check-in mapper,
   * check-out mapper, routine mapper. get, create and newInstance all repeat this order, so a
   * change in one place must be made in all of them.
   */
  public NewsFeedRemoteDataSourceImpl_Factory(Provider<RxRestAPIService> serviceProvider,
      Provider<NewsFeedItemEntityMapper> newsFeedItemEntityMapperProvider,
      Provider<RequiredActionEntityMapper> requiredActionEntityMapperProvider,
      Provider<CheckInApiModelMapper> checkInApiModelMapperProvider,
      Provider<CheckOutApiModelMapper> checkOutApiModelMapperProvider,
      Provider<RoutineApiModelMapper> routineApiModelMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.newsFeedItemEntityMapperProvider = newsFeedItemEntityMapperProvider;
    this.requiredActionEntityMapperProvider = requiredActionEntityMapperProvider;
    this.checkInApiModelMapperProvider = checkInApiModelMapperProvider;
    this.checkOutApiModelMapperProvider = checkOutApiModelMapperProvider;
    this.routineApiModelMapperProvider = routineApiModelMapperProvider;
  }

  /**
   * Calls all six providers before the constructor runs; if any provider throws, the exception
   * surfaces here and no data source is returned.
   */
  @Override
  public NewsFeedRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get(), newsFeedItemEntityMapperProvider.get(), requiredActionEntityMapperProvider.get(), checkInApiModelMapperProvider.get(), checkOutApiModelMapperProvider.get(), routineApiModelMapperProvider.get());
  }

  /**
   * Static entry point that wraps the six providers without resolving them. Resolution waits until
   * get is called.
   */
  public static NewsFeedRemoteDataSourceImpl_Factory create(
      Provider<RxRestAPIService> serviceProvider,
      Provider<NewsFeedItemEntityMapper> newsFeedItemEntityMapperProvider,
      Provider<RequiredActionEntityMapper> requiredActionEntityMapperProvider,
      Provider<CheckInApiModelMapper> checkInApiModelMapperProvider,
      Provider<CheckOutApiModelMapper> checkOutApiModelMapperProvider,
      Provider<RoutineApiModelMapper> routineApiModelMapperProvider) {
    return new NewsFeedRemoteDataSourceImpl_Factory(serviceProvider, newsFeedItemEntityMapperProvider, requiredActionEntityMapperProvider, checkInApiModelMapperProvider, checkOutApiModelMapperProvider, routineApiModelMapperProvider);
  }

  /**
   * Builds the data source straight from six ready objects. The constructor receives them in the
   * same order, starting with the service and ending with the routine mapper.
   */
  public static NewsFeedRemoteDataSourceImpl newInstance(RxRestAPIService service,
      NewsFeedItemEntityMapper newsFeedItemEntityMapper,
      RequiredActionEntityMapper requiredActionEntityMapper,
      CheckInApiModelMapper checkInApiModelMapper,
      CheckOutApiModelMapper checkOutApiModelMapper,
      RoutineApiModelMapper routineApiModelMapper) {
    return new NewsFeedRemoteDataSourceImpl(service, newsFeedItemEntityMapper, requiredActionEntityMapper, checkInApiModelMapper, checkOutApiModelMapper, routineApiModelMapper);
  }
}
