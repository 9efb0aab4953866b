/*
 * Produces ConvertUriToAttachmentRequestUseCase objects that need both an Android Context and a
 * ResourceProvider. The constructor or create stores the two providers. Each get call resolves
 * them and hands the results, Context first, to newInstance, which calls the use case constructor.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

/**
 * The ApplicationContext qualifier applies to the Context argument, and no scope is recorded, so
 * each get builds a separate use case.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ConvertUriToAttachmentRequestUseCase_Factory implements Factory<ConvertUriToAttachmentRequestUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public ConvertUriToAttachmentRequestUseCase_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ConvertUriToAttachmentRequestUseCase get() {
    // Java evaluates arguments left to right, so the Context provider is always asked before the
    // ResourceProvider one.
    return newInstance(contextProvider.get(), resourceProvider.get());
  }

  public static ConvertUriToAttachmentRequestUseCase_Factory create(
      Provider<Context> contextProvider, Provider<ResourceProvider> resourceProvider) {
    return new ConvertUriToAttachmentRequestUseCase_Factory(contextProvider, resourceProvider);
  }

  public static ConvertUriToAttachmentRequestUseCase newInstance(Context context,
      ResourceProvider resourceProvider) {
    return new ConvertUriToAttachmentRequestUseCase(context, resourceProvider);
  }
}
