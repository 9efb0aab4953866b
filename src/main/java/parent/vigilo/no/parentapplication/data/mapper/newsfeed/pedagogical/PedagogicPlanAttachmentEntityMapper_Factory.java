/*
 * Supplies PedagogicPlanAttachmentEntityMapper objects built around a MimeTypeMapper. This mapper
 * is a dependency of the year plan, framework plan, activity card and plan mapper factories here,
 * so each of their get calls can lead back to this factory through the Provider they were given.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PedagogicPlanAttachmentEntityMapper_Factory implements Factory<PedagogicPlanAttachmentEntityMapper> {
  /**
   * Stored unresolved, and asked for a MimeTypeMapper only when get runs.
   */
  private final Provider<MimeTypeMapper> mimeTypeMapperProvider;

  public PedagogicPlanAttachmentEntityMapper_Factory(
      Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    this.mimeTypeMapperProvider = mimeTypeMapperProvider;
  }

  @Override
  public PedagogicPlanAttachmentEntityMapper get() {
    // Each call constructs a fresh attachment mapper around the MimeTypeMapper the Provider
    // returns at that moment.
    return newInstance(mimeTypeMapperProvider.get());
  }

  public static PedagogicPlanAttachmentEntityMapper_Factory create(
      Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    return new PedagogicPlanAttachmentEntityMapper_Factory(mimeTypeMapperProvider);
  }

  public static PedagogicPlanAttachmentEntityMapper newInstance(MimeTypeMapper mimeTypeMapper) {
    return new PedagogicPlanAttachmentEntityMapper(mimeTypeMapper);
  }
}
