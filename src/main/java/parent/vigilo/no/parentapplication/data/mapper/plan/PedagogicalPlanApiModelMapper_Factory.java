/*
 * PedagogicalPlanApiModelMapper is composed of six mappers: year plan, framework plan, activity
 * card, publisher, custom field and attachment. The constructor or create() stores a provider for
 * each. get() reads all six in that order, and newInstance hands them to the mapper constructor.
 * The year-plan, framework-plan and activity-card mappers also take a
 * PedagogicalPlanAttachmentApiModelMapper, so the built object can reach an attachment mapper both
 * directly and through those nested mappers. Whether these are the same object depends on the
 * providers.
 */
package parent.vigilo.no.parentapplication.data.mapper.plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PedagogicalPlanApiModelMapper_Factory implements Factory<PedagogicalPlanApiModelMapper> {
  private final Provider<YearPlanApiModelMapper> yearPlanMapperProvider;

  private final Provider<FrameworkPlanApiModelMapper> frameworkPlanMapperProvider;

  private final Provider<ActivityCardApiModelMapper> activityCardMapperProvider;

  private final Provider<PublisherApiModelMapper> publisherMapperProvider;

  private final Provider<CustomFieldApiModelMapper> customFieldMapperProvider;

  private final Provider<PedagogicalPlanAttachmentApiModelMapper> attachmentMapperProvider;

  /**
   * Only stores the providers. Nothing is built until get() is called.
   */
  public PedagogicalPlanApiModelMapper_Factory(
      Provider<YearPlanApiModelMapper> yearPlanMapperProvider,
      Provider<FrameworkPlanApiModelMapper> frameworkPlanMapperProvider,
      Provider<ActivityCardApiModelMapper> activityCardMapperProvider,
      Provider<PublisherApiModelMapper> publisherMapperProvider,
      Provider<CustomFieldApiModelMapper> customFieldMapperProvider,
      Provider<PedagogicalPlanAttachmentApiModelMapper> attachmentMapperProvider) {
    this.yearPlanMapperProvider = yearPlanMapperProvider;
    this.frameworkPlanMapperProvider = frameworkPlanMapperProvider;
    this.activityCardMapperProvider = activityCardMapperProvider;
    this.publisherMapperProvider = publisherMapperProvider;
    this.customFieldMapperProvider = customFieldMapperProvider;
    this.attachmentMapperProvider = attachmentMapperProvider;
  }

  @Override
  public PedagogicalPlanApiModelMapper get() {
    // Each call does six provider reads. If a provider builds its result fresh, as the no-argument
    // factories in this package do, each mapper produced here carries its own copy of that
    // dependency.
    return newInstance(yearPlanMapperProvider.get(), frameworkPlanMapperProvider.get(), activityCardMapperProvider.get(), publisherMapperProvider.get(), customFieldMapperProvider.get(), attachmentMapperProvider.get());
  }

  public static PedagogicalPlanApiModelMapper_Factory create(
      Provider<YearPlanApiModelMapper> yearPlanMapperProvider,
      Provider<FrameworkPlanApiModelMapper> frameworkPlanMapperProvider,
      Provider<ActivityCardApiModelMapper> activityCardMapperProvider,
      Provider<PublisherApiModelMapper> publisherMapperProvider,
      Provider<CustomFieldApiModelMapper> customFieldMapperProvider,
      Provider<PedagogicalPlanAttachmentApiModelMapper> attachmentMapperProvider) {
    return new PedagogicalPlanApiModelMapper_Factory(yearPlanMapperProvider, frameworkPlanMapperProvider, activityCardMapperProvider, publisherMapperProvider, customFieldMapperProvider, attachmentMapperProvider);
  }

  /**
   * The parameter types are all distinct, so the compiler rejects a reordered call. The order
   * shown must match the mapper constructor.
   */
  public static PedagogicalPlanApiModelMapper newInstance(YearPlanApiModelMapper yearPlanMapper,
      FrameworkPlanApiModelMapper frameworkPlanMapper,
      ActivityCardApiModelMapper activityCardMapper, PublisherApiModelMapper publisherMapper,
      CustomFieldApiModelMapper customFieldMapper,
      PedagogicalPlanAttachmentApiModelMapper attachmentMapper) {
    return new PedagogicalPlanApiModelMapper(yearPlanMapper, frameworkPlanMapper, activityCardMapper, publisherMapper, customFieldMapper, attachmentMapper);
  }
}
