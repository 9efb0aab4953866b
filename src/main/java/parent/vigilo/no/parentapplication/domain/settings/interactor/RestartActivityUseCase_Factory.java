/*
 * Creates RestartActivityUseCase objects for Dagger from a Context, an ActivityRegistry and a
 * SessionStorage. The qualifier metadata marks the Context binding with Hilt's ApplicationContext
 * qualifier, so the context supplied is the application context rather than an activity's.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.core.ActivityRegistry;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class RestartActivityUseCase_Factory implements Factory<RestartActivityUseCase> {
  // Context provider matching the ApplicationContext qualifier listed in the metadata; the use
  // case therefore receives the application-wide context, which lives as long as the process.
  private final Provider<Context> contextProvider;

  private final Provider<ActivityRegistry> activityRegistryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public RestartActivityUseCase_Factory(Provider<Context> contextProvider,
      Provider<ActivityRegistry> activityRegistryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.contextProvider = contextProvider;
    this.activityRegistryProvider = activityRegistryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public RestartActivityUseCase get() {
    // Resolves context, registry and session storage in that order and builds a new use case on
    // each call.
    return newInstance(contextProvider.get(), activityRegistryProvider.get(), sessionStorageProvider.get());
  }

  public static RestartActivityUseCase_Factory create(Provider<Context> contextProvider,
      Provider<ActivityRegistry> activityRegistryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new RestartActivityUseCase_Factory(contextProvider, activityRegistryProvider, sessionStorageProvider);
  }

  // To match the injected path, pass the application context here.
  public static RestartActivityUseCase newInstance(Context context,
      ActivityRegistry activityRegistry, SessionStorage sessionStorage) {
    return new RestartActivityUseCase(context, activityRegistry, sessionStorage);
  }
}
