/*
 * Supplies ConsentFormApiModelMapper instances built from a consent form status mapper and a
 * ConsentApiModelMapper. The providers are kept from construction. Each get() call resolves both
 * of them again and passes the results to newInstance, so no mapper is held between calls. Whether
 * the two inner mappers are shared across calls depends only on what their providers return.
 */
package parent.vigilo.no.parentapplication.data.mapper.consents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentFormApiModelMapper_Factory implements Factory<ConsentFormApiModelMapper> {
  private final Provider<ConsentFormStatusApiModelMapper> consentFormStatusMapperProvider;

  private final Provider<ConsentApiModelMapper> consentMapperProvider;

  public ConsentFormApiModelMapper_Factory(
      Provider<ConsentFormStatusApiModelMapper> consentFormStatusMapperProvider,
      Provider<ConsentApiModelMapper> consentMapperProvider) {
    this.consentFormStatusMapperProvider = consentFormStatusMapperProvider;
    this.consentMapperProvider = consentMapperProvider;
  }

  @Override
  public ConsentFormApiModelMapper get() {
    // The form status provider is asked first, then the consent provider, because Java evaluates
    // arguments left to right.
    return newInstance(consentFormStatusMapperProvider.get(), consentMapperProvider.get());
  }

  public static ConsentFormApiModelMapper_Factory create(
      Provider<ConsentFormStatusApiModelMapper> consentFormStatusMapperProvider,
      Provider<ConsentApiModelMapper> consentMapperProvider) {
    return new ConsentFormApiModelMapper_Factory(consentFormStatusMapperProvider, consentMapperProvider);
  }

  // Builds the mapper directly from ready dependencies and passes them to the constructor in the
  // same order it declares them.
  public static ConsentFormApiModelMapper newInstance(
      ConsentFormStatusApiModelMapper consentFormStatusMapper, ConsentApiModelMapper consentMapper) {
    return new ConsentFormApiModelMapper(consentFormStatusMapper, consentMapper);
  }
}
