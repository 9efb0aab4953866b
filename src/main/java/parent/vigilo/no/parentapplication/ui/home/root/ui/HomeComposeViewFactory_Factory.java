/*
 * Builds HomeComposeViewFactory from a ResourceProvider and a HomeScreenControlsManager. Each is
 * resolved from its provider at get() time and passed to the constructor in that order.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.ui.home.root.HomeScreenControlsManager;

/**
 * Because of the fragment scope recorded here, the fragment component caches the first result, so
 * one HomeComposeViewFactory serves a fragment, while get() on this class alone builds a new one
 * per call.
 */
@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class HomeComposeViewFactory_Factory implements Factory<HomeComposeViewFactory> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<HomeScreenControlsManager> homeScreenControlsManagerProvider;

  public HomeComposeViewFactory_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<HomeScreenControlsManager> homeScreenControlsManagerProvider) {
    this.resourceProvider = resourceProvider;
    this.homeScreenControlsManagerProvider = homeScreenControlsManagerProvider;
  }

  @Override
  public HomeComposeViewFactory get() {
    return newInstance(resourceProvider.get(), homeScreenControlsManagerProvider.get());
  }

  public static HomeComposeViewFactory_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<HomeScreenControlsManager> homeScreenControlsManagerProvider) {
    return new HomeComposeViewFactory_Factory(resourceProvider, homeScreenControlsManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; it skips the
   * providers.
   */
  public static HomeComposeViewFactory newInstance(ResourceProvider resourceProvider,
      HomeScreenControlsManager homeScreenControlsManager) {
    return new HomeComposeViewFactory(resourceProvider, homeScreenControlsManager);
  }
}
