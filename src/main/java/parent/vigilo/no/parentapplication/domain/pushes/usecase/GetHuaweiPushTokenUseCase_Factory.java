/*
 * Provides GetHuaweiPushTokenUseCase objects without any dependencies; a single factory is shared
 * through a lazy holder, but each get() still returns a newly constructed use case.
 */
package parent.vigilo.no.parentapplication.domain.pushes.usecase;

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
    // No state to configure, so every caller receives the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static GetHuaweiPushTokenUseCase newInstance() {
    return new GetHuaweiPushTokenUseCase();
  }

  /**
   * The class is loaded on the first create() call, which is when INSTANCE is built.
   */
  private static final class InstanceHolder {
    private static final GetHuaweiPushTokenUseCase_Factory INSTANCE = new GetHuaweiPushTokenUseCase_Factory();
  }
}
