/*
 * Exposes KeyModule.provide() as a Dagger factory of Boolean, shared as one instance.
 */
package parent.vigilo.no.parentapplication.ui.home.messages.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessageThreadsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Autoboxes the primitive true from provide() into a Boolean.
        return provide();
    }

    /**
     * Always returns the same instance, since the factory holds no state.
     */
    public static MessageThreadsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MessageThreadsViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The holder class defers creating the single instance until create() first reads INSTANCE,
     * and class initialization runs that creation only once.
     */
    private static final class InstanceHolder {
        private static final MessageThreadsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageThreadsViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
