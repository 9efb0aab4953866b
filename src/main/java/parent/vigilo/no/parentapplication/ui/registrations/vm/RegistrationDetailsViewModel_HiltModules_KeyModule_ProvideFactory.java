/*
 * Factory for KeyModule.provide. create always returns the same instance, which is held in
 * InstanceHolder. get boxes the constant true that provide returns.
 */
package parent.vigilo.no.parentapplication.ui.registrations.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class RegistrationDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * Built the first time create touches the holder; JVM class initialization makes that creation
     * happen only once.
     */
    private static final class InstanceHolder {
        private static final RegistrationDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RegistrationDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
    }

    public static RegistrationDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return RegistrationDetailsViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
