/*
 * Supplies ExtractContactsForSearchUseCase objects to Dagger, for use by
 * FilterContactsUseCase_Factory. The factory keeps one Provider of ResourceProvider. Each get()
 * resolves it and calls newInstance.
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
public final class ExtractContactsForSearchUseCase_Factory implements Factory<ExtractContactsForSearchUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public ExtractContactsForSearchUseCase_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ExtractContactsForSearchUseCase get() {
    // A new extractor is returned on every call. Only the Provider's binding decides whether the
    // ResourceProvider is shared.
    return newInstance(resourceProvider.get());
  }

  public static ExtractContactsForSearchUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ExtractContactsForSearchUseCase_Factory(resourceProvider);
  }

  /**
   * Builds the extractor directly from a ResourceProvider the caller already holds.
   */
  public static ExtractContactsForSearchUseCase newInstance(ResourceProvider resourceProvider) {
    return new ExtractContactsForSearchUseCase(resourceProvider);
  }
}
