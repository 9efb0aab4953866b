/*
 * Builds NewsHostViewModel instances for Dagger by taking one dependency from each of four
 * providers and passing them to the view model constructor. The instance form keeps the providers
 * and resolves them again on every get(). The static create and newInstance helpers let other
 * wiring code either build the factory or construct the view model directly.
 */
package parent.vigilo.no.parentapplication.ui.home.newshost.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenStateFlowUseCase;
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsHostViewModel_Factory implements Factory<NewsHostViewModel> {
  /**
   * Providers are stored instead of resolved values, so each get() asks them again; whether that
   * yields a shared or fresh object depends on how each binding is scoped in the component.
   */
  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<GetChildrenStateFlowUseCase> getChildrenStateFlowUseCaseProvider;

  private final Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider;

  public NewsHostViewModel_Factory(Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GetChildrenStateFlowUseCase> getChildrenStateFlowUseCaseProvider,
      Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider) {
    this.childSelectionManagerProvider = childSelectionManagerProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.getChildrenStateFlowUseCaseProvider = getChildrenStateFlowUseCaseProvider;
    this.buildPlaceholderTitleTextUseCaseProvider = buildPlaceholderTitleTextUseCaseProvider;
  }

  @Override
  public NewsHostViewModel get() {
    // Arguments are resolved left to right in constructor order, so a provider that throws stops
    // construction before the later providers are touched; nothing is cached here, so two calls
    // give two view models.
    return newInstance(childSelectionManagerProvider.get(), appPreferencesProvider.get(), getChildrenStateFlowUseCaseProvider.get(), buildPlaceholderTitleTextUseCaseProvider.get());
  }

  /**
   * Wraps the given providers without resolving any of them, so creating the factory builds no
   * dependency.
   */
  public static NewsHostViewModel_Factory create(
      Provider<ChildSelectionManager> childSelectionManagerProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<GetChildrenStateFlowUseCase> getChildrenStateFlowUseCaseProvider,
      Provider<BuildPlaceholderTitleTextUseCase> buildPlaceholderTitleTextUseCaseProvider) {
    return new NewsHostViewModel_Factory(childSelectionManagerProvider, appPreferencesProvider, getChildrenStateFlowUseCaseProvider, buildPlaceholderTitleTextUseCaseProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all four dependencies in the
   * constructor's argument order.
   */
  public static NewsHostViewModel newInstance(ChildSelectionManager childSelectionManager,
      AppPreferences appPreferences,
      GetChildrenStateFlowUseCase getChildrenStateFlowUseCase,
      BuildPlaceholderTitleTextUseCase buildPlaceholderTitleTextUseCase) {
    return new NewsHostViewModel(childSelectionManager, appPreferences, getChildrenStateFlowUseCase, buildPlaceholderTitleTextUseCase);
  }
}
