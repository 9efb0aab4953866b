/*
 * Builds NewsFeedItemEntityMapper instances for Dagger from six collaborators: a ResourceProvider,
 * a PostAttachmentEntityMapper and four mappers from the pedagogical package. The constructor
 * stores one provider per collaborator; get() resolves all six at call time and passes them in a
 * fixed order to newInstance, which forwards them unchanged to the mapper's constructor. create()
 * is the static way to obtain the factory, and newInstance also allows building the mapper
 * directly from already resolved objects.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedActivityCardEntityMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedFrameworkPlanEntityMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedYearPlanEntityMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.PedagogicPlanCustomFieldEntityMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsFeedItemEntityMapper_Factory implements Factory<NewsFeedItemEntityMapper> {
  // Resolved fresh on each get(); like the other five provider fields it is final and set only by
  // the constructor.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<PostAttachmentEntityMapper> postAttachmentEntityMapperProvider;

  private final Provider<NewsFeedYearPlanEntityMapper> newsFeedYearPlanEntityMapperProvider;

  private final Provider<NewsFeedFrameworkPlanEntityMapper> newsFeedFrameworkPlanEntityMapperProvider;

  private final Provider<NewsFeedActivityCardEntityMapper> newsFeedActivityCardEntityMapperProvider;

  private final Provider<PedagogicPlanCustomFieldEntityMapper> pedagogicPlanCustomFieldEntityMapperProvider;

  // Stores the providers without calling them, so constructing the factory triggers no dependency
  // creation.
  public NewsFeedItemEntityMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<PostAttachmentEntityMapper> postAttachmentEntityMapperProvider,
      Provider<NewsFeedYearPlanEntityMapper> newsFeedYearPlanEntityMapperProvider,
      Provider<NewsFeedFrameworkPlanEntityMapper> newsFeedFrameworkPlanEntityMapperProvider,
      Provider<NewsFeedActivityCardEntityMapper> newsFeedActivityCardEntityMapperProvider,
      Provider<PedagogicPlanCustomFieldEntityMapper> pedagogicPlanCustomFieldEntityMapperProvider) {
    this.resourceProvider = resourceProvider;
    this.postAttachmentEntityMapperProvider = postAttachmentEntityMapperProvider;
    this.newsFeedYearPlanEntityMapperProvider = newsFeedYearPlanEntityMapperProvider;
    this.newsFeedFrameworkPlanEntityMapperProvider = newsFeedFrameworkPlanEntityMapperProvider;
    this.newsFeedActivityCardEntityMapperProvider = newsFeedActivityCardEntityMapperProvider;
    this.pedagogicPlanCustomFieldEntityMapperProvider = pedagogicPlanCustomFieldEntityMapperProvider;
  }

  @Override
  public NewsFeedItemEntityMapper get() {
    // Six provider lookups happen left to right before construction, so a provider that throws
    // ends the call and no mapper is created; every successful call returns a distinct
    // NewsFeedItemEntityMapper.
    return newInstance(resourceProvider.get(), postAttachmentEntityMapperProvider.get(), newsFeedYearPlanEntityMapperProvider.get(), newsFeedFrameworkPlanEntityMapperProvider.get(), newsFeedActivityCardEntityMapperProvider.get(), pedagogicPlanCustomFieldEntityMapperProvider.get());
  }

  // Only wraps the six providers; none of them is queried until get() runs, so dependencies are
  // resolved lazily.
  public static NewsFeedItemEntityMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<PostAttachmentEntityMapper> postAttachmentEntityMapperProvider,
      Provider<NewsFeedYearPlanEntityMapper> newsFeedYearPlanEntityMapperProvider,
      Provider<NewsFeedFrameworkPlanEntityMapper> newsFeedFrameworkPlanEntityMapperProvider,
      Provider<NewsFeedActivityCardEntityMapper> newsFeedActivityCardEntityMapperProvider,
      Provider<PedagogicPlanCustomFieldEntityMapper> pedagogicPlanCustomFieldEntityMapperProvider) {
    return new NewsFeedItemEntityMapper_Factory(resourceProvider, postAttachmentEntityMapperProvider, newsFeedYearPlanEntityMapperProvider, newsFeedFrameworkPlanEntityMapperProvider, newsFeedActivityCardEntityMapperProvider, pedagogicPlanCustomFieldEntityMapperProvider);
  }

  // Argument order mirrors the constructor: ResourceProvider first, then the attachment mapper,
  // then the four pedagogical mappers. The types all differ, so a wrong order fails to compile
  // rather than miswiring the mapper.
  public static NewsFeedItemEntityMapper newInstance(ResourceProvider resourceProvider,
      PostAttachmentEntityMapper postAttachmentEntityMapper,
      NewsFeedYearPlanEntityMapper newsFeedYearPlanEntityMapper,
      NewsFeedFrameworkPlanEntityMapper newsFeedFrameworkPlanEntityMapper,
      NewsFeedActivityCardEntityMapper newsFeedActivityCardEntityMapper,
      PedagogicPlanCustomFieldEntityMapper pedagogicPlanCustomFieldEntityMapper) {
    return new NewsFeedItemEntityMapper(resourceProvider, postAttachmentEntityMapper, newsFeedYearPlanEntityMapper, newsFeedFrameworkPlanEntityMapper, newsFeedActivityCardEntityMapper, pedagogicPlanCustomFieldEntityMapper);
  }
}
