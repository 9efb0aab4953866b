/*
 * Supplies NewsFeedPedagogicalPlanPublisherApiModelMapper objects, which need no constructor
 * arguments. create always returns one shared factory, while get and newInstance each construct a
 * fresh mapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsFeedPedagogicalPlanPublisherApiModelMapper_Factory implements Factory<NewsFeedPedagogicalPlanPublisherApiModelMapper> {
  @Override
  public NewsFeedPedagogicalPlanPublisherApiModelMapper get() {
    return newInstance();
  }

  public static NewsFeedPedagogicalPlanPublisherApiModelMapper_Factory create() {
    // Skips allocating a factory, because an instance with no fields behaves identically for every
    // caller.
    return InstanceHolder.INSTANCE;
  }

  public static NewsFeedPedagogicalPlanPublisherApiModelMapper newInstance() {
    return new NewsFeedPedagogicalPlanPublisherApiModelMapper();
  }

  /**
   * The nested class is initialized on create's first read of INSTANCE, which gives lazy,
   * once-only construction without explicit locking.
   */
  private static final class InstanceHolder {
    private static final NewsFeedPedagogicalPlanPublisherApiModelMapper_Factory INSTANCE = new NewsFeedPedagogicalPlanPublisherApiModelMapper_Factory();
  }
}
