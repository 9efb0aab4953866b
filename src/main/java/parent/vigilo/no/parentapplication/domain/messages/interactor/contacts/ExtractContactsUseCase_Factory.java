/*
 * Supplies ExtractContactsUseCase objects to Dagger. The conversion and both toggle use case
 * factories also request this extractor. The factory holds a Provider of ResourceProvider and
 * resolves it on each get().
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
public final class ExtractContactsUseCase_Factory implements Factory<ExtractContactsUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public ExtractContactsUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ExtractContactsUseCase get() {
    // Builds a new extractor per call. Each dependent use case therefore receives its own
    // extractor object.
    return newInstance(resourceProvider.get());
  }

  public static ExtractContactsUseCase_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new ExtractContactsUseCase_Factory(resourceProvider);
  }

  /**
   * Builds the extractor directly from an existing ResourceProvider.
   */
  public static ExtractContactsUseCase newInstance(ResourceProvider resourceProvider) {
    return new ExtractContactsUseCase(resourceProvider);
  }
}
