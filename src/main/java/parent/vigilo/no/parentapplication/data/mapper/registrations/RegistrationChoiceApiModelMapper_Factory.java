/*
 * Supplies RegistrationChoiceApiModelMapper objects for Dagger; the mapper needs no constructor
 * arguments, so no providers are stored.
 */
package parent.vigilo.no.parentapplication.data.mapper.registrations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationChoiceApiModelMapper_Factory implements Factory<RegistrationChoiceApiModelMapper> {
  @Override
  public RegistrationChoiceApiModelMapper get() {
    // Each call builds a new mapper; the singleton annotation only records scope and this factory
    // holds no cache.
    return newInstance();
  }

  public static RegistrationChoiceApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationChoiceApiModelMapper newInstance() {
    return new RegistrationChoiceApiModelMapper();
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private static final class InstanceHolder {
    // Initialized lazily when create() first loads InstanceHolder, and reused afterwards.
    private static final RegistrationChoiceApiModelMapper_Factory INSTANCE = new RegistrationChoiceApiModelMapper_Factory();
  }
}
