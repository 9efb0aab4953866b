/*
 * Fills the injectable fields of a PhotoGalleryFragment from five providers given at construction.
 * injectMembers first sets the four fields that BaseFragment declares, through
 * BaseFragment_MembersInjector, then sets the fragment's own fileManager. Each call asks every
 * provider for a value again, so whether instances are shared depends on how each provider is
 * scoped.
 */
package parent.vigilo.no.parentapplication.ui.photogallery;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.core.base.BaseFragment_MembersInjector;
import parent.vigilo.no.parentapplication.data.files.FileManager;
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.ui.navigation.NavigationBus;

@QualifierMetadata
@DaggerGenerated
public final class PhotoGalleryFragment_MembersInjector implements MembersInjector<PhotoGalleryFragment> {
  /**
   * Providers are stored rather than values, so objects are fetched only when injectMembers runs.
   */
  private final Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<PinManager> pinManagerProvider;

  private final Provider<NavigationBus> navigationBusProvider;

  private final Provider<FileManager> fileManagerProvider;

  public PhotoGalleryFragment_MembersInjector(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider, Provider<FileManager> fileManagerProvider) {
    this.handlerAdapterProvider = handlerAdapterProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.pinManagerProvider = pinManagerProvider;
    this.navigationBusProvider = navigationBusProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  public static MembersInjector<PhotoGalleryFragment> create(
      Provider<ForegroundPushMessageHandlerAdapter> handlerAdapterProvider,
      Provider<TabStateManager> tabStateManagerProvider, Provider<PinManager> pinManagerProvider,
      Provider<NavigationBus> navigationBusProvider, Provider<FileManager> fileManagerProvider) {
    // Unlike the shared no-argument factories, this builds a new injector on every call.
    return new PhotoGalleryFragment_MembersInjector(handlerAdapterProvider, tabStateManagerProvider, pinManagerProvider, navigationBusProvider, fileManagerProvider);
  }

  @Override
  public void injectMembers(PhotoGalleryFragment instance) {
    // Superclass fields are set first, then the subclass field. If a provider throws, the fields
    // after it are left unset.
    BaseFragment_MembersInjector.injectHandlerAdapter(instance, handlerAdapterProvider.get());
    BaseFragment_MembersInjector.injectTabStateManager(instance, tabStateManagerProvider.get());
    BaseFragment_MembersInjector.injectPinManager(instance, pinManagerProvider.get());
    BaseFragment_MembersInjector.injectNavigationBus(instance, navigationBusProvider.get());
    injectFileManager(instance, fileManagerProvider.get());
  }

  @InjectedFieldSignature("parent.vigilo.no.parentapplication.ui.photogallery.PhotoGalleryFragment.fileManager")
  public static void injectFileManager(PhotoGalleryFragment instance, FileManager fileManager) {
    // A direct field write from another class, so fileManager must stay accessible from this
    // package and must not be private.
    instance.fileManager = fileManager;
  }
}
