/*
 * Builds ContactsResponseApiModelMapper instances for Dagger by combining three per-role contact
 * mappers: teacher, administration and legal guardian. The constructor stores one provider for
 * each, get() asks all three providers for a mapper at call time and passes them to newInstance,
 * and newInstance forwards them to the mapper's constructor in that same fixed order. create() is
 * the static way to obtain this factory from the three providers.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages.contacts;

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
public final class ContactsResponseApiModelMapper_Factory implements Factory<ContactsResponseApiModelMapper> {
  private final Provider<TeacherContactApiModelMapper> teacherContactMapperProvider;

  private final Provider<AdministrationContactApiModelMapper> administrationContactMapperProvider;

  private final Provider<LegalGuardianContactApiModelMapper> legalGuardianContactMapperProvider;

  public ContactsResponseApiModelMapper_Factory(
      Provider<TeacherContactApiModelMapper> teacherContactMapperProvider,
      Provider<AdministrationContactApiModelMapper> administrationContactMapperProvider,
      Provider<LegalGuardianContactApiModelMapper> legalGuardianContactMapperProvider) {
    this.teacherContactMapperProvider = teacherContactMapperProvider;
    this.administrationContactMapperProvider = administrationContactMapperProvider;
    this.legalGuardianContactMapperProvider = legalGuardianContactMapperProvider;
  }

  @Override
  public ContactsResponseApiModelMapper get() {
    // Providers are queried in teacher, administration, legal guardian order, matching the
    // constructor's parameter order; nothing is cached, so two get() calls yield two separate
    // mappers.
    return newInstance(teacherContactMapperProvider.get(), administrationContactMapperProvider.get(), legalGuardianContactMapperProvider.get());
  }

  public static ContactsResponseApiModelMapper_Factory create(
      Provider<TeacherContactApiModelMapper> teacherContactMapperProvider,
      Provider<AdministrationContactApiModelMapper> administrationContactMapperProvider,
      Provider<LegalGuardianContactApiModelMapper> legalGuardianContactMapperProvider) {
    return new ContactsResponseApiModelMapper_Factory(teacherContactMapperProvider, administrationContactMapperProvider, legalGuardianContactMapperProvider);
  }

  // Lets callers build the mapper directly from sub-mappers they already hold, without going
  // through any provider.
  public static ContactsResponseApiModelMapper newInstance(
      TeacherContactApiModelMapper teacherContactMapper,
      AdministrationContactApiModelMapper administrationContactMapper,
      LegalGuardianContactApiModelMapper legalGuardianContactMapper) {
    return new ContactsResponseApiModelMapper(teacherContactMapper, administrationContactMapper, legalGuardianContactMapper);
  }
}
