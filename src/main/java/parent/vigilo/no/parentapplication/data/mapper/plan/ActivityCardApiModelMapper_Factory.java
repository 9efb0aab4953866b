/*
 * ActivityCardApiModelMapper depends on a PedagogicalPlanAttachmentApiModelMapper. The factory
 * stores the provider for that dependency, and each get() reads it and constructs the mapper via
 * newInstance.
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
public final class ActivityCardApiModelMapper_Factory implements Factory<ActivityCardApiModelMapper> {
  private final Provider<PedagogicalPlanAttachmentApiModelMapper> attachmentMapperProvider;

  public ActivityCardApiModelMapper_Factory(
      Provider<PedagogicalPlanAttachmentApiModelMapper> attachmentMapperProvider) {
    this.attachmentMapperProvider = attachmentMapperProvider;
  }

  @Override
  public ActivityCardApiModelMapper get() {
    // The provider may be PedagogicalPlanAttachmentApiModelMapper_Factory, whose get() constructs
    // a new object on each call. In that case, every activity-card mapper built here gets its own
    // attachment mapper.
    return newInstance(attachmentMapperProvider.get());
  }

  public static ActivityCardApiModelMapper_Factory create(
      Provider<PedagogicalPlanAttachmentApiModelMapper> attachmentMapperProvider) {
    return new ActivityCardApiModelMapper_Factory(attachmentMapperProvider);
  }

  public static ActivityCardApiModelMapper newInstance(PedagogicalPlanAttachmentApiModelMapper attachmentMapper) {
    return new ActivityCardApiModelMapper(attachmentMapper);
  }
}
