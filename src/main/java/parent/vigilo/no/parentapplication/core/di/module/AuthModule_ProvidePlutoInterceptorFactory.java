/*
 * Supplies a PlutoInterceptor from the module with no other inputs; both get and the static method
 * end in the module call followed by a null check.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import com.mocklets.pluto.PlutoInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvidePlutoInterceptorFactory implements Factory<PlutoInterceptor> {
    private final AuthModule module;

    public AuthModule_ProvidePlutoInterceptorFactory(AuthModule module) {
        this.module = module;
    }

    @Override
    public PlutoInterceptor get() {
        // The module is called on every get, and nothing but the module reference is stored.
        return providePlutoInterceptor(module);
    }

    public static AuthModule_ProvidePlutoInterceptorFactory create(AuthModule module) {
        return new AuthModule_ProvidePlutoInterceptorFactory(module);
    }

    public static PlutoInterceptor providePlutoInterceptor(AuthModule instance) {
        // A null from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.providePlutoInterceptor());
    }
}
