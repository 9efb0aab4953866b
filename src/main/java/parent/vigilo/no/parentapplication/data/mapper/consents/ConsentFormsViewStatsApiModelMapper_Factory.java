/*
 * Supplies ConsentFormsViewStatsApiModelMapper, whose single dependency is a
 * ConsentFormViewStatsApiModelMapper. The provider is kept from construction. Each get() call
 * resolves it and passes the result to newInstance, so a new outer mapper is built per call.
 * Whether the inner mapper is shared depends on what the provider returns.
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
public final class ConsentFormsViewStatsApiModelMapper_Factory implements Factory<ConsentFormsViewStatsApiModelMapper> {
  private final Provider<ConsentFormViewStatsApiModelMapper> consentFormViewStatsMapperProvider;

  public ConsentFormsViewStatsApiModelMapper_Factory(
      Provider<ConsentFormViewStatsApiModelMapper> consentFormViewStatsMapperProvider) {
    this.consentFormViewStatsMapperProvider = consentFormViewStatsMapperProvider;
  }

  @Override
  public ConsentFormsViewStatsApiModelMapper get() {
    // The provider is asked on every call rather than once in the constructor, so the provider
    // alone decides whether the inner mapper is reused.
    return newInstance(consentFormViewStatsMapperProvider.get());
  }

  public static ConsentFormsViewStatsApiModelMapper_Factory create(
      Provider<ConsentFormViewStatsApiModelMapper> consentFormViewStatsMapperProvider) {
    return new ConsentFormsViewStatsApiModelMapper_Factory(consentFormViewStatsMapperProvider);
  }

  // Builds the mapper directly from an inner mapper the caller already has, passing it to the
  // constructor unchanged.
  public static ConsentFormsViewStatsApiModelMapper newInstance(
      ConsentFormViewStatsApiModelMapper consentFormViewStatsMapper) {
    return new ConsentFormsViewStatsApiModelMapper(consentFormViewStatsMapper);
  }
}
