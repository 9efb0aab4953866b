/*
 * PedagogicPlanEntityMapper needs six collaborators: a ResourceProvider plus mappers for
 * attachments, year plans, framework plans, activity cards and custom fields. The constructor and
 * create() only store one provider per collaborator. get() reads all six, and newInstance passes
 * them by position to the mapper constructor. The same six-slot order runs through the fields, the
 * constructor, create(), get() and newInstance, so adding or removing a dependency means editing
 * each of them in step.
 */
package parent.vigilo.no.parentapplication.data.mapper.plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedActivityCardEntityMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedFrameworkPlanEntityMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedYearPlanEntityMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.PedagogicPlanAttachmentEntityMapper;
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.PedagogicPlanCustomFieldEntityMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PedagogicPlanEntityMapper_Factory implements Factory<PedagogicPlanEntityMapper> {
  /**
   * Field order matches the constructor parameters. None of the six fields is null-checked, so a
   * missing provider shows up only as a NullPointerException when get() runs.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<PedagogicPlanAttachmentEntityMapper> attachmentEntityMapperProvider;

  private final Provider<NewsFeedYearPlanEntityMapper> yearPlanEntityMapperProvider;

  private final Provider<NewsFeedFrameworkPlanEntityMapper> frameworkPlanEntityMapperProvider;

  private final Provider<NewsFeedActivityCardEntityMapper> activityCardEntityMapperProvider;

  private final Provider<PedagogicPlanCustomFieldEntityMapper> customFieldEntityMapperProvider;

  /**
   * Assigns the providers without reading them, so building the factory never triggers
   * construction of any dependency.
   */
  public PedagogicPlanEntityMapper_Factory(Provider<ResourceProvider> resourceProviderProvider,
      Provider<PedagogicPlanAttachmentEntityMapper> attachmentEntityMapperProvider,
      Provider<NewsFeedYearPlanEntityMapper> yearPlanEntityMapperProvider,
      Provider<NewsFeedFrameworkPlanEntityMapper> frameworkPlanEntityMapperProvider,
      Provider<NewsFeedActivityCardEntityMapper> activityCardEntityMapperProvider,
      Provider<PedagogicPlanCustomFieldEntityMapper> customFieldEntityMapperProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
    this.attachmentEntityMapperProvider = attachmentEntityMapperProvider;
    this.yearPlanEntityMapperProvider = yearPlanEntityMapperProvider;
    this.frameworkPlanEntityMapperProvider = frameworkPlanEntityMapperProvider;
    this.activityCardEntityMapperProvider = activityCardEntityMapperProvider;
    this.customFieldEntityMapperProvider = customFieldEntityMapperProvider;
  }

  @Override
  public PedagogicPlanEntityMapper get() {
    // Arguments are evaluated left to right, so the dependencies are obtained in this order:
    // resource provider, attachment, year plan, framework plan, activity card, custom field. An
    // exception from any provider stops the chain before later providers are read and before the
    // mapper exists.
    return newInstance(resourceProviderProvider.get(), attachmentEntityMapperProvider.get(), yearPlanEntityMapperProvider.get(), frameworkPlanEntityMapperProvider.get(), activityCardEntityMapperProvider.get(), customFieldEntityMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory on every call, with the six
   * providers in the same order.
   */
  public static PedagogicPlanEntityMapper_Factory create(
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<PedagogicPlanAttachmentEntityMapper> attachmentEntityMapperProvider,
      Provider<NewsFeedYearPlanEntityMapper> yearPlanEntityMapperProvider,
      Provider<NewsFeedFrameworkPlanEntityMapper> frameworkPlanEntityMapperProvider,
      Provider<NewsFeedActivityCardEntityMapper> activityCardEntityMapperProvider,
      Provider<PedagogicPlanCustomFieldEntityMapper> customFieldEntityMapperProvider) {
    return new PedagogicPlanEntityMapper_Factory(resourceProviderProvider, attachmentEntityMapperProvider, yearPlanEntityMapperProvider, frameworkPlanEntityMapperProvider, activityCardEntityMapperProvider, customFieldEntityMapperProvider);
  }

  /**
   * All six parameter types differ, so passing them in the wrong order fails to compile instead of
   * silently wiring the wrong mapper into a slot.
   */
  public static PedagogicPlanEntityMapper newInstance(ResourceProvider resourceProvider,
      PedagogicPlanAttachmentEntityMapper attachmentEntityMapper,
      NewsFeedYearPlanEntityMapper yearPlanEntityMapper,
      NewsFeedFrameworkPlanEntityMapper frameworkPlanEntityMapper,
      NewsFeedActivityCardEntityMapper activityCardEntityMapper,
      PedagogicPlanCustomFieldEntityMapper customFieldEntityMapper) {
    return new PedagogicPlanEntityMapper(resourceProvider, attachmentEntityMapper, yearPlanEntityMapper, frameworkPlanEntityMapper, activityCardEntityMapper, customFieldEntityMapper);
  }
}
