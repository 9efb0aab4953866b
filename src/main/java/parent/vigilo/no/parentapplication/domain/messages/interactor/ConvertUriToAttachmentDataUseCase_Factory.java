/*
 * Builds ConvertUriToAttachmentDataUseCase objects around an Android Context. get fetches the
 * Context from the stored provider on each call and passes it through newInstance to the
 * constructor, so a fresh use case is made every time.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier recorded below means the injected Context is the one bound under the Hilt
 * ApplicationContext qualifier. No scope is recorded, so instances are not reused.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConvertUriToAttachmentDataUseCase_Factory implements Factory<ConvertUriToAttachmentDataUseCase> {
  private final Provider<Context> contextProvider;

  public ConvertUriToAttachmentDataUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConvertUriToAttachmentDataUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static ConvertUriToAttachmentDataUseCase_Factory create(Provider<Context> contextProvider) {
    return new ConvertUriToAttachmentDataUseCase_Factory(contextProvider);
  }

  public static ConvertUriToAttachmentDataUseCase newInstance(Context context) {
    return new ConvertUriToAttachmentDataUseCase(context);
  }
}
