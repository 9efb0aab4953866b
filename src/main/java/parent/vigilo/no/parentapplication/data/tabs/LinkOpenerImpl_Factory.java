/*
 * Builds a LinkOpenerImpl for Dagger, whose only dependency is an ActivityRegistry read from a
 * provider each time get is called.
 */
package parent.vigilo.no.parentapplication.data.tabs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ActivityRegistry;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinkOpenerImpl_Factory implements Factory<LinkOpenerImpl> {
  private final Provider<ActivityRegistry> registryProvider;

  public LinkOpenerImpl_Factory(Provider<ActivityRegistry> registryProvider) {
    this.registryProvider = registryProvider;
  }

  @Override
  public LinkOpenerImpl get() {
    // A new LinkOpenerImpl is created on each call. The registry it gets is whatever the provider
    // returns, which may or may not be a shared instance.
    return newInstance(registryProvider.get());
  }

  public static LinkOpenerImpl_Factory create(Provider<ActivityRegistry> registryProvider) {
    return new LinkOpenerImpl_Factory(registryProvider);
  }

  public static LinkOpenerImpl newInstance(ActivityRegistry registry) {
    return new LinkOpenerImpl(registry);
  }
}
