/*
 * Builds RecipientsListViewModel instances for dependency injection, keeping one Provider for each
 * of its four constructor arguments. The constructor or create only stores the providers. Each get
 * resolves all four and passes them, in order, to newInstance, which calls the view model's
 * constructor. newInstance can also be called directly with ready-made dependencies.
 */
package parent.vigilo.no.parentapplication.ui.recipients;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertMessageRecipientsUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.GetMessageThreadRecipientsUseCase;
import parent.vigilo.no.parentapplication.domain.messages.interactor.ToggleMessageRecipientsUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipientsListViewModel_Factory implements Factory<RecipientsListViewModel> {
  // The providers are kept unresolved, so building this factory builds none of the dependencies.
  private final Provider<ConvertMessageRecipientsUseCase> convertRecipientsUseCaseProvider;

  private final Provider<ToggleMessageRecipientsUseCase> toggleRecipientsUseCaseProvider;

  private final Provider<GetMessageThreadRecipientsUseCase> threadRecipientsUseCaseProvider;

  private final Provider<SessionKeeper> sessionKeeperProvider;

  public RecipientsListViewModel_Factory(
      Provider<ConvertMessageRecipientsUseCase> convertRecipientsUseCaseProvider,
      Provider<ToggleMessageRecipientsUseCase> toggleRecipientsUseCaseProvider,
      Provider<GetMessageThreadRecipientsUseCase> threadRecipientsUseCaseProvider,
      Provider<SessionKeeper> sessionKeeperProvider) {
    // No argument is checked here. A null provider fails only when get calls it.
    this.convertRecipientsUseCaseProvider = convertRecipientsUseCaseProvider;
    this.toggleRecipientsUseCaseProvider = toggleRecipientsUseCaseProvider;
    this.threadRecipientsUseCaseProvider = threadRecipientsUseCaseProvider;
    this.sessionKeeperProvider = sessionKeeperProvider;
  }

  @Override
  public RecipientsListViewModel get() {
    // Each get calls every provider once, in constructor order. An exception from any provider
    // propagates, and no view model is built.
    return newInstance(convertRecipientsUseCaseProvider.get(), toggleRecipientsUseCaseProvider.get(), threadRecipientsUseCaseProvider.get(), sessionKeeperProvider.get());
  }

  public static RecipientsListViewModel_Factory create(
      Provider<ConvertMessageRecipientsUseCase> convertRecipientsUseCaseProvider,
      Provider<ToggleMessageRecipientsUseCase> toggleRecipientsUseCaseProvider,
      Provider<GetMessageThreadRecipientsUseCase> threadRecipientsUseCaseProvider,
      Provider<SessionKeeper> sessionKeeperProvider) {
    // Does the same as the constructor and takes the same arguments in the same order.
    return new RecipientsListViewModel_Factory(convertRecipientsUseCaseProvider, toggleRecipientsUseCaseProvider, threadRecipientsUseCaseProvider, sessionKeeperProvider);
  }

  public static RecipientsListViewModel newInstance(
      ConvertMessageRecipientsUseCase convertRecipientsUseCase,
      ToggleMessageRecipientsUseCase toggleRecipientsUseCase,
      GetMessageThreadRecipientsUseCase threadRecipientsUseCase, SessionKeeper sessionKeeper) {
    // The arguments must follow RecipientsListViewModel's constructor order. The four types
    // differ, so a reordered constructor fails to compile here.
    return new RecipientsListViewModel(convertRecipientsUseCase, toggleRecipientsUseCase, threadRecipientsUseCase, sessionKeeper);
  }
}
