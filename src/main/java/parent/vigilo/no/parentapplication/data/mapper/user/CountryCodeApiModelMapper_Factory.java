/*
 * Supplies CountryCodeApiModelMapper objects for Dagger through the mapper's no-argument
 * constructor, using one shared stateless factory.
 */
package parent.vigilo.no.parentapplication.data.mapper.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryCodeApiModelMapper_Factory implements Factory<CountryCodeApiModelMapper> {
  @Override
  public CountryCodeApiModelMapper get() {
    // Returns a new mapper each time; no instance is kept here.
    return newInstance();
  }

  public static CountryCodeApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountryCodeApiModelMapper newInstance() {
    return new CountryCodeApiModelMapper();
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private static final class InstanceHolder {
    // Initialized lazily on first use of InstanceHolder and reused by every later create() call.
    private static final CountryCodeApiModelMapper_Factory INSTANCE = new CountryCodeApiModelMapper_Factory();
  }
}
