/*
 * Supplies ConsentFormsApiModelMapper instances from a consent information mapper and a
 * ConsentFormApiModelMapper. The providers are stored at construction. Each get() call resolves
 * both providers and forwards the results to newInstance, so every call yields a new mapper. Any
 * reuse of the inner mappers comes from the providers, not from this class.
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
public final class ConsentFormsApiModelMapper_Factory implements Factory<ConsentFormsApiModelMapper> {
  private final Provider<ConsentInformationApiModelMapper> consentInformationMapperProvider;

  private final Provider<ConsentFormApiModelMapper> consentFormMapperProvider;

  public ConsentFormsApiModelMapper_Factory(
      Provider<ConsentInformationApiModelMapper> consentInformationMapperProvider,
      Provider<ConsentFormApiModelMapper> consentFormMapperProvider) {
    this.consentInformationMapperProvider = consentInformationMapperProvider;
    this.consentFormMapperProvider = consentFormMapperProvider;
  }

  @Override
  public ConsentFormsApiModelMapper get() {
    // Java's left-to-right argument evaluation means the information provider is resolved before
    // the form provider, and a failure in the first skips the second.
    return newInstance(consentInformationMapperProvider.get(), consentFormMapperProvider.get());
  }

  public static ConsentFormsApiModelMapper_Factory create(
      Provider<ConsentInformationApiModelMapper> consentInformationMapperProvider,
      Provider<ConsentFormApiModelMapper> consentFormMapperProvider) {
    return new ConsentFormsApiModelMapper_Factory(consentInformationMapperProvider, consentFormMapperProvider);
  }

  // Lets callers that already hold both mappers skip the providers. Both values go to the
  // constructor unchanged and in the same order.
  public static ConsentFormsApiModelMapper newInstance(
      ConsentInformationApiModelMapper consentInformationMapper,
      ConsentFormApiModelMapper consentFormMapper) {
    return new ConsentFormsApiModelMapper(consentInformationMapper, consentFormMapper);
  }
}
