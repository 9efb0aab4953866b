/*
 * Builds GetChildrenStateFlowUseCase objects from a ChildrenRepository and a
 * ChildSelectionManager. Both arrive as Providers, are stored unchanged, and are resolved,
 * repository first, each time get() runs, after which newInstance passes them to the constructor.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetChildrenStateFlowUseCase_Factory implements Factory<GetChildrenStateFlowUseCase> {
  private final Provider<ChildrenRepository> childrenRepositoryProvider;

  // ChildSelectionManager is also a dependency of GetChildrenPickerFlowUseCase and
  // GetChildrenUseCase in this package; whether they receive the same object depends on how its
  // Provider is bound.
  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  public GetChildrenStateFlowUseCase_Factory(
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    this.childrenRepositoryProvider = childrenRepositoryProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
  }

  @Override
  public GetChildrenStateFlowUseCase get() {
    return newInstance(childrenRepositoryProvider.get(), childSelectionManagerProvider.get());
  }

  public static GetChildrenStateFlowUseCase_Factory create(
      Provider<ChildrenRepository> childrenRepositoryProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    return new GetChildrenStateFlowUseCase_Factory(childrenRepositoryProvider, childSelectionManagerProvider);
  }

  // Argument order is repository then selection manager, matching the constructor; callers holding
  // both objects can use it without Providers.
  public static GetChildrenStateFlowUseCase newInstance(ChildrenRepository childrenRepository,
      ChildSelectionManager childSelectionManager) {
    return new GetChildrenStateFlowUseCase(childrenRepository, childSelectionManager);
  }
}
