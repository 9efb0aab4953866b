/*
 * Creates PickImagesUseCase objects around an ActivityRegistry taken from an injected provider.
 * get resolves the registry when called and passes it through newInstance to the constructor.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ActivityRegistry;

/**
 * Singleton scope is recorded for this binding, yet get keeps no reference and builds a new object
 * on each call. Any sharing must come from the code that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PickImagesUseCase_Factory implements Factory<PickImagesUseCase> {
  private final Provider<ActivityRegistry> activityRegistryProvider;

  public PickImagesUseCase_Factory(Provider<ActivityRegistry> activityRegistryProvider) {
    this.activityRegistryProvider = activityRegistryProvider;
  }

  @Override
  public PickImagesUseCase get() {
    return newInstance(activityRegistryProvider.get());
  }

  public static PickImagesUseCase_Factory create(
      Provider<ActivityRegistry> activityRegistryProvider) {
    return new PickImagesUseCase_Factory(activityRegistryProvider);
  }

  public static PickImagesUseCase newInstance(ActivityRegistry activityRegistry) {
    return new PickImagesUseCase(activityRegistry);
  }
}
