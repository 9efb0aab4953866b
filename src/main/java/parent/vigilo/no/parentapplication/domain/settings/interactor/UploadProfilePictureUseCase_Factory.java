/*
 * Supplies UploadProfilePictureUseCase to Dagger, assembled from a settings repository, a
 * URI-to-attachment conversion use case and an Android Context. The three providers are stored by
 * the constructor or by create and resolved together in get(), which forwards them to newInstance
 * for the constructor call. The conversion dependency is itself a use case, so resolving it may
 * build further objects through its own factory.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertUriToAttachmentRequestUseCase;
import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository;

/**
 * The qualifier metadata names the Hilt application-context qualifier, so the Context bound for
 * this use case is the one Dagger registers under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class UploadProfilePictureUseCase_Factory implements Factory<UploadProfilePictureUseCase> {
  private final Provider<SettingsRepository> settingsRepositoryProvider;

  /**
   * Supplies another use case as a dependency; it is resolved only when get() runs.
   */
  private final Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider;

  private final Provider<Context> contextProvider;

  public UploadProfilePictureUseCase_Factory(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider,
      Provider<Context> contextProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.convertUriToAttachmentRequestUseCaseProvider = convertUriToAttachmentRequestUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadProfilePictureUseCase get() {
    // Providers are queried in argument order: settings repository, then the conversion use case,
    // then the Context; a failure in any one stops construction.
    return newInstance(settingsRepositoryProvider.get(), convertUriToAttachmentRequestUseCaseProvider.get(), contextProvider.get());
  }

  public static UploadProfilePictureUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<ConvertUriToAttachmentRequestUseCase> convertUriToAttachmentRequestUseCaseProvider,
      Provider<Context> contextProvider) {
    return new UploadProfilePictureUseCase_Factory(settingsRepositoryProvider, convertUriToAttachmentRequestUseCaseProvider, contextProvider);
  }

  public static UploadProfilePictureUseCase newInstance(SettingsRepository settingsRepository,
      ConvertUriToAttachmentRequestUseCase convertUriToAttachmentRequestUseCase,
      Context context) {
    // The three arguments are passed positionally, so their order must match the constructor's.
    return new UploadProfilePictureUseCase(settingsRepository, convertUriToAttachmentRequestUseCase, context);
  }
}
