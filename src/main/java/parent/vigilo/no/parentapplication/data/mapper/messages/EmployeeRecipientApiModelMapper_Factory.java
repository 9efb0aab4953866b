/*
 * Supplies EmployeeRecipientApiModelMapper objects to Dagger. get() pulls a ResourceProvider from
 * the stored Provider and hands it to newInstance, which runs the mapper's constructor, so each
 * call returns a new mapper.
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
public final class EmployeeRecipientApiModelMapper_Factory implements Factory<EmployeeRecipientApiModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public EmployeeRecipientApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public EmployeeRecipientApiModelMapper get() {
    return newInstance(resourceProvider.get());
  }

  /**
   * Static counterpart to the constructor. It wraps the given Provider without calling it, so no
   * ResourceProvider is requested until get().
   */
  public static EmployeeRecipientApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new EmployeeRecipientApiModelMapper_Factory(resourceProvider);
  }

  public static EmployeeRecipientApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new EmployeeRecipientApiModelMapper(resourceProvider);
  }
}
