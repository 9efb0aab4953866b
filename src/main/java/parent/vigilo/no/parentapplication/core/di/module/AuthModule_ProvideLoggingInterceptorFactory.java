/*
 * Supplies the HttpLoggingInterceptor binding by asking the module for one, with no other inputs;
 * direct callers can use the static method without a factory instance.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final AuthModule module;

    public AuthModule_ProvideLoggingInterceptorFactory(AuthModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // No interceptor is kept here, so every get calls the module method again.
        return provideLoggingInterceptor(module);
    }

    public static AuthModule_ProvideLoggingInterceptorFactory create(AuthModule module) {
        return new AuthModule_ProvideLoggingInterceptorFactory(module);
    }

    public static HttpLoggingInterceptor provideLoggingInterceptor(AuthModule instance) {
        // A null from the module throws a NullPointerException instead of being injected.
        return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
    }
}
