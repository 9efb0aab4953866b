/*
 * Supplies BuildPlaceholderTitleTextUseCase objects through Dagger's Factory interface, built from
 * a ResourceProvider and a SessionKeeper. The two providers are kept as given and are only asked
 * for values inside get(), so constructing the factory resolves nothing. Each get() hands both
 * resolved values to newInstance, which is also the direct route for callers that already hold the
 * dependencies.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.core.ResourceProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BuildPlaceholderTitleTextUseCase_Factory implements Factory<BuildPlaceholderTitleTextUseCase> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  public BuildPlaceholderTitleTextUseCase_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<SessionKeeper> sessionKeeperProvider) {
    // No null check is made, so a null provider only shows up as a NullPointerException once get()
    // runs.
    this.resourceProvider = resourceProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
  }

  @Override
  public BuildPlaceholderTitleTextUseCase get() {
    // Java evaluates arguments left to right, so resourceProvider is queried before
    // sessionKeeperProvider; if the first throws, the second is never asked.
    return newInstance(resourceProvider.get(), sessionKeeperProvider.get());
  }

  public static BuildPlaceholderTitleTextUseCase_Factory create(
      Provider<ResourceProvider> resourceProvider, Provider<SessionKeeper> sessionKeeperProvider) {
    return new BuildPlaceholderTitleTextUseCase_Factory(resourceProvider, sessionKeeperProvider);
  }

  /**
   * A plain constructor call with no provider lookup, so every call returns a new object even for
   * identical arguments.
   */
  public static BuildPlaceholderTitleTextUseCase newInstance(ResourceProvider resourceProvider,
      SessionKeeper sessionKeeper) {
    return new BuildPlaceholderTitleTextUseCase(resourceProvider, sessionKeeper);
  }
}
