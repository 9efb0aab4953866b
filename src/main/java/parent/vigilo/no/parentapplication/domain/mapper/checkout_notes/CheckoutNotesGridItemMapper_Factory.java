/*
 * Builds CheckoutNotesGridItemMapper objects for Dagger by taking a ResourceProvider from the
 * injected provider at each get() call and passing it to the mapper constructor. create() wraps
 * the provider. newInstance() accepts a ready ResourceProvider.
 */
package parent.vigilo.no.parentapplication.domain.mapper.checkout_notes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutNotesGridItemMapper_Factory implements Factory<CheckoutNotesGridItemMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public CheckoutNotesGridItemMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CheckoutNotesGridItemMapper get() {
    // A new mapper is made on each call. The ResourceProvider it receives is whatever the provider
    // hands out at that moment, shared or new depending on its binding.
    return newInstance(resourceProvider.get());
  }

  public static CheckoutNotesGridItemMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new CheckoutNotesGridItemMapper_Factory(resourceProvider);
  }

  public static CheckoutNotesGridItemMapper newInstance(ResourceProvider resourceProvider) {
    return new CheckoutNotesGridItemMapper(resourceProvider);
  }
}
