/*
 * Builds ConsentFormsAdapter instances for Dagger from a FontProvider provider. get resolves that
 * provider at call time and delegates to newInstance, which calls the adapter's constructor
 * directly.
 */
package parent.vigilo.no.parentapplication.ui.consents.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.FontProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ConsentFormsAdapter_Factory implements Factory<ConsentFormsAdapter> {
  private final Provider<FontProvider> fontProviderProvider;

  public ConsentFormsAdapter_Factory(Provider<FontProvider> fontProviderProvider) {
    this.fontProviderProvider = fontProviderProvider;
  }

  // Each call asks the provider again and constructs a new adapter; nothing is cached here.
  @Override
  public ConsentFormsAdapter get() {
    return newInstance(fontProviderProvider.get());
  }

  public static ConsentFormsAdapter_Factory create(Provider<FontProvider> fontProviderProvider) {
    return new ConsentFormsAdapter_Factory(fontProviderProvider);
  }

  // Usable without a provider when a FontProvider is already at hand.
  public static ConsentFormsAdapter newInstance(FontProvider fontProvider) {
    return new ConsentFormsAdapter(fontProvider);
  }
}
