/*
 * Builds DateFormatterImpl objects from a stored Provider of ResourceProvider. The constructor, or
 * the static create method, keeps the provider; each get call pulls a ResourceProvider from it and
 * hands that to newInstance, which runs the DateFormatterImpl constructor.
 */
package parent.vigilo.no.parentapplication.date;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DateFormatterImpl_Factory implements Factory<DateFormatterImpl> {
  private final Provider<ResourceProvider> resourceProvider;

  public DateFormatterImpl_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  /**
   * Nothing is cached here, so every call returns a new object and the singleton scope named in
   * the annotation is not enforced by this class.
   */
  @Override
  public DateFormatterImpl get() {
    return newInstance(resourceProvider.get());
  }

  public static DateFormatterImpl_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new DateFormatterImpl_Factory(resourceProvider);
  }

  public static DateFormatterImpl newInstance(ResourceProvider resourceProvider) {
    return new DateFormatterImpl(resourceProvider);
  }
}
