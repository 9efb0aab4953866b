/*
 * Hands out ClearCookiesUseCase objects, which need no dependencies, through one shared factory
 * instance.
 */
package parent.vigilo.no.parentapplication.domain.auth.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClearCookiesUseCase_Factory implements Factory<ClearCookiesUseCase> {
  @Override
  public ClearCookiesUseCase get() {
    return newInstance();
  }

  public static ClearCookiesUseCase_Factory create() {
    // Returns the same factory on every call, since it holds no state that could differ between
    // callers.
    return InstanceHolder.INSTANCE;
  }

  public static ClearCookiesUseCase newInstance() {
    return new ClearCookiesUseCase();
  }

  // The JVM initializes this nested class only when create() first reads INSTANCE, so the factory
  // is built lazily and once.
  private static final class InstanceHolder {
    private static final ClearCookiesUseCase_Factory INSTANCE = new ClearCookiesUseCase_Factory();
  }
}
