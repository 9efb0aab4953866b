/*
 * Builds PostDetailsViewModel instances for dependency injection, keeping one Provider for each of
 * the view model's ten constructor arguments. The constructor or the static create method only
 * stores the providers. Each get call then asks every provider for a value and passes the values,
 * in a fixed order, to newInstance, which calls the view model's constructor. newInstance can also
 * be called directly with ready-made dependencies, which skips the providers. Beyond the providers
 * the factory holds no state, so whether two view models share a dependency depends only on how
 * each provider behaves.
 */
package parent.vigilo.no.parentapplication.ui.posts.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.MarkPostReadUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.OpenPermissionSettingsUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase;
import parent.vigilo.no.parentapplication.domain.posts.interactor.GetPostAttachmentUseCase;
import parent.vigilo.no.parentapplication.domain.posts.interactor.GetSinglePostUseCase;
import parent.vigilo.no.parentapplication.ui.activity.TabStateManager;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostDetailsViewModel_Factory implements Factory<PostDetailsViewModel> {
  // Each field keeps the Provider for one constructor argument of PostDetailsViewModel. The
  // providers are stored here, not called, so no dependency is resolved until get runs.
  private final Provider<GetSinglePostUseCase> singlePostUseCaseProvider;

  private final Provider<GetPostAttachmentUseCase> postAttachmentUseCaseProvider;

  private final Provider<MarkPostReadUseCase> markPostReadUseCaseProvider;

  private final Provider<ResourceProvider> resourceProviderProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider;

  private final Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider;

  private final Provider<TabStateManager> tabStateManagerProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  // Only assigns the fields, so building the factory builds no dependency. A null provider is not
  // checked here and would only fail later, with a NullPointerException in get.
  public PostDetailsViewModel_Factory(Provider<GetSinglePostUseCase> singlePostUseCaseProvider,
      Provider<GetPostAttachmentUseCase> postAttachmentUseCaseProvider,
      Provider<MarkPostReadUseCase> markPostReadUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    this.singlePostUseCaseProvider = singlePostUseCaseProvider;
    this.postAttachmentUseCaseProvider = postAttachmentUseCaseProvider;
    this.markPostReadUseCaseProvider = markPostReadUseCaseProvider;
    this.resourceProviderProvider = resourceProviderProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.requestPermissionsUseCaseProvider = requestPermissionsUseCaseProvider;
    this.openPermissionSettingsUseCaseProvider = openPermissionSettingsUseCaseProvider;
    this.tabStateManagerProvider = tabStateManagerProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
  }

  @Override
  public PostDetailsViewModel get() {
    // Every get calls each provider exactly once, in the same order as the view model
    // constructor's parameters, so five get calls mean five calls on every provider. If any
    // provider throws, the exception propagates and no view model is built.
    return newInstance(singlePostUseCaseProvider.get(), postAttachmentUseCaseProvider.get(), markPostReadUseCaseProvider.get(), resourceProviderProvider.get(), appPreferencesProvider.get(), requestPermissionsUseCaseProvider.get(), openPermissionSettingsUseCaseProvider.get(), tabStateManagerProvider.get(), getChildByIdUseCaseProvider.get(), childSelectionManagerProvider.get());
  }

  // Does the same as the constructor and takes the same arguments in the same order. It is the
  // static way to wire a factory.
  public static PostDetailsViewModel_Factory create(
      Provider<GetSinglePostUseCase> singlePostUseCaseProvider,
      Provider<GetPostAttachmentUseCase> postAttachmentUseCaseProvider,
      Provider<MarkPostReadUseCase> markPostReadUseCaseProvider,
      Provider<ResourceProvider> resourceProviderProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider,
      Provider<TabStateManager> tabStateManagerProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    return new PostDetailsViewModel_Factory(singlePostUseCaseProvider, postAttachmentUseCaseProvider, markPostReadUseCaseProvider, resourceProviderProvider, appPreferencesProvider, requestPermissionsUseCaseProvider, openPermissionSettingsUseCaseProvider, tabStateManagerProvider, getChildByIdUseCaseProvider, childSelectionManagerProvider);
  }

  // Builds the view model straight from resolved dependencies, without any Provider. Both get and
  // outside callers use it.
  public static PostDetailsViewModel newInstance(GetSinglePostUseCase singlePostUseCase,
      GetPostAttachmentUseCase postAttachmentUseCase,
      MarkPostReadUseCase markPostReadUseCase, ResourceProvider resourceProvider,
      AppPreferences appPreferences, RequestPermissionsUseCase requestPermissionsUseCase,
      OpenPermissionSettingsUseCase openPermissionSettingsUseCase,
      TabStateManager tabStateManager, GetChildByIdUseCase getChildByIdUseCase,
      ChildSelectionManager childSelectionManager) {
    // The arguments must follow PostDetailsViewModel's constructor order. All ten parameter types
    // differ, so a reordered constructor fails to compile here instead of silently swapping
    // values.
    return new PostDetailsViewModel(singlePostUseCase, postAttachmentUseCase, markPostReadUseCase, resourceProvider, appPreferences, requestPermissionsUseCase, openPermissionSettingsUseCase, tabStateManager, getChildByIdUseCase, childSelectionManager);
  }
}
