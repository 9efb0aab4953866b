/*
 * Builds AbsenceMessageThreadItemMapper objects from three collaborators: an AbsenceItemMapper, an
 * AbsenceMessageItemMapper and an AbsenceItemTypeMapper. The three providers are fixed at
 * construction. get() resolves all of them on each call and delegates to newInstance, which can
 * also be called directly with ready-made mappers.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.mapper.absence.AbsenceItemTypeMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbsenceMessageThreadItemMapper_Factory implements Factory<AbsenceMessageThreadItemMapper> {
  /**
   * Source of the AbsenceItemMapper dependency; it is read only inside get().
   */
  private final Provider<AbsenceItemMapper> absenceItemMapperProvider;

  private final Provider<AbsenceMessageItemMapper> absenceMessageItemMapperProvider;

  private final Provider<AbsenceItemTypeMapper> absenceItemTypeMapperProvider;

  public AbsenceMessageThreadItemMapper_Factory(
      Provider<AbsenceItemMapper> absenceItemMapperProvider,
      Provider<AbsenceMessageItemMapper> absenceMessageItemMapperProvider,
      Provider<AbsenceItemTypeMapper> absenceItemTypeMapperProvider) {
    this.absenceItemMapperProvider = absenceItemMapperProvider;
    this.absenceMessageItemMapperProvider = absenceMessageItemMapperProvider;
    this.absenceItemTypeMapperProvider = absenceItemTypeMapperProvider;
  }

  @Override
  public AbsenceMessageThreadItemMapper get() {
    // Providers are resolved left to right, item mapper first, and a new thread item mapper is
    // returned every time.
    return newInstance(absenceItemMapperProvider.get(), absenceMessageItemMapperProvider.get(), absenceItemTypeMapperProvider.get());
  }

  public static AbsenceMessageThreadItemMapper_Factory create(
      Provider<AbsenceItemMapper> absenceItemMapperProvider,
      Provider<AbsenceMessageItemMapper> absenceMessageItemMapperProvider,
      Provider<AbsenceItemTypeMapper> absenceItemTypeMapperProvider) {
    return new AbsenceMessageThreadItemMapper_Factory(absenceItemMapperProvider, absenceMessageItemMapperProvider, absenceItemTypeMapperProvider);
  }

  /**
   * Each parameter has a different type, so passing the arguments in the wrong order fails to
   * compile rather than wiring the wrong mapper.
   */
  public static AbsenceMessageThreadItemMapper newInstance(
      AbsenceItemMapper absenceItemMapper, AbsenceMessageItemMapper absenceMessageItemMapper,
      AbsenceItemTypeMapper absenceItemTypeMapper) {
    return new AbsenceMessageThreadItemMapper(absenceItemMapper, absenceMessageItemMapper, absenceItemTypeMapper);
  }
}
