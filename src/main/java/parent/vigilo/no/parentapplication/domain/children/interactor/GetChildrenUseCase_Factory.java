/*
 * Creates GetChildrenUseCase objects, which need four collaborators: the ChildrenRepository, a
 * SessionKeeper, the ChildSelectionManager and AppPreferences. The factory keeps a Provider for
 * each, and every get() call resolves all four and forwards them through newInstance to the
 * constructor, so each call yields a separate use case.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetChildrenUseCase_Factory implements Factory<GetChildrenUseCase> {
  // The four Provider fields are filled only by the constructor and never reassigned; create is a
  // static wrapper around that constructor with the same parameter order.
  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  public GetChildrenUseCase_Factory(Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.childrenRepositoryProvider = childrenRepositoryProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public GetChildrenUseCase get() {
    // Resolution order is repository, session keeper, selection manager, preferences; if one
    // provider throws, the providers after it are not called and no use case is built.
    return newInstance(childrenRepositoryProvider.get(), sessionKeeperProvider.get(), childSelectionManagerProvider.get(), appPreferencesProvider.get());
  }

  public static GetChildrenUseCase_Factory create(
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<SessionKeeper> sessionKeeperProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new GetChildrenUseCase_Factory(childrenRepositoryProvider, sessionKeeperProvider, childSelectionManagerProvider, appPreferencesProvider);
  }

  // Accepts already-built dependencies in constructor order, which allows building the use case
  // outside the injection graph.
  public static GetChildrenUseCase newInstance(ChildrenRepository childrenRepository,
      SessionKeeper sessionKeeper, ChildSelectionManager childSelectionManager,
      AppPreferences appPreferences) {
    return new GetChildrenUseCase(childrenRepository, sessionKeeper, childSelectionManager, appPreferences);
  }
}
