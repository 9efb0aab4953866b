/*
 * Supplies ConvertMessageRecipientsUseCase instances, each built around a ResourceProvider taken
 * from an injected provider. create and the constructor only store that provider. The
 * ResourceProvider is not fetched until get runs, and get then hands it to newInstance.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

/**
 * No scope is recorded for this binding, so every get call yields a separate use case object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConvertMessageRecipientsUseCase_Factory implements Factory<ConvertMessageRecipientsUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public ConvertMessageRecipientsUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ConvertMessageRecipientsUseCase get() {
    return newInstance(resourceProvider.get());
  }

  public static ConvertMessageRecipientsUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ConvertMessageRecipientsUseCase_Factory(resourceProvider);
  }

  public static ConvertMessageRecipientsUseCase newInstance(ResourceProvider resourceProvider) {
    return new ConvertMessageRecipientsUseCase(resourceProvider);
  }
}
