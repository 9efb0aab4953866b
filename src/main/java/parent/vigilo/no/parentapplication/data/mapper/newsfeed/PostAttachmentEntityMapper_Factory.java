/*
 * Produces PostAttachmentEntityMapper instances, each given a MimeTypeMapper resolved from the
 * stored provider when get() runs. create() builds the factory from that provider, and newInstance
 * constructs the mapper from a MimeTypeMapper directly.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostAttachmentEntityMapper_Factory implements Factory<PostAttachmentEntityMapper> {
  private final Provider<MimeTypeMapper> mimeTypeMapperProvider;

  public PostAttachmentEntityMapper_Factory(Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    this.mimeTypeMapperProvider = mimeTypeMapperProvider;
  }

  @Override
  public PostAttachmentEntityMapper get() {
    // A new PostAttachmentEntityMapper per call; the MimeTypeMapper it receives is whatever the
    // provider returns at that moment.
    return newInstance(mimeTypeMapperProvider.get());
  }

  public static PostAttachmentEntityMapper_Factory create(
      Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    return new PostAttachmentEntityMapper_Factory(mimeTypeMapperProvider);
  }

  public static PostAttachmentEntityMapper newInstance(MimeTypeMapper mimeTypeMapper) {
    return new PostAttachmentEntityMapper(mimeTypeMapper);
  }
}
