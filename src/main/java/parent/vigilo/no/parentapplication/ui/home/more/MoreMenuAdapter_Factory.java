/*
 * Dagger factory that builds a MoreMenuAdapter, fetching its ResourceProvider from the held
 * provider on each get call, so every call returns a new adapter.
 */
package parent.vigilo.no.parentapplication.ui.home.more;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoreMenuAdapter_Factory implements Factory<MoreMenuAdapter> {
  private final Provider<ResourceProvider> resourceProvider;

  public MoreMenuAdapter_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public MoreMenuAdapter get() {
    return newInstance(resourceProvider.get());
  }

  public static MoreMenuAdapter_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new MoreMenuAdapter_Factory(resourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a ResourceProvider and need no provider
   * lookup.
   */
  public static MoreMenuAdapter newInstance(ResourceProvider resourceProvider) {
    return new MoreMenuAdapter(resourceProvider);
  }
}
