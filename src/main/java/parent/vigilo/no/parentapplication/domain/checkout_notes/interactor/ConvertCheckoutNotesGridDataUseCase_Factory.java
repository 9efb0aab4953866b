/*
 * Supplies ConvertCheckoutNotesGridDataUseCase instances for Dagger from a
 * CheckoutNotesGridItemMapper provider and a ResourceProvider provider. The constructor stores the
 * providers without calling them. get() resolves both and passes them to newInstance, so each call
 * yields a new use case.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.mapper.checkout_notes.CheckoutNotesGridItemMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConvertCheckoutNotesGridDataUseCase_Factory implements Factory<ConvertCheckoutNotesGridDataUseCase> {
  private final Provider<CheckoutNotesGridItemMapper> checkoutNotesGridItemMapperProvider;

  /**
   * The doubled word in the name comes from wrapping the ResourceProvider type in a javax.inject
   * Provider.
   */
  private final Provider<ResourceProvider> resourceProviderProvider;

  public ConvertCheckoutNotesGridDataUseCase_Factory(
      Provider<CheckoutNotesGridItemMapper> checkoutNotesGridItemMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.checkoutNotesGridItemMapperProvider = checkoutNotesGridItemMapperProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ConvertCheckoutNotesGridDataUseCase get() {
    // The mapper is passed first and the resource provider second, the order in which the use case
    // constructor takes them.
    return newInstance(checkoutNotesGridItemMapperProvider.get(), resourceProviderProvider.get());
  }

  public static ConvertCheckoutNotesGridDataUseCase_Factory create(
      Provider<CheckoutNotesGridItemMapper> checkoutNotesGridItemMapperProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new ConvertCheckoutNotesGridDataUseCase_Factory(checkoutNotesGridItemMapperProvider, resourceProviderProvider);
  }

  /**
   * Shared by get() and by callers that already hold both dependencies, so the constructor call
   * lives in one place.
   */
  public static ConvertCheckoutNotesGridDataUseCase newInstance(
      CheckoutNotesGridItemMapper checkoutNotesGridItemMapper, ResourceProvider resourceProvider) {
    return new ConvertCheckoutNotesGridDataUseCase(checkoutNotesGridItemMapper, resourceProvider);
  }
}
