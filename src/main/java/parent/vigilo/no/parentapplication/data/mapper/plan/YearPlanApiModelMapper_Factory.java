/*
 * Each YearPlanApiModelMapper wraps a PedagogicalPlanAttachmentApiModelMapper. That dependency is
 * obtained from the stored provider during get() and passed through newInstance.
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
public final class YearPlanApiModelMapper_Factory implements Factory<YearPlanApiModelMapper> {
  private final Provider<PedagogicalPlanAttachmentApiModelMapper> attachmentMapperProvider;

  public YearPlanApiModelMapper_Factory(
      Provider<PedagogicalPlanAttachmentApiModelMapper> attachmentMapperProvider) {
    this.attachmentMapperProvider = attachmentMapperProvider;
  }

  @Override
  public YearPlanApiModelMapper get() {
    // The attachment mapper is looked up when get() runs, so constructing this factory does not
    // require that dependency to exist yet. Every call returns a new mapper.
    return newInstance(attachmentMapperProvider.get());
  }

  public static YearPlanApiModelMapper_Factory create(
      Provider<PedagogicalPlanAttachmentApiModelMapper> attachmentMapperProvider) {
    return new YearPlanApiModelMapper_Factory(attachmentMapperProvider);
  }

  public static YearPlanApiModelMapper newInstance(
      PedagogicalPlanAttachmentApiModelMapper attachmentMapper) {
    return new YearPlanApiModelMapper(attachmentMapper);
  }
}
