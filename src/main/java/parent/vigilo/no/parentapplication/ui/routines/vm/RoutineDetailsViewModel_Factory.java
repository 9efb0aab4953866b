/*
 * Builds RoutineDetailsViewModel instances for Dagger. The constructor or create stores five
 * providers. Each get call pulls one value from every provider and passes them in a fixed order to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with dependencies that are already resolved, skipping the providers.
 */
package parent.vigilo.no.parentapplication.ui.routines.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase;
import parent.vigilo.no.parentapplication.domain.routine.interactor.GetRoutineByIdUseCase;
import parent.vigilo.no.parentapplication.domain.routine.interactor.MarkRoutineAsReadUseCase;
import parent.vigilo.no.parentapplication.domain.routine.interactor.ObserveRoutineByIdUseCase;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutineDetailsViewModel_Factory implements Factory<RoutineDetailsViewModel> {
  /**
   * Providers are held rather than values, so dependencies are resolved at each get call and not
   * when the factory is built. Whether a provider hands back a shared or a fresh object is decided
   * by whatever binding supplies it.
   */
  private final Provider<MarkRoutineAsReadUseCase> markRoutineAsReadUseCaseProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  private final Provider<ObserveRoutineByIdUseCase> observeRoutineByIdUseCaseProvider;

  private final Provider<GetRoutineByIdUseCase> getRoutineByIdUseCaseProvider;

  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  public RoutineDetailsViewModel_Factory(
      Provider<MarkRoutineAsReadUseCase> markRoutineAsReadUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<ObserveRoutineByIdUseCase> observeRoutineByIdUseCaseProvider,
      Provider<GetRoutineByIdUseCase> getRoutineByIdUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    this.markRoutineAsReadUseCaseProvider = markRoutineAsReadUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
    this.observeRoutineByIdUseCaseProvider = observeRoutineByIdUseCaseProvider;
    this.getRoutineByIdUseCaseProvider = getRoutineByIdUseCaseProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
  }

  @Override
  public RoutineDetailsViewModel get() {
    // Each call builds a new view model and calls get on all five providers, so a provider that
    // fails makes the whole call fail before the constructor runs.
    return newInstance(markRoutineAsReadUseCaseProvider.get(), getChildByIdUseCaseProvider.get(), observeRoutineByIdUseCaseProvider.get(), getRoutineByIdUseCaseProvider.get(), childSelectionManagerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. It returns a fresh factory each time
   * and caches nothing.
   */
  public static RoutineDetailsViewModel_Factory create(
      Provider<MarkRoutineAsReadUseCase> markRoutineAsReadUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<ObserveRoutineByIdUseCase> observeRoutineByIdUseCaseProvider,
      Provider<GetRoutineByIdUseCase> getRoutineByIdUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    return new RoutineDetailsViewModel_Factory(markRoutineAsReadUseCaseProvider, getChildByIdUseCaseProvider, observeRoutineByIdUseCaseProvider, getRoutineByIdUseCaseProvider, childSelectionManagerProvider);
  }

  /**
   * Plain constructor call with no extra logic, so callers that already hold resolved dependencies
   * can build the view model without providers.
   */
  public static RoutineDetailsViewModel newInstance(
      MarkRoutineAsReadUseCase markRoutineAsReadUseCase, GetChildByIdUseCase getChildByIdUseCase,
      ObserveRoutineByIdUseCase observeRoutineByIdUseCase,
      GetRoutineByIdUseCase getRoutineByIdUseCase, ChildSelectionManager childSelectionManager) {
    return new RoutineDetailsViewModel(markRoutineAsReadUseCase, getChildByIdUseCase, observeRoutineByIdUseCase, getRoutineByIdUseCase, childSelectionManager);
  }
}
