/*
 * Builds PedagogicPlanViewModel from seven use cases and a child selection manager. The eight
 * providers are stored by the constructor or by create, and each get() resolves every provider
 * once and hands the values to newInstance. No ViewModel is kept, so each get() yields a new
 * ViewModel. newInstance builds one directly from values the caller already has.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.OpenPermissionSettingsUseCase;
import parent.vigilo.no.parentapplication.domain.permissions.RequestPermissionsUseCase;
import parent.vigilo.no.parentapplication.domain.plan.interactor.ConvertPedagogicPlanToUiModelUseCase;
import parent.vigilo.no.parentapplication.domain.plan.interactor.GetPedagogicalPlanAttachmentUseCase;
import parent.vigilo.no.parentapplication.domain.plan.interactor.GetPedagogicalPlanByIdUseCase;
import parent.vigilo.no.parentapplication.domain.plan.interactor.ObservePedagogicPlanUseCase;
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedagogicPlanViewModel_Factory implements Factory<PedagogicPlanViewModel> {
  /**
   * Unlike the adapter factories, every dependency here has its own type, so a mismatched argument
   * order fails to compile rather than silently wiring the wrong use case.
   */
  private final Provider<GetPedagogicalPlanAttachmentUseCase> attachmentUseCaseProvider;

  private final Provider<ConvertPedagogicPlanToUiModelUseCase> convertUseCaseProvider;

  private final Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider;

  private final Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider;

  private final Provider<ObservePedagogicPlanUseCase> observePlanUseCaseProvider;

  private final Provider<GetPedagogicalPlanByIdUseCase> getPlanByIdUseCaseProvider;

  private final Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider;

  /**
   * The only non-use-case dependency; if its binding is a shared instance, all ViewModels built
   * here see the same child selection.
   */
  private final Provider<ChildSelectionManager> childSelectionManagerProvider;

  public PedagogicPlanViewModel_Factory(
      Provider<GetPedagogicalPlanAttachmentUseCase> attachmentUseCaseProvider,
      Provider<ConvertPedagogicPlanToUiModelUseCase> convertUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider,
      Provider<ObservePedagogicPlanUseCase> observePlanUseCaseProvider,
      Provider<GetPedagogicalPlanByIdUseCase> getPlanByIdUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    this.attachmentUseCaseProvider = attachmentUseCaseProvider;
    this.convertUseCaseProvider = convertUseCaseProvider;
    this.requestPermissionsUseCaseProvider = requestPermissionsUseCaseProvider;
    this.openPermissionSettingsUseCaseProvider = openPermissionSettingsUseCaseProvider;
    this.observePlanUseCaseProvider = observePlanUseCaseProvider;
    this.getPlanByIdUseCaseProvider = getPlanByIdUseCaseProvider;
    this.getChildByIdUseCaseProvider = getChildByIdUseCaseProvider;
    this.childSelectionManagerProvider = childSelectionManagerProvider;
  }

  @Override
  public PedagogicPlanViewModel get() {
    // Every provider is resolved on each call, in constructor-parameter order; each provider's own
    // scope decides whether a fresh or shared use case comes back.
    return newInstance(attachmentUseCaseProvider.get(), convertUseCaseProvider.get(), requestPermissionsUseCaseProvider.get(), openPermissionSettingsUseCaseProvider.get(), observePlanUseCaseProvider.get(), getPlanByIdUseCaseProvider.get(), getChildByIdUseCaseProvider.get(), childSelectionManagerProvider.get());
  }

  public static PedagogicPlanViewModel_Factory create(
      Provider<GetPedagogicalPlanAttachmentUseCase> attachmentUseCaseProvider,
      Provider<ConvertPedagogicPlanToUiModelUseCase> convertUseCaseProvider,
      Provider<RequestPermissionsUseCase> requestPermissionsUseCaseProvider,
      Provider<OpenPermissionSettingsUseCase> openPermissionSettingsUseCaseProvider,
      Provider<ObservePedagogicPlanUseCase> observePlanUseCaseProvider,
      Provider<GetPedagogicalPlanByIdUseCase> getPlanByIdUseCaseProvider,
      Provider<GetChildByIdUseCase> getChildByIdUseCaseProvider,
      Provider<ChildSelectionManager> childSelectionManagerProvider) {
    // Holds the providers without resolving any, so building the factory triggers no dependency
    // creation.
    return new PedagogicPlanViewModel_Factory(attachmentUseCaseProvider, convertUseCaseProvider, requestPermissionsUseCaseProvider, openPermissionSettingsUseCaseProvider, observePlanUseCaseProvider, getPlanByIdUseCaseProvider, getChildByIdUseCaseProvider, childSelectionManagerProvider);
  }

  public static PedagogicPlanViewModel newInstance(
      GetPedagogicalPlanAttachmentUseCase attachmentUseCase,
      ConvertPedagogicPlanToUiModelUseCase convertUseCase,
      RequestPermissionsUseCase requestPermissionsUseCase,
      OpenPermissionSettingsUseCase openPermissionSettingsUseCase,
      ObservePedagogicPlanUseCase observePlanUseCase,
      GetPedagogicalPlanByIdUseCase getPlanByIdUseCase,
      GetChildByIdUseCase getChildByIdUseCase, ChildSelectionManager childSelectionManager) {
    // The caller owns the arguments; they are passed on as given, with no null checks in this
    // class.
    return new PedagogicPlanViewModel(attachmentUseCase, convertUseCase, requestPermissionsUseCase, openPermissionSettingsUseCase, observePlanUseCase, getPlanByIdUseCase, getChildByIdUseCase, childSelectionManager);
  }
}
