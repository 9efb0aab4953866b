/*
 * Builds GetHuaweiPushTokenUseCase with a no-argument constructor. The factory has no fields, so
 * create() shares one instance through a lazily loaded holder class, and each get() call
 * constructs a new use case.
 */
package parent.vigilo.no.parentapplication.ui.main.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetHuaweiPushTokenUseCase_Factory implements Factory<GetHuaweiPushTokenUseCase> {
  @Override
  public GetHuaweiPushTokenUseCase get() {
    return newInstance();
  }

  public static GetHuaweiPushTokenUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetHuaweiPushTokenUseCase newInstance() {
    return new GetHuaweiPushTokenUseCase();
  }

  /**
   * Initialized once, on the first create() call, by class loading.
   */
  private static final class InstanceHolder {
    private static final GetHuaweiPushTokenUseCase_Factory INSTANCE = new GetHuaweiPushTokenUseCase_Factory();
  }
}
