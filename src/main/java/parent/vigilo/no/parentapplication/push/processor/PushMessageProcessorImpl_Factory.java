/*
 * Builds PushMessageProcessorImpl from two PushMessageProcessor providers, a primary and a
 * secondary. get resolves both at call time and passes them to the constructor in that order.
 */
package parent.vigilo.no.parentapplication.push.processor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"parent.vigilo.no.parentapplication.core.di.qualifier.ForegroundPushMessageProcessorQualifier", "parent.vigilo.no.parentapplication.core.di.qualifier.BackgroundPushMessageProcessorQualifier"})
@DaggerGenerated
public final class PushMessageProcessorImpl_Factory implements Factory<PushMessageProcessorImpl> {
  // Both providers have the same type, so only the two qualifiers recorded on the class tell them
  // apart; swapping the arguments to the constructor or to create would swap the processors' roles
  // with no compile error.
  private final Provider<PushMessageProcessor> primaryProcessorProvider;

  private final Provider<PushMessageProcessor> secondaryProcessorProvider;

  public PushMessageProcessorImpl_Factory(
      Provider<PushMessageProcessor> primaryProcessorProvider,
      Provider<PushMessageProcessor> secondaryProcessorProvider) {
    this.primaryProcessorProvider = primaryProcessorProvider;
    this.secondaryProcessorProvider = secondaryProcessorProvider;
  }

  @Override
  public PushMessageProcessorImpl get() {
    // The primary provider is asked first; if it throws, the secondary is never asked and no
    // instance is built.
    return newInstance(primaryProcessorProvider.get(), secondaryProcessorProvider.get());
  }

  public static PushMessageProcessorImpl_Factory create(
      Provider<PushMessageProcessor> primaryProcessorProvider,
      Provider<PushMessageProcessor> secondaryProcessorProvider) {
    return new PushMessageProcessorImpl_Factory(primaryProcessorProvider, secondaryProcessorProvider);
  }

  public static PushMessageProcessorImpl newInstance(PushMessageProcessor primaryProcessor,
      PushMessageProcessor secondaryProcessor) {
    return new PushMessageProcessorImpl(primaryProcessor, secondaryProcessor);
  }
}
