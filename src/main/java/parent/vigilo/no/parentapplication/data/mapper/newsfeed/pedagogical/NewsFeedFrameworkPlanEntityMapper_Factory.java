/*
 * Supplies NewsFeedFrameworkPlanEntityMapper objects to Dagger's graph, with a
 * PedagogicPlanAttachmentEntityMapper as their one dependency. The factory stores only a Provider
 * and asks it for an attachment mapper inside get. That mapper then goes through newInstance to
 * the framework plan mapper's constructor.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsFeedFrameworkPlanEntityMapper_Factory implements Factory<NewsFeedFrameworkPlanEntityMapper> {
  /**
   * Set once by the constructor, so one factory can serve any number of get calls.
   */
  private final Provider<PedagogicPlanAttachmentEntityMapper> attachmentMapperProvider;

  public NewsFeedFrameworkPlanEntityMapper_Factory(
      Provider<PedagogicPlanAttachmentEntityMapper> attachmentMapperProvider) {
    this.attachmentMapperProvider = attachmentMapperProvider;
  }

  @Override
  public NewsFeedFrameworkPlanEntityMapper get() {
    // Every call constructs a fresh framework plan mapper around whatever attachment mapper the
    // Provider yields at that moment.
    return newInstance(attachmentMapperProvider.get());
  }

  public static NewsFeedFrameworkPlanEntityMapper_Factory create(
      Provider<PedagogicPlanAttachmentEntityMapper> attachmentMapperProvider) {
    return new NewsFeedFrameworkPlanEntityMapper_Factory(attachmentMapperProvider);
  }

  public static NewsFeedFrameworkPlanEntityMapper newInstance(
      PedagogicPlanAttachmentEntityMapper attachmentMapper) {
    return new NewsFeedFrameworkPlanEntityMapper(attachmentMapper);
  }
}
