/*
 * Supplies GetFirebasePushTokenUseCase instances, which take no dependencies, so one shared
 * factory object serves every request while get() still builds a new use case on each call.
 */
package parent.vigilo.no.parentapplication.domain.pushes.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetFirebasePushTokenUseCase_Factory implements Factory<GetFirebasePushTokenUseCase> {
  @Override
  public GetFirebasePushTokenUseCase get() {
    return newInstance();
  }

  public static GetFirebasePushTokenUseCase_Factory create() {
    // Returns the holder's single instance instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static GetFirebasePushTokenUseCase newInstance() {
    return new GetFirebasePushTokenUseCase();
  }

  /**
   * The JVM initialises this nested class only on first access, so INSTANCE is created lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final GetFirebasePushTokenUseCase_Factory INSTANCE = new GetFirebasePushTokenUseCase_Factory();
  }
}
