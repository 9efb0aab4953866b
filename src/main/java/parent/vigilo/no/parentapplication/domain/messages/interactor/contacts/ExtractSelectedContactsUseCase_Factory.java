/*
 * Supplies ExtractSelectedContactsUseCase objects to Dagger. This extractor is requested by the
 * conversion factory and both toggle use case factories. The factory holds a Provider of
 * ResourceProvider.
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
public final class ExtractSelectedContactsUseCase_Factory implements Factory<ExtractSelectedContactsUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public ExtractSelectedContactsUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ExtractSelectedContactsUseCase get() {
    // Resolves the ResourceProvider and builds a new extractor on every call.
    return newInstance(resourceProvider.get());
  }

  public static ExtractSelectedContactsUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ExtractSelectedContactsUseCase_Factory(resourceProvider);
  }

  /**
   * Builds the extractor directly from an existing ResourceProvider.
   */
  public static ExtractSelectedContactsUseCase newInstance(ResourceProvider resourceProvider) {
    return new ExtractSelectedContactsUseCase(resourceProvider);
  }
}
