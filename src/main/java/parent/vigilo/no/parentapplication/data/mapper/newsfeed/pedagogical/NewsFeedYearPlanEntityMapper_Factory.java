/*
 * Supplies NewsFeedYearPlanEntityMapper objects to Dagger's graph, built around one
 * PedagogicPlanAttachmentEntityMapper. The factory holds just a Provider, resolves it in get, and
 * passes the mapper through newInstance to the year plan mapper's constructor.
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
public final class NewsFeedYearPlanEntityMapper_Factory implements Factory<NewsFeedYearPlanEntityMapper> {
  /**
   * Never reassigned after construction, and queried anew by every get call rather than cached.
   */
  private final Provider<PedagogicPlanAttachmentEntityMapper> attachmentMapperProvider;

  public NewsFeedYearPlanEntityMapper_Factory(
      Provider<PedagogicPlanAttachmentEntityMapper> attachmentMapperProvider) {
    this.attachmentMapperProvider = attachmentMapperProvider;
  }

  @Override
  public NewsFeedYearPlanEntityMapper get() {
    // Produces a new year plan mapper per call, and any sharing of the attachment mapper depends
    // on the Provider's behaviour.
    return newInstance(attachmentMapperProvider.get());
  }

  public static NewsFeedYearPlanEntityMapper_Factory create(
      Provider<PedagogicPlanAttachmentEntityMapper> attachmentMapperProvider) {
    return new NewsFeedYearPlanEntityMapper_Factory(attachmentMapperProvider);
  }

  public static NewsFeedYearPlanEntityMapper newInstance(
      PedagogicPlanAttachmentEntityMapper attachmentMapper) {
    return new NewsFeedYearPlanEntityMapper(attachmentMapper);
  }
}
