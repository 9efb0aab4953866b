/*
 * Creates AbsenceItemMapper objects from a single MimeTypeMapper dependency. That dependency is
 * read through a provider on each get() call and passed to the constructor via newInstance. create
 * is a static alternative to the public constructor.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbsenceItemMapper_Factory implements Factory<AbsenceItemMapper> {
  private final Provider<MimeTypeMapper> mimeTypeMapperProvider;

  public AbsenceItemMapper_Factory(Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    this.mimeTypeMapperProvider = mimeTypeMapperProvider;
  }

  @Override
  public AbsenceItemMapper get() {
    // Nothing is cached, so two calls yield two distinct AbsenceItemMapper objects whatever the
    // provider returns.
    return newInstance(mimeTypeMapperProvider.get());
  }

  public static AbsenceItemMapper_Factory create(Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    return new AbsenceItemMapper_Factory(mimeTypeMapperProvider);
  }

  public static AbsenceItemMapper newInstance(MimeTypeMapper mimeTypeMapper) {
    return new AbsenceItemMapper(mimeTypeMapper);
  }
}
