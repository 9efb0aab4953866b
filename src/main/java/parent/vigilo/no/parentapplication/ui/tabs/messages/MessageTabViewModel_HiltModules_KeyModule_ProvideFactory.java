/*
 * Supplies the Boolean for MessageTabViewModel's key-set entry by delegating to KeyModule.provide.
 * The factory holds no state, so one shared instance serves all callers; the holder class creates
 * it on the first create call.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessageTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   public MessageTabViewModel_HiltModules_KeyModule_ProvideFactory() {
   }

   @Override
   public Boolean get() {
      // Boxes the primitive result into Boolean for the Factory interface.
      return provide();
   }

   public static MessageTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
      return MessageTabViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
   }

   public static boolean provide() {
      return MessageTabViewModel_HiltModules.KeyModule.provide();
   }

   /**
    * The JVM initializes this holder only when INSTANCE is first read, and does so once under its
    * class-initialization lock, so creation is lazy and needs no explicit synchronization.
    */
   private static final class InstanceHolder {
      private static final MessageTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageTabViewModel_HiltModules_KeyModule_ProvideFactory();
   }
}
