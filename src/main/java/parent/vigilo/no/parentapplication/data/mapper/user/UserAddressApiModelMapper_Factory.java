/*
 * Constructs UserAddressApiModelMapper objects for Dagger, feeding each one a
 * CountryCodeApiModelMapper drawn from the stored provider. No scope is recorded, so each get()
 * call asks that provider again and builds a new address mapper around the result.
 */
package parent.vigilo.no.parentapplication.data.mapper.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserAddressApiModelMapper_Factory implements Factory<UserAddressApiModelMapper> {
  private final Provider<CountryCodeApiModelMapper> countryCodeMapperProvider;

  public UserAddressApiModelMapper_Factory(
      Provider<CountryCodeApiModelMapper> countryCodeMapperProvider) {
    this.countryCodeMapperProvider = countryCodeMapperProvider;
  }

  @Override
  public UserAddressApiModelMapper get() {
    // The country code mapper is fetched at call time; if the provider returns new instances, each
    // address mapper gets its own.
    return newInstance(countryCodeMapperProvider.get());
  }

  public static UserAddressApiModelMapper_Factory create(
      Provider<CountryCodeApiModelMapper> countryCodeMapperProvider) {
    return new UserAddressApiModelMapper_Factory(countryCodeMapperProvider);
  }

  public static UserAddressApiModelMapper newInstance(
      CountryCodeApiModelMapper countryCodeMapper) {
    // Lets a caller that already holds a country code mapper build the address mapper without a
    // provider.
    return new UserAddressApiModelMapper(countryCodeMapper);
  }
}
