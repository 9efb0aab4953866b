/*
 * Supplies GetPushTokenUseCase instances, each made from a Firebase token use case, a Huawei token
 * use case and a Context. get() pulls one value from each of the three providers in that order and
 * passes them to newInstance, which calls the constructor. The two token use cases come from their
 * own factories in this package, so resolving this one also runs their get() methods. Each call
 * returns a new GetPushTokenUseCase.
 */
package parent.vigilo.no.parentapplication.ui.main.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetPushTokenUseCase_Factory implements Factory<GetPushTokenUseCase> {
  /**
   * Holds the Firebase and Huawei token sources as providers, so neither is built until a
   * GetPushTokenUseCase is requested.
   */
  private final Provider<GetFirebasePushTokenUseCase> getFirebasePushTokenUseCaseProvider;

  private final Provider<GetHuaweiPushTokenUseCase> getHuaweiPushTokenUseCaseProvider;

  /**
   * Context sits last in the argument order here, in create, in newInstance and in the
   * constructor. All four must be changed together if the order changes.
   */
  private final Provider<Context> contextProvider;

  public GetPushTokenUseCase_Factory(
      Provider<GetFirebasePushTokenUseCase> getFirebasePushTokenUseCaseProvider,
      Provider<GetHuaweiPushTokenUseCase> getHuaweiPushTokenUseCaseProvider,
      Provider<Context> contextProvider) {
    this.getFirebasePushTokenUseCaseProvider = getFirebasePushTokenUseCaseProvider;
    this.getHuaweiPushTokenUseCaseProvider = getHuaweiPushTokenUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPushTokenUseCase get() {
    // Each nested get() builds a fresh token use case, because those factories keep no instance.
    // Two GetPushTokenUseCase objects therefore never share a token use case unless the providers
    // passed in are scoped.
    return newInstance(getFirebasePushTokenUseCaseProvider.get(), getHuaweiPushTokenUseCaseProvider.get(), contextProvider.get());
  }

  public static GetPushTokenUseCase_Factory create(
      Provider<GetFirebasePushTokenUseCase> getFirebasePushTokenUseCaseProvider,
      Provider<GetHuaweiPushTokenUseCase> getHuaweiPushTokenUseCaseProvider,
      Provider<Context> contextProvider) {
    return new GetPushTokenUseCase_Factory(getFirebasePushTokenUseCaseProvider, getHuaweiPushTokenUseCaseProvider, contextProvider);
  }

  /**
   * Takes resolved values in the same order as get(), for direct construction without providers.
   */
  public static GetPushTokenUseCase newInstance(
      GetFirebasePushTokenUseCase getFirebasePushTokenUseCase,
      GetHuaweiPushTokenUseCase getHuaweiPushTokenUseCase, Context context) {
    return new GetPushTokenUseCase(getFirebasePushTokenUseCase, getHuaweiPushTokenUseCase, context);
  }
}
