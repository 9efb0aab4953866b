/*
 * Creates GetChildListUiDataUseCase objects whose only dependency is a
 * GetSessionStateForTenantIdUseCase; get() resolves that dependency from the stored Provider at
 * call time and forwards it through newInstance to the constructor.
 */
package parent.vigilo.no.parentapplication.domain.children.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.domain.tenant.interactor.GetSessionStateForTenantIdUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetChildListUiDataUseCase_Factory implements Factory<GetChildListUiDataUseCase> {
  // Held as a Provider rather than an instance so the session-state use case is looked up lazily,
  // once per get() call.
  private final Provider<GetSessionStateForTenantIdUseCase> sessionStateForTenantIdUseCaseProvider;

  public GetChildListUiDataUseCase_Factory(
      Provider<GetSessionStateForTenantIdUseCase> sessionStateForTenantIdUseCaseProvider) {
    this.sessionStateForTenantIdUseCaseProvider = sessionStateForTenantIdUseCaseProvider;
  }

  @Override
  public GetChildListUiDataUseCase get() {
    return newInstance(sessionStateForTenantIdUseCaseProvider.get());
  }

  public static GetChildListUiDataUseCase_Factory create(
      Provider<GetSessionStateForTenantIdUseCase> sessionStateForTenantIdUseCaseProvider) {
    return new GetChildListUiDataUseCase_Factory(sessionStateForTenantIdUseCaseProvider);
  }

  // Static, so code outside the injection graph can build the use case from an existing
  // GetSessionStateForTenantIdUseCase.
  public static GetChildListUiDataUseCase newInstance(
      GetSessionStateForTenantIdUseCase sessionStateForTenantIdUseCase) {
    return new GetChildListUiDataUseCase(sessionStateForTenantIdUseCase);
  }
}
