/*
 * Builds RequestTakePictureUseCase for Dagger from an ActivityRegistry, an
 * OnActivityResultManager, a FileManager and a PinManager. Providers are stored by the constructor
 * or create and resolved only in get(), which calls each one and forwards the results to
 * newInstance. newInstance alone performs the constructor call and can be used directly with
 * resolved objects.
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
import parent.vigilo.no.parentapplication.data.files.FileManager;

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
public final class RequestTakePictureUseCase_Factory implements Factory<RequestTakePictureUseCase> {
  private final Provider<ActivityRegistry> activityRegistryProvider;

  private final Provider<OnActivityResultManager> onActivityResultManagerProvider;

  // The one dependency this factory adds over RequestCropImageUseCase_Factory; it sits third,
  // between the result manager and the pin manager, in every parameter list.
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  // No arguments are checked; a null provider fails only when get() first dereferences it.
  public RequestTakePictureUseCase_Factory(Provider<ActivityRegistry> activityRegistryProvider,
      Provider<OnActivityResultManager> onActivityResultManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<PinManager> pinManagerProvider) {
    this.activityRegistryProvider = activityRegistryProvider;
    this.onActivityResultManagerProvider = onActivityResultManagerProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
  }

  @Override
  public RequestTakePictureUseCase get() {
    // Four provider lookups per call, in field order; if one throws, the exception leaves get()
    // and no use case is built.
    return newInstance(activityRegistryProvider.get(), onActivityResultManagerProvider.get(), fileManagerProvider.get(), pinManagerProvider.get());
  }

  public static RequestTakePictureUseCase_Factory create(
      Provider<ActivityRegistry> activityRegistryProvider,
      Provider<OnActivityResultManager> onActivityResultManagerProvider,
      Provider<FileManager> fileManagerProvider, Provider<PinManager> pinManagerProvider) {
    return new RequestTakePictureUseCase_Factory(activityRegistryProvider, onActivityResultManagerProvider, fileManagerProvider, pinManagerProvider);
  }

  public static RequestTakePictureUseCase newInstance(ActivityRegistry activityRegistry,
      OnActivityResultManager onActivityResultManager, FileManager fileManager,
      PinManager pinManager) {
    // Each call returns a new use case object.
    return new RequestTakePictureUseCase(activityRegistry, onActivityResultManager, fileManager, pinManager);
  }
}
