/*
 * Binds the SessionKeeper interface by resolving SessionKeeperImpl through its provider and
 * passing it to the module's session keeper method. At construction the factory only stores the
 * module and the provider. The implementation is resolved inside get, so SessionKeeperImpl and its
 * dependencies are not created until a SessionKeeper is actually requested.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper;
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeperImpl;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthModule_ProvideSessionKeeper$app_immediateGmsReleaseFactory implements Factory<SessionKeeper> {
    private final AuthModule module;

    /**
     * Read on each get call, never in the constructor, so the implementation is created lazily.
     */
    private final Provider<SessionKeeperImpl> sessionKeeperImplProvider;

    public AuthModule_ProvideSessionKeeper$app_immediateGmsReleaseFactory(AuthModule module,
            Provider<SessionKeeperImpl> sessionKeeperImplProvider) {
        this.module = module;
        this.sessionKeeperImplProvider = sessionKeeperImplProvider;
    }

    @Override
    public SessionKeeper get() {
        return provideSessionKeeper$app_immediateGmsRelease(module, sessionKeeperImplProvider.get());
    }

    public static AuthModule_ProvideSessionKeeper$app_immediateGmsReleaseFactory create(
            AuthModule module, Provider<SessionKeeperImpl> sessionKeeperImplProvider) {
        return new AuthModule_ProvideSessionKeeper$app_immediateGmsReleaseFactory(module, sessionKeeperImplProvider);
    }

    public static SessionKeeper provideSessionKeeper$app_immediateGmsRelease(AuthModule instance,
            SessionKeeperImpl manager) {
        // The module's result is checked for null, and a NullPointerException is thrown rather
        // than passing null to an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideSessionKeeper$app_immediateGmsRelease(manager));
    }
}
