/*
 * Supplies PickFileAttachmentUseCase objects, which need five collaborators: an ActivityRegistry,
 * an OnActivityResultManager, a ResourceProvider, a FileManager and a PinManager. Each is held as
 * an unresolved provider. get resolves all five in constructor order and passes them to
 * newInstance, which is the only place in this class that calls the constructor. The static create
 * method wraps the five providers in a factory.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.ActivityRegistry;
import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.data.base.OnActivityResultManager;
import parent.vigilo.no.parentapplication.data.files.FileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickFileAttachmentUseCase_Factory implements Factory<PickFileAttachmentUseCase> {
  private final Provider<ActivityRegistry> activityRegistryProvider;

  private final Provider<OnActivityResultManager> onActivityResultManagerProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FileManager> fileManagerProvider;

  /**
   * The PinManager provider is last in every parameter list. Adding a dependency means changing
   * the fields, the constructor, create, get and newInstance together.
   */
  private final Provider<PinManager> pinManagerProvider;

  public PickFileAttachmentUseCase_Factory(Provider<ActivityRegistry> activityRegistryProvider,
      Provider<OnActivityResultManager> onActivityResultManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FileManager> fileManagerProvider,
      Provider<PinManager> pinManagerProvider) {
    this.activityRegistryProvider = activityRegistryProvider;
    this.onActivityResultManagerProvider = onActivityResultManagerProvider;
    this.resourceProvider = resourceProvider;
    this.fileManagerProvider = fileManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
  }

  @Override
  public PickFileAttachmentUseCase get() {
    // Providers are called left to right, so the ActivityRegistry is resolved first and the
    // PinManager last, and a new use case is built on each call.
    return newInstance(activityRegistryProvider.get(), onActivityResultManagerProvider.get(), resourceProvider.get(), fileManagerProvider.get(), pinManagerProvider.get());
  }

  public static PickFileAttachmentUseCase_Factory create(
      Provider<ActivityRegistry> activityRegistryProvider,
      Provider<OnActivityResultManager> onActivityResultManagerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FileManager> fileManagerProvider,
      Provider<PinManager> pinManagerProvider) {
    return new PickFileAttachmentUseCase_Factory(activityRegistryProvider, onActivityResultManagerProvider, resourceProvider, fileManagerProvider, pinManagerProvider);
  }

  /**
   * Lets code that already holds the five objects build the use case without going through any
   * provider, as long as it keeps the same argument order.
   */
  public static PickFileAttachmentUseCase newInstance(ActivityRegistry activityRegistry,
      OnActivityResultManager onActivityResultManager, ResourceProvider resourceProvider,
      FileManager fileManager, PinManager pinManager) {
    return new PickFileAttachmentUseCase(activityRegistry, onActivityResultManager, resourceProvider, fileManager, pinManager);
  }
}
