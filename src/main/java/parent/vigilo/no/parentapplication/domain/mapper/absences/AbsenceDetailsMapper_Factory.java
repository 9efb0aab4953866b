/*
 * Builds AbsenceDetailsMapper objects for injection by taking a student, a childcare and an Sfo
 * details mapper from three providers and passing them to its constructor. The providers are
 * stored at construction. get() resolves all three again on every call. newInstance lets callers
 * that already hold the three mappers skip the providers, and create is a static shorthand for the
 * constructor.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbsenceDetailsMapper_Factory implements Factory<AbsenceDetailsMapper> {
  private final Provider<StudentAbsenceDetailsMapper> studentAbsenceDetailsMapperProvider;

  private final Provider<ChildcareAbsenceDetailsMapper> childcareAbsenceDetailsMapperProvider;

  private final Provider<SfoAbsenceDetailsMapper> sfoAbsenceDetailsMapperProvider;

  public AbsenceDetailsMapper_Factory(
      Provider<StudentAbsenceDetailsMapper> studentAbsenceDetailsMapperProvider,
      Provider<ChildcareAbsenceDetailsMapper> childcareAbsenceDetailsMapperProvider,
      Provider<SfoAbsenceDetailsMapper> sfoAbsenceDetailsMapperProvider) {
    this.studentAbsenceDetailsMapperProvider = studentAbsenceDetailsMapperProvider;
    this.childcareAbsenceDetailsMapperProvider = childcareAbsenceDetailsMapperProvider;
    this.sfoAbsenceDetailsMapperProvider = sfoAbsenceDetailsMapperProvider;
  }

  @Override
  public AbsenceDetailsMapper get() {
    // Each call asks every provider in turn and builds a new mapper. Nothing is cached here, so
    // whether one instance is shared depends on the providers and the caller.
    return newInstance(studentAbsenceDetailsMapperProvider.get(), childcareAbsenceDetailsMapperProvider.get(), sfoAbsenceDetailsMapperProvider.get());
  }

  public static AbsenceDetailsMapper_Factory create(Provider<StudentAbsenceDetailsMapper> studentAbsenceDetailsMapperProvider, Provider<ChildcareAbsenceDetailsMapper> childcareAbsenceDetailsMapperProvider, Provider<SfoAbsenceDetailsMapper> sfoAbsenceDetailsMapperProvider) {
    return new AbsenceDetailsMapper_Factory(studentAbsenceDetailsMapperProvider, childcareAbsenceDetailsMapperProvider, sfoAbsenceDetailsMapperProvider);
  }

  /**
   * Arguments follow the AbsenceDetailsMapper constructor order: student, then childcare, then
   * Sfo.
   */
  public static AbsenceDetailsMapper newInstance(StudentAbsenceDetailsMapper studentAbsenceDetailsMapper, ChildcareAbsenceDetailsMapper childcareAbsenceDetailsMapper, SfoAbsenceDetailsMapper sfoAbsenceDetailsMapper) {
    return new AbsenceDetailsMapper(studentAbsenceDetailsMapper, childcareAbsenceDetailsMapper, sfoAbsenceDetailsMapper);
  }
}
