/*
 * Supplies ExtractSelectedContactsForSearchUseCase objects to Dagger, for use by
 * FilterContactsUseCase_Factory. The factory keeps a Provider of ResourceProvider. Each get()
 * resolves it and builds the use case through newInstance.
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
public final class ExtractSelectedContactsForSearchUseCase_Factory implements Factory<ExtractSelectedContactsForSearchUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  public ExtractSelectedContactsForSearchUseCase_Factory(
      Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public ExtractSelectedContactsForSearchUseCase get() {
    // Returns a new extractor per call. The ResourceProvider it receives comes fresh from the
    // Provider each time.
    return newInstance(resourceProvider.get());
  }

  public static ExtractSelectedContactsForSearchUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new ExtractSelectedContactsForSearchUseCase_Factory(resourceProvider);
  }

  /**
   * Builds the extractor from a ResourceProvider supplied by the caller.
   */
  public static ExtractSelectedContactsForSearchUseCase newInstance(
      ResourceProvider resourceProvider) {
    return new ExtractSelectedContactsForSearchUseCase(resourceProvider);
  }
}
