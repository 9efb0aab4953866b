/*
 * Assembles RecipientsApiModelMapper objects for Dagger from nine recipient mappers:
 * administration, child, family, teacher, legal guardian, organization, person, undefined and
 * employee. All nine types sit in this package, so only Dagger and javax.inject imports are
 * needed. The constructor stores one Provider per mapper. get() asks every Provider once, in the
 * fixed constructor order, and passes the nine results to newInstance, which calls
 * RecipientsApiModelMapper's constructor. Nothing is cached, so each get() yields a fresh
 * RecipientsApiModelMapper; whether the nine inner mappers are shared depends on the bindings
 * behind their Providers.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RecipientsApiModelMapper_Factory implements Factory<RecipientsApiModelMapper> {
  /**
   * The nine Provider fields are final and set only in the constructor. Their declaration order
   * matches the parameter order of every method below.
   */
  private final Provider<AdministrationRecipientApiModelMapper> administrationRecipientApiModelMapperProvider;

  private final Provider<ChildRecipientApiModelMapper> childRecipientApiModelMapperProvider;

  private final Provider<FamilyRecipientApiModelMapper> familyRecipientApiModelMapperProvider;

  private final Provider<TeacherRecipientApiModelMapper> teacherRecipientApiModelMapperProvider;

  private final Provider<LegalGuardianApiModelMapper> legalGuardianApiModelMapperProvider;

  private final Provider<OrganizationRecipientApiModelMapper> organizationRecipientApiModelMapperProvider;

  private final Provider<PersonRecipientApiModelMapper> personRecipientApiModelMapperProvider;

  /**
   * Declared before the employee mapper, so in every argument list the undefined mapper is eighth
   * and the employee mapper ninth.
   */
  private final Provider<UndefinedRecipientApiModelMapper> undefinedRecipientApiModelMapperProvider;

  private final Provider<EmployeeRecipientApiModelMapper> employeeRecipientApiModelMapperProvider;

  /**
   * Takes the nine Providers positionally. Each has a distinct type parameter, so a mis-ordered
   * argument fails to compile rather than wiring in the wrong mapper.
   */
  public RecipientsApiModelMapper_Factory(
      Provider<AdministrationRecipientApiModelMapper> administrationRecipientApiModelMapperProvider,
      Provider<ChildRecipientApiModelMapper> childRecipientApiModelMapperProvider,
      Provider<FamilyRecipientApiModelMapper> familyRecipientApiModelMapperProvider,
      Provider<TeacherRecipientApiModelMapper> teacherRecipientApiModelMapperProvider,
      Provider<LegalGuardianApiModelMapper> legalGuardianApiModelMapperProvider,
      Provider<OrganizationRecipientApiModelMapper> organizationRecipientApiModelMapperProvider,
      Provider<PersonRecipientApiModelMapper> personRecipientApiModelMapperProvider,
      Provider<UndefinedRecipientApiModelMapper> undefinedRecipientApiModelMapperProvider,
      Provider<EmployeeRecipientApiModelMapper> employeeRecipientApiModelMapperProvider) {
    // Assignment order mirrors the field order. Any order would work here, since each line sets a
    // separate field.
    this.administrationRecipientApiModelMapperProvider = administrationRecipientApiModelMapperProvider;
    this.childRecipientApiModelMapperProvider = childRecipientApiModelMapperProvider;
    this.familyRecipientApiModelMapperProvider = familyRecipientApiModelMapperProvider;
    this.teacherRecipientApiModelMapperProvider = teacherRecipientApiModelMapperProvider;
    this.legalGuardianApiModelMapperProvider = legalGuardianApiModelMapperProvider;
    this.organizationRecipientApiModelMapperProvider = organizationRecipientApiModelMapperProvider;
    this.personRecipientApiModelMapperProvider = personRecipientApiModelMapperProvider;
    this.undefinedRecipientApiModelMapperProvider = undefinedRecipientApiModelMapperProvider;
    this.employeeRecipientApiModelMapperProvider = employeeRecipientApiModelMapperProvider;
  }

  @Override
  public RecipientsApiModelMapper get() {
    // Resolves all nine Providers from left to right before any mapper is constructed. If one
    // throws, the remaining Providers are not asked and no RecipientsApiModelMapper is returned.
    return newInstance(administrationRecipientApiModelMapperProvider.get(), childRecipientApiModelMapperProvider.get(), familyRecipientApiModelMapperProvider.get(), teacherRecipientApiModelMapperProvider.get(), legalGuardianApiModelMapperProvider.get(), organizationRecipientApiModelMapperProvider.get(), personRecipientApiModelMapperProvider.get(), undefinedRecipientApiModelMapperProvider.get(), employeeRecipientApiModelMapperProvider.get());
  }

  public static RecipientsApiModelMapper_Factory create(
      Provider<AdministrationRecipientApiModelMapper> administrationRecipientApiModelMapperProvider,
      Provider<ChildRecipientApiModelMapper> childRecipientApiModelMapperProvider,
      Provider<FamilyRecipientApiModelMapper> familyRecipientApiModelMapperProvider,
      Provider<TeacherRecipientApiModelMapper> teacherRecipientApiModelMapperProvider,
      Provider<LegalGuardianApiModelMapper> legalGuardianApiModelMapperProvider,
      Provider<OrganizationRecipientApiModelMapper> organizationRecipientApiModelMapperProvider,
      Provider<PersonRecipientApiModelMapper> personRecipientApiModelMapperProvider,
      Provider<UndefinedRecipientApiModelMapper> undefinedRecipientApiModelMapperProvider,
      Provider<EmployeeRecipientApiModelMapper> employeeRecipientApiModelMapperProvider) {
    // Returns a new factory each time. Unlike the no-argument attachment factory, nothing here is
    // held in a static singleton.
    return new RecipientsApiModelMapper_Factory(administrationRecipientApiModelMapperProvider, childRecipientApiModelMapperProvider, familyRecipientApiModelMapperProvider, teacherRecipientApiModelMapperProvider, legalGuardianApiModelMapperProvider, organizationRecipientApiModelMapperProvider, personRecipientApiModelMapperProvider, undefinedRecipientApiModelMapperProvider, employeeRecipientApiModelMapperProvider);
  }

  public static RecipientsApiModelMapper newInstance(
      AdministrationRecipientApiModelMapper administrationRecipientApiModelMapper,
      ChildRecipientApiModelMapper childRecipientApiModelMapper,
      FamilyRecipientApiModelMapper familyRecipientApiModelMapper,
      TeacherRecipientApiModelMapper teacherRecipientApiModelMapper,
      LegalGuardianApiModelMapper legalGuardianApiModelMapper,
      OrganizationRecipientApiModelMapper organizationRecipientApiModelMapper,
      PersonRecipientApiModelMapper personRecipientApiModelMapper,
      UndefinedRecipientApiModelMapper undefinedRecipientApiModelMapper,
      EmployeeRecipientApiModelMapper employeeRecipientApiModelMapper) {
    // The one place where the nine mappers meet the RecipientsApiModelMapper constructor. Adding a
    // tenth recipient type means adding a field, a parameter in the constructor, create and
    // newInstance, and a matching get() call, all in the same position.
    return new RecipientsApiModelMapper(administrationRecipientApiModelMapper, childRecipientApiModelMapper, familyRecipientApiModelMapper, teacherRecipientApiModelMapper, legalGuardianApiModelMapper, organizationRecipientApiModelMapper, personRecipientApiModelMapper, undefinedRecipientApiModelMapper, employeeRecipientApiModelMapper);
  }
}
