/*
 * Builds RegisterStudentAbsenceUseCase objects for Dagger's dependency injection from four
 * providers: an absences repository, a resource provider, a children repository and a
 * URI-to-attachment-request use case. The providers are stored once, at construction. Each get()
 * call asks every provider for a value and passes the values to newInstance, which calls the use
 * case constructor directly. Nothing is cached here, so every get() yields a new use case object.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository;
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertUriToAttachmentRequestUseCase;

/**
 * The empty scope and qualifier annotations record for Dagger that this binding has no scope and
 * that its dependencies carry no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterStudentAbsenceUseCase_Factory implements Factory<RegisterStudentAbsenceUseCase> {
  private final Provider<AbsencesRepository> absencesRepositoryProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  private final Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider;

  public RegisterStudentAbsenceUseCase_Factory(
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider) {
    this.absencesRepositoryProvider = absencesRepositoryProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.childrenRepositoryProvider = childrenRepositoryProvider;
    this.convertUriToAttachmentRequestUseCaseProvider = convertUriToAttachmentRequestUseCaseProvider;
  }

  @Override
  public RegisterStudentAbsenceUseCase get() {
    // Java evaluates the four provider calls left to right, so the dependencies are obtained in
    // constructor order. If any provider throws, the exception propagates and no use case is
    // built.
    return newInstance(absencesRepositoryProvider.get(), resourceProviderProvider.get(), childrenRepositoryProvider.get(), convertUriToAttachmentRequestUseCaseProvider.get());
  }

  // This entry point only stores the providers and does not call them, so no dependency is
  // resolved until get() runs.
  public static RegisterStudentAbsenceUseCase_Factory create(
      Provider<AbsencesRepository> absencesRepositoryProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider) {
    return new RegisterStudentAbsenceUseCase_Factory(absencesRepositoryProvider, resourceProviderProvider, childrenRepositoryProvider, convertUriToAttachmentRequestUseCaseProvider);
  }

  public static RegisterStudentAbsenceUseCase newInstance(AbsencesRepository absencesRepository,
      ResourceProvider resourceProvider, ChildrenRepository childrenRepository,
      ConvertUriToAttachmentRequestUseCase convertUriToAttachmentRequestUseCase) {
    return new RegisterStudentAbsenceUseCase(absencesRepository, resourceProvider, childrenRepository, convertUriToAttachmentRequestUseCase);
  }
}
