/*
 * Supplies ConvertMessageContactToContactItemUseCase objects to Dagger. The factory holds a
 * Provider of ResourceProvider. Each get() resolves it and builds the use case through
 * newInstance.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConvertMessageContactToContactItemUseCase_Factory implements Factory<ConvertMessageContactToContactItemUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public ConvertMessageContactToContactItemUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ConvertMessageContactToContactItemUseCase get() {
    // Resolves the ResourceProvider at call time rather than at construction. A binding that
    // changes between calls is therefore reflected in each new use case.
    return newInstance(resourceProvider.get());
  }

  public static ConvertMessageContactToContactItemUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ConvertMessageContactToContactItemUseCase_Factory(resourceProvider);
  }

  /**
   * Builds the converter directly from an existing ResourceProvider.
   */
  public static ConvertMessageContactToContactItemUseCase newInstance(ResourceProvider resourceProvider) {
    return new ConvertMessageContactToContactItemUseCase(resourceProvider);
  }
}
