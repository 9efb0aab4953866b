/*
 * Builds MeetingAttachmentMapper objects for Dagger, each wired with the MimeTypeMapper that the
 * stored provider returns. Its scope metadata names javax.inject.Singleton, but get() itself keeps
 * no instance and constructs a new mapper on every call.
 */
package parent.vigilo.no.parentapplication.domain.mapper.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper;

/**
 * The Singleton scope is recorded here only as metadata. This class holds no cached mapper, so
 * repeated get() calls on it return separate objects.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MeetingAttachmentMapper_Factory implements Factory<MeetingAttachmentMapper> {
  private final Provider<MimeTypeMapper> mimeTypeMapperProvider;

  public MeetingAttachmentMapper_Factory(Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    this.mimeTypeMapperProvider = mimeTypeMapperProvider;
  }

  @Override
  public MeetingAttachmentMapper get() {
    return newInstance(mimeTypeMapperProvider.get());
  }

  public static MeetingAttachmentMapper_Factory create(
      Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    return new MeetingAttachmentMapper_Factory(mimeTypeMapperProvider);
  }

  public static MeetingAttachmentMapper newInstance(MimeTypeMapper mimeTypeMapper) {
    return new MeetingAttachmentMapper(mimeTypeMapper);
  }
}
