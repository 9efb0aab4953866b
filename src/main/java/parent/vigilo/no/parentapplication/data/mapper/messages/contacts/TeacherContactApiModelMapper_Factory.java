/*
 * Creates TeacherContactApiModelMapper objects on demand, passing each one the ResourceProvider
 * currently returned by the stored provider. create() builds the factory, get() resolves the
 * dependency and constructs, and newInstance only constructs.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages.contacts;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TeacherContactApiModelMapper_Factory implements Factory<TeacherContactApiModelMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  public TeacherContactApiModelMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public TeacherContactApiModelMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static TeacherContactApiModelMapper_Factory create(
      Provider<ResourceProvider> resourceProvider) {
    return new TeacherContactApiModelMapper_Factory(resourceProvider);
  }

  // Takes an already resolved ResourceProvider, bypassing the provider field, so it works without
  // any factory instance.
  public static TeacherContactApiModelMapper newInstance(ResourceProvider resourceProvider) {
    return new TeacherContactApiModelMapper(resourceProvider);
  }
}
