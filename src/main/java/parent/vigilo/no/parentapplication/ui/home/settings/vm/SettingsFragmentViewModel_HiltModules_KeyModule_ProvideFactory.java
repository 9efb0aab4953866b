/*
 * Supplies the key-set marker from KeyModule to the component as a Factory of Boolean, sharing one
 * stateless instance among all callers.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
@ScopeMetadata
public final class SettingsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the constant from provide; nothing is cached because the value never changes.
        return provide();
    }

    public static SettingsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return SettingsFragmentViewModel_HiltModules.KeyModule.provide();
    }

    // The holder class defers building the shared instance until create first reads it, and JVM
    // class initialisation runs that build once even with concurrent callers.
    private static final class InstanceHolder {
        private static final SettingsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SettingsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
