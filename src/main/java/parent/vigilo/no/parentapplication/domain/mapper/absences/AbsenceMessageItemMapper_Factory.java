/*
 * Produces AbsenceMessageItemMapper objects for injection, taking their one MimeTypeMapper
 * dependency from a provider stored at construction. get() forwards the resolved mapper to
 * newInstance, and create builds the factory from the same provider.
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
public final class AbsenceMessageItemMapper_Factory implements Factory<AbsenceMessageItemMapper> {
  private final Provider<MimeTypeMapper> mimeTypeMapperProvider;

  public AbsenceMessageItemMapper_Factory(Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    this.mimeTypeMapperProvider = mimeTypeMapperProvider;
  }

  @Override
  public AbsenceMessageItemMapper get() {
    // The provider is queried again on every call, so a new AbsenceMessageItemMapper is built per
    // request.
    return newInstance(mimeTypeMapperProvider.get());
  }

  public static AbsenceMessageItemMapper_Factory create(
      Provider<MimeTypeMapper> mimeTypeMapperProvider) {
    return new AbsenceMessageItemMapper_Factory(mimeTypeMapperProvider);
  }

  public static AbsenceMessageItemMapper newInstance(MimeTypeMapper mimeTypeMapper) {
    return new AbsenceMessageItemMapper(mimeTypeMapper);
  }
}
