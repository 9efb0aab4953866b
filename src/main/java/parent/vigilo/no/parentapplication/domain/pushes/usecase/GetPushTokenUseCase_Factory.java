/*
 * Assembles GetPushTokenUseCase from three inputs: the Firebase and Huawei token use cases and the
 * application Context. get() resolves all three providers in constructor order and passes them to
 * newInstance, the only place in this file that calls the constructor. The Context is the one
 * bound under Hilt's ApplicationContext qualifier, as the metadata records.
 */
package parent.vigilo.no.parentapplication.domain.pushes.usecase;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GetPushTokenUseCase_Factory implements Factory<GetPushTokenUseCase> {
  /**
   * The two token sources are resolved independently; if they are backed by their own factories,
   * each get() here also produces new token use cases.
   */
  private final Provider<GetFirebasePushTokenUseCase> firebaseTokenProvider;

  private final Provider<GetHuaweiPushTokenUseCase> huaweiTokenProvider;

  private final Provider<Context> contextProvider;

  public GetPushTokenUseCase_Factory(
      Provider<GetFirebasePushTokenUseCase> firebaseTokenProvider,
      Provider<GetHuaweiPushTokenUseCase> huaweiTokenProvider,
      Provider<Context> contextProvider) {
    this.firebaseTokenProvider = firebaseTokenProvider;
    this.huaweiTokenProvider = huaweiTokenProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPushTokenUseCase get() {
    // The arguments go in the order Firebase, Huawei, then Context, the same order newInstance
    // takes.
    return newInstance(firebaseTokenProvider.get(), huaweiTokenProvider.get(), contextProvider.get());
  }

  public static GetPushTokenUseCase_Factory create(
      Provider<GetFirebasePushTokenUseCase> firebaseTokenProvider,
      Provider<GetHuaweiPushTokenUseCase> huaweiTokenProvider,
      Provider<Context> contextProvider) {
    return new GetPushTokenUseCase_Factory(firebaseTokenProvider, huaweiTokenProvider, contextProvider);
  }

  /**
   * Parameter order mirrors the constructor, and because the Firebase and Huawei types differ,
   * swapping them fails to compile rather than mis-wiring.
   */
  public static GetPushTokenUseCase newInstance(GetFirebasePushTokenUseCase firebaseTokenUseCase,
      GetHuaweiPushTokenUseCase huaweiTokenUseCase, Context context) {
    return new GetPushTokenUseCase(firebaseTokenUseCase, huaweiTokenUseCase, context);
  }
}
