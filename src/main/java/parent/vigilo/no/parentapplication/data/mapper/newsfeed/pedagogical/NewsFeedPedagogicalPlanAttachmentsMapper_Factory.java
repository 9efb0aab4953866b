/*
 * Supplies NewsFeedPedagogicalPlanAttachmentsMapper objects, which take no constructor arguments.
 * One shared factory is returned by create, while get and newInstance build a new mapper on every
 * call.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsFeedPedagogicalPlanAttachmentsMapper_Factory implements Factory<NewsFeedPedagogicalPlanAttachmentsMapper> {
  @Override
  public NewsFeedPedagogicalPlanAttachmentsMapper get() {
    return newInstance();
  }

  public static NewsFeedPedagogicalPlanAttachmentsMapper_Factory create() {
    // Hands back the single holder-owned factory instead of allocating one, since the factory has
    // no fields to differ between callers.
    return InstanceHolder.INSTANCE;
  }

  public static NewsFeedPedagogicalPlanAttachmentsMapper newInstance() {
    return new NewsFeedPedagogicalPlanAttachmentsMapper();
  }

  /**
   * Java initializes this nested class only when create first reads INSTANCE, so the shared
   * factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final NewsFeedPedagogicalPlanAttachmentsMapper_Factory INSTANCE = new NewsFeedPedagogicalPlanAttachmentsMapper_Factory();
  }
}
