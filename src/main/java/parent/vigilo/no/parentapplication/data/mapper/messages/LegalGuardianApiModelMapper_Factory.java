/*
 * Supplies LegalGuardianApiModelMapper objects to Dagger, each constructed around the
 * ResourceProvider that the stored Provider returns when get() is called.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LegalGuardianApiModelMapper_Factory implements Factory<LegalGuardianApiModelMapper> {
  /**
   * The only dependency of this factory; it is final, so it cannot be replaced after construction.
   */
  private final Provider<ResourceProvider> resourceProvider;

  public LegalGuardianApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public LegalGuardianApiModelMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static LegalGuardianApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    // Makes a new factory on each call and does not ask the Provider for a value yet; that waits
    // until get().
    return new LegalGuardianApiModelMapper_Factory(resourceProvider);
  }

  public static LegalGuardianApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new LegalGuardianApiModelMapper(resourceProvider);
  }
}
