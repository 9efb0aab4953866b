/*
 * Supplies the Boolean for KeyModule's key-set entry through the Factory interface. Both get and
 * the static provide delegate to KeyModule.provide, so the value is always true. create returns
 * one shared instance, since the factory holds no state.
 */
package parent.vigilo.no.parentapplication.ui.posts.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, so callers cannot tell it apart from a new factory
    // except by identity.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PostDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class defers creating the single instance until create first touches
     * InstanceHolder. JVM class initialization runs only once, so concurrent first calls still see
     * one instance.
     */
    private static final PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PostDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
