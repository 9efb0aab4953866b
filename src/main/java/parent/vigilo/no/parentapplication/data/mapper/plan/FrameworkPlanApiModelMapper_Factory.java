/*
 * Each FrameworkPlanApiModelMapper is built around a PedagogicalPlanAttachmentApiModelMapper. That
 * dependency is taken from the stored provider when get() runs and passed through newInstance to
 * the constructor.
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
public final class FrameworkPlanApiModelMapper_Factory implements Factory<FrameworkPlanApiModelMapper> {
  private final Provider<PedagogicalPlanAttachmentApiModelMapper> attachmentMapperProvider;

  public FrameworkPlanApiModelMapper_Factory(
      Provider<PedagogicalPlanAttachmentApiModelMapper> attachmentMapperProvider) {
    this.attachmentMapperProvider = attachmentMapperProvider;
  }

  @Override
  public FrameworkPlanApiModelMapper get() {
    // Nothing is cached. Each call reads the provider and constructs a distinct mapper.
    return newInstance(attachmentMapperProvider.get());
  }

  public static FrameworkPlanApiModelMapper_Factory create(
      Provider<PedagogicalPlanAttachmentApiModelMapper> attachmentMapperProvider) {
    return new FrameworkPlanApiModelMapper_Factory(attachmentMapperProvider);
  }

  /**
   * For callers that already hold an attachment mapper and want to skip the provider layer.
   */
  public static FrameworkPlanApiModelMapper newInstance(
      PedagogicalPlanAttachmentApiModelMapper attachmentMapper) {
    return new FrameworkPlanApiModelMapper(attachmentMapper);
  }
}
