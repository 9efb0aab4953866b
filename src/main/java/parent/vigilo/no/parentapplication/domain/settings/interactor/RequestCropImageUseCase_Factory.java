/*
 * Creates RequestCropImageUseCase objects for Dagger from an ActivityRegistry, an
 * OnActivityResultManager and a PinManager, each read from its provider only when an instance is
 * requested. RequestTakePictureUseCase_Factory in this package takes the same three plus a
 * FileManager, in the same relative order.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.ActivityRegistry;
import parent.vigilo.no.parentapplication.data.base.OnActivityResultManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RequestCropImageUseCase_Factory implements Factory<RequestCropImageUseCase> {
  private final Provider<ActivityRegistry> activityRegistryProvider;

  private final Provider<OnActivityResultManager> onActivityResultManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  public RequestCropImageUseCase_Factory(Provider<ActivityRegistry> activityRegistryProvider,
      Provider<OnActivityResultManager> onActivityResultManagerProvider,
      Provider<PinManager> pinManagerProvider) {
    this.activityRegistryProvider = activityRegistryProvider;
    this.onActivityResultManagerProvider = onActivityResultManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
  }

  @Override
  public RequestCropImageUseCase get() {
    // Resolves registry, result manager and pin manager in that order and passes them by position;
    // a new use case results on every call.
    return newInstance(activityRegistryProvider.get(), onActivityResultManagerProvider.get(), pinManagerProvider.get());
  }

  // Stores the providers without touching them, so no dependency is resolved until get().
  public static RequestCropImageUseCase_Factory create(
      Provider<ActivityRegistry> activityRegistryProvider,
      Provider<OnActivityResultManager> onActivityResultManagerProvider,
      Provider<PinManager> pinManagerProvider) {
    return new RequestCropImageUseCase_Factory(activityRegistryProvider, onActivityResultManagerProvider, pinManagerProvider);
  }

  // Direct construction from resolved objects; parameter order must match the use case
  // constructor.
  public static RequestCropImageUseCase newInstance(ActivityRegistry activityRegistry,
      OnActivityResultManager onActivityResultManager, PinManager pinManager) {
    return new RequestCropImageUseCase(activityRegistry, onActivityResultManager, pinManager);
  }
}
