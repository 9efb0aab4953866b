/*
 * A MimeTypeMapper provider is kept here, and each get() reads it once and passes the value to
 * newInstance, which constructs a NewsPostAttachmentMapper around it.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.post;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NewsPostAttachmentMapper_Factory implements Factory<NewsPostAttachmentMapper> {
  private final Provider<MimeTypeMapper> mimeTypeMapperProvider;

  public NewsPostAttachmentMapper_Factory(Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    this.mimeTypeMapperProvider = mimeTypeMapperProvider;
  }

  @Override
  public NewsPostAttachmentMapper get() {
    // Nothing is cached. Each call constructs a new mapper around whatever MimeTypeMapper the
    // provider yields at that moment.
    return newInstance(mimeTypeMapperProvider.get());
  }

  public static NewsPostAttachmentMapper_Factory create(
      Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    return new NewsPostAttachmentMapper_Factory(mimeTypeMapperProvider);
  }

  public static NewsPostAttachmentMapper newInstance(MimeTypeMapper mimeTypeMapper) {
    return new NewsPostAttachmentMapper(mimeTypeMapper);
  }
}
