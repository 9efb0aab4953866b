/*
 * Builds NewsFeedItemMapper instances from five sub-mappers drawn from the routine, post and
 * pedagogical packages: a routine mapper, a post mapper, check-in and check-out item mappers and a
 * pedagogical-plan mapper. get() asks each stored provider for its mapper at call time and hands
 * all five to newInstance, which calls the NewsFeedItemMapper constructor in the same order.
 * create() wraps the providers into a factory without resolving any of them.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedPedagogicalPlanMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.post.NewsFeedPostMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.routine.CheckInNewsItemMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.routine.CheckOutNewsItemMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.routine.NewsFeedRoutineMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFeedItemMapper_Factory implements Factory<NewsFeedItemMapper> {
  // All five provider fields are final and set once in the constructor, so the factory's wiring
  // cannot change after creation.
  private final Provider<NewsFeedRoutineMapper> newsFeedRoutineMapperProvider;

  private final Provider<NewsFeedPostMapper> newsFeedPostMapperProvider;

  private final Provider<CheckInNewsItemMapper> checkInNewsItemMapperProvider;

  private final Provider<CheckOutNewsItemMapper> checkOutNewsItemMapperProvider;

  private final Provider<NewsFeedPedagogicalPlanMapper> newsFeedPedagogicalPlanMapperProvider;

  // Only stores references; no provider is called here.
  public NewsFeedItemMapper_Factory(Provider<NewsFeedRoutineMapper> newsFeedRoutineMapperProvider,
      Provider<NewsFeedPostMapper> newsFeedPostMapperProvider,
      Provider<CheckInNewsItemMapper> checkInNewsItemMapperProvider,
      Provider<CheckOutNewsItemMapper> checkOutNewsItemMapperProvider,
      Provider<NewsFeedPedagogicalPlanMapper> newsFeedPedagogicalPlanMapperProvider) {
    this.newsFeedRoutineMapperProvider = newsFeedRoutineMapperProvider;
    this.newsFeedPostMapperProvider = newsFeedPostMapperProvider;
    this.checkInNewsItemMapperProvider = checkInNewsItemMapperProvider;
    this.checkOutNewsItemMapperProvider = checkOutNewsItemMapperProvider;
    this.newsFeedPedagogicalPlanMapperProvider = newsFeedPedagogicalPlanMapperProvider;
  }

  @Override
  public NewsFeedItemMapper get() {
    // Resolves the five providers left to right and returns a new mapper each time; two calls give
    // two instances, though the sub-mappers inside them may be shared if their providers return
    // shared objects.
    return newInstance(newsFeedRoutineMapperProvider.get(), newsFeedPostMapperProvider.get(), checkInNewsItemMapperProvider.get(), checkOutNewsItemMapperProvider.get(), newsFeedPedagogicalPlanMapperProvider.get());
  }

  public static NewsFeedItemMapper_Factory create(
      Provider<NewsFeedRoutineMapper> newsFeedRoutineMapperProvider,
      Provider<NewsFeedPostMapper> newsFeedPostMapperProvider,
      Provider<CheckInNewsItemMapper> checkInNewsItemMapperProvider,
      Provider<CheckOutNewsItemMapper> checkOutNewsItemMapperProvider,
      Provider<NewsFeedPedagogicalPlanMapper> newsFeedPedagogicalPlanMapperProvider) {
    return new NewsFeedItemMapper_Factory(newsFeedRoutineMapperProvider, newsFeedPostMapperProvider, checkInNewsItemMapperProvider, checkOutNewsItemMapperProvider, newsFeedPedagogicalPlanMapperProvider);
  }

  // Direct construction path; the check-in and check-out mappers are distinct types, so swapping
  // them in a call is a compile error rather than a silent mix-up.
  public static NewsFeedItemMapper newInstance(NewsFeedRoutineMapper newsFeedRoutineMapper,
      NewsFeedPostMapper newsFeedPostMapper, CheckInNewsItemMapper checkInNewsItemMapper,
      CheckOutNewsItemMapper checkOutNewsItemMapper,
      NewsFeedPedagogicalPlanMapper newsFeedPedagogicalPlanMapper) {
    return new NewsFeedItemMapper(newsFeedRoutineMapper, newsFeedPostMapper, checkInNewsItemMapper, checkOutNewsItemMapper, newsFeedPedagogicalPlanMapper);
  }
}
