/*
 * Binds the PinManager interface to the PinManagerImpl taken from a provider, by handing that
 * implementation to the module's providePinManager method. get resolves the implementation first,
 * then lets the module decide what object stands for the interface. A null result is rejected.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.pin.PinManager;
import parent.vigilo.no.parentapplication.auth.pin.PinManagerImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvidePinManagerFactory implements Factory<PinManager> {
    private final AuthModule module;

    private final Provider<PinManagerImpl> pinManagerImplProvider;

    public AuthModule_ProvidePinManagerFactory(AuthModule module,
            Provider<PinManagerImpl> pinManagerImplProvider) {
        this.module = module;
        this.pinManagerImplProvider = pinManagerImplProvider;
    }

    @Override
    public PinManager get() {
        // The implementation is requested from its provider on every call, so that provider's own
        // scoping decides whether callers share one object.
        return providePinManager(module, pinManagerImplProvider.get());
    }

    public static AuthModule_ProvidePinManagerFactory create(AuthModule module,
            Provider<PinManagerImpl> pinManagerImplProvider) {
        return new AuthModule_ProvidePinManagerFactory(module, pinManagerImplProvider);
    }

    public static PinManager providePinManager(AuthModule instance, PinManagerImpl impl) {
        // Throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePinManager(impl));
    }
}
