/*
 * Fills the injected mapper field of an AbsencesTabFragment. injectMembers resolves one
 * AbsenceToUiMapper from its Provider and hands it to injectMapper, which assigns the field.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.ui.tabs.absences.mapper.AbsenceToUiMapper;

@QualifierMetadata
@DaggerGenerated
public final class AbsencesTabFragment_MembersInjector implements MembersInjector<AbsencesTabFragment> {
  private final Provider<AbsenceToUiMapper> absenceToUiMapperProvider;

  public AbsencesTabFragment_MembersInjector(Provider<AbsenceToUiMapper> absenceToUiMapperProvider) {
    this.absenceToUiMapperProvider = absenceToUiMapperProvider;
  }

  public static MembersInjector<AbsencesTabFragment> create(
      Provider<AbsenceToUiMapper> absenceToUiMapperProvider) {
    return new AbsencesTabFragment_MembersInjector(absenceToUiMapperProvider);
  }

  @Override
  public void injectMembers(AbsencesTabFragment instance) {
    // The Provider is called on every injection, so each fragment instance gets whatever that
    // Provider returns at that moment.
    injectMapper(instance, absenceToUiMapperProvider.get());
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.tabs.absences.AbsencesTabFragment.mapper")
  public static void injectMapper(AbsencesTabFragment instance, AbsenceToUiMapper mapper) {
    // The field is assigned directly from another class, so mapper must not be private in
    // AbsencesTabFragment.
    instance.mapper = mapper;
  }
}
