/*
 * Assembles NewsFeedPedagogicalPlanMapper from six collaborator mappers, each held as a Provider
 * and resolved only when get is called. get passes the six resolved mappers to newInstance, which
 * forwards them in the same order to the plan mapper's constructor. The attachment, year plan,
 * framework plan and activity card mappers it consumes are themselves supplied by the factories
 * beside it, so requesting a plan mapper can pull a chain of mapper constructions through those
 * factories. create and the public constructor are interchangeable ways for wiring code to build
 * this factory.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.mapper.plan.PedagogicalPlanApiModelMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsFeedPedagogicalPlanMapper_Factory implements Factory<NewsFeedPedagogicalPlanMapper> {
  /**
   * All six Provider fields are assigned once in the constructor and never changed, so the
   * factory's only state is these references.
   */
  private final Provider<PedagogicalPlanApiModelMapper> planApiModelMapperProvider;

  /**
   * The year plan, framework plan and activity card mappers also take an attachment mapper through
   * their own factories, and whether they get the same one as this field depends on the Providers
   * supplied.
   */
  private final Provider<PedagogicPlanAttachmentEntityMapper> attachmentMapperProvider;

  private final Provider<NewsFeedYearPlanEntityMapper> yearPlanMapperProvider;

  private final Provider<NewsFeedFrameworkPlanEntityMapper> frameworkPlanMapperProvider;

  private final Provider<NewsFeedActivityCardEntityMapper> activityCardMapperProvider;

  /**
   * The only collaborator whose factory takes no Provider, so its Provider can come from that
   * factory's shared instance.
   */
  private final Provider<PedagogicPlanCustomFieldEntityMapper> customFieldMapperProvider;

  public NewsFeedPedagogicalPlanMapper_Factory(
      Provider<PedagogicalPlanApiModelMapper> planApiModelMapperProvider,
      Provider<PedagogicPlanAttachmentEntityMapper> attachmentMapperProvider,
      Provider<NewsFeedYearPlanEntityMapper> yearPlanMapperProvider,
      Provider<NewsFeedFrameworkPlanEntityMapper> frameworkPlanMapperProvider,
      Provider<NewsFeedActivityCardEntityMapper> activityCardMapperProvider,
      Provider<PedagogicPlanCustomFieldEntityMapper> customFieldMapperProvider) {
    this.planApiModelMapperProvider = planApiModelMapperProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
    this.yearPlanMapperProvider = yearPlanMapperProvider;
    this.frameworkPlanMapperProvider = frameworkPlanMapperProvider;
    this.activityCardMapperProvider = activityCardMapperProvider;
    this.customFieldMapperProvider = customFieldMapperProvider;
  }

  @Override
  public NewsFeedPedagogicalPlanMapper get() {
    // The six Providers are queried left to right in constructor order on each call, and every
    // call yields a new plan mapper.
    return newInstance(planApiModelMapperProvider.get(), attachmentMapperProvider.get(), yearPlanMapperProvider.get(), frameworkPlanMapperProvider.get(), activityCardMapperProvider.get(), customFieldMapperProvider.get());
  }

  public static NewsFeedPedagogicalPlanMapper_Factory create(
      Provider<PedagogicalPlanApiModelMapper> planApiModelMapperProvider,
      Provider<PedagogicPlanAttachmentEntityMapper> attachmentMapperProvider,
      Provider<NewsFeedYearPlanEntityMapper> yearPlanMapperProvider,
      Provider<NewsFeedFrameworkPlanEntityMapper> frameworkPlanMapperProvider,
      Provider<NewsFeedActivityCardEntityMapper> activityCardMapperProvider,
      Provider<PedagogicPlanCustomFieldEntityMapper> customFieldMapperProvider) {
    return new NewsFeedPedagogicalPlanMapper_Factory(planApiModelMapperProvider, attachmentMapperProvider, yearPlanMapperProvider, frameworkPlanMapperProvider, activityCardMapperProvider, customFieldMapperProvider);
  }

  /**
   * Lets code that already holds the six mappers build a plan mapper without any Provider, and the
   * argument order here is the order the constructor receives.
   */
  public static NewsFeedPedagogicalPlanMapper newInstance(
      PedagogicalPlanApiModelMapper planApiModelMapper,
      PedagogicPlanAttachmentEntityMapper attachmentMapper,
      NewsFeedYearPlanEntityMapper yearPlanMapper,
      NewsFeedFrameworkPlanEntityMapper frameworkPlanMapper,
      NewsFeedActivityCardEntityMapper activityCardMapper,
      PedagogicPlanCustomFieldEntityMapper customFieldMapper) {
    return new NewsFeedPedagogicalPlanMapper(planApiModelMapper, attachmentMapper, yearPlanMapper, frameworkPlanMapper, activityCardMapper, customFieldMapper);
  }
}
