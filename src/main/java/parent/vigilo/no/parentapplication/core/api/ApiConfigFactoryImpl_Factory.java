/*
 * Supplies ApiConfigFactoryImpl objects through the Factory interface; the class has no
 * dependencies, so it stores no providers and needs none to be built.
 */
package parent.vigilo.no.parentapplication.core.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ApiConfigFactoryImpl_Factory implements Factory<ApiConfigFactoryImpl> {
  @Override
  public ApiConfigFactoryImpl get() {
    // Nothing is cached here, so each call returns a distinct ApiConfigFactoryImpl.
    return newInstance();
  }

  public static ApiConfigFactoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiConfigFactoryImpl newInstance() {
    return new ApiConfigFactoryImpl();
  }

  // Holder idiom: INSTANCE is created once, on the first create() call, and Java class
  // initialization makes that one-time creation thread-safe.
  private static final class InstanceHolder {
    private static final ApiConfigFactoryImpl_Factory INSTANCE = new ApiConfigFactoryImpl_Factory();
  }
}
