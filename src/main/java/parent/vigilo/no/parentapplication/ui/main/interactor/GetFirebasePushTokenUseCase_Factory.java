/*
 * Builds GetFirebasePushTokenUseCase with a no-argument constructor. The factory has no
 * dependencies, so create() returns one shared factory held in a lazily initialized holder, while
 * get() still builds a new use case each time.
 */
package parent.vigilo.no.parentapplication.ui.main.interactor;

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
    return InstanceHolder.INSTANCE;
  }

  public static GetFirebasePushTokenUseCase newInstance() {
    return new GetFirebasePushTokenUseCase();
  }

  /**
   * The shared factory is created on first access to create(), and class initialization guarantees
   * there is only one.
   */
  private static final class InstanceHolder {
    private static final GetFirebasePushTokenUseCase_Factory INSTANCE = new GetFirebasePushTokenUseCase_Factory();
  }
}
