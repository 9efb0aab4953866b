/*
 * Supplies NewsFeedActivityCardEntityMapper objects to Dagger's dependency graph, with the
 * attachment mapper as the only collaborator. create wraps a Provider in a factory, get resolves
 * that Provider and passes the result to newInstance, and wiring code that already holds a mapper
 * can call newInstance directly.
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
public final class NewsFeedActivityCardEntityMapper_Factory implements Factory<NewsFeedActivityCardEntityMapper> {
  /**
   * Kept unresolved until get runs, so the factory itself never holds an attachment mapper.
   */
  private final Provider<PedagogicPlanAttachmentEntityMapper> attachmentMapperProvider;

  public NewsFeedActivityCardEntityMapper_Factory(
      Provider<PedagogicPlanAttachmentEntityMapper> attachmentMapperProvider) {
    this.attachmentMapperProvider = attachmentMapperProvider;
  }

  @Override
  public NewsFeedActivityCardEntityMapper get() {
    // Each call builds a new card mapper, and whether its attachment mapper is shared with other
    // calls depends only on what the Provider returns.
    return newInstance(attachmentMapperProvider.get());
  }

  public static NewsFeedActivityCardEntityMapper_Factory create(
      Provider<PedagogicPlanAttachmentEntityMapper> attachmentMapperProvider) {
    return new NewsFeedActivityCardEntityMapper_Factory(attachmentMapperProvider);
  }

  public static NewsFeedActivityCardEntityMapper newInstance(
      PedagogicPlanAttachmentEntityMapper attachmentMapper) {
    return new NewsFeedActivityCardEntityMapper(attachmentMapper);
  }
}
