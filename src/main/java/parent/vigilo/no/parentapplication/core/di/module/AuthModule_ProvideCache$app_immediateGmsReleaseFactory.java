/*
 * Supplies an OkHttp Cache for injection by passing the Application to the module's cache method.
 * The constructor and create only store the module and the Application provider, so nothing is
 * built until get runs. get then resolves the Application and delegates to the static method,
 * which rejects a null result.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Cache;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideCache$app_immediateGmsReleaseFactory implements Factory<Cache> {
    private final AuthModule module;

    private final Provider<Application> applicationProvider;

    public AuthModule_ProvideCache$app_immediateGmsReleaseFactory(AuthModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Cache get() {
        // The Application is fetched on every call, and the module is asked for a new Cache each
        // time; this class keeps no Cache of its own.
        return provideCache$app_immediateGmsRelease(module, applicationProvider.get());
    }

    public static AuthModule_ProvideCache$app_immediateGmsReleaseFactory create(AuthModule module,
            Provider<Application> applicationProvider) {
        return new AuthModule_ProvideCache$app_immediateGmsReleaseFactory(module, applicationProvider);
    }

    public static Cache provideCache$app_immediateGmsRelease(AuthModule instance, Application application) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // callers never receive null.
        return Preconditions.checkNotNullFromProvides(instance.provideCache$app_immediateGmsRelease(application));
    }
}
