/*
 * Supplies KeyModule's boolean marker to the graph through one shared factory object, because the
 * result never depends on any input. get and the static provide both forward to KeyModule.provide,
 * so each returns true.
 */
package parent.vigilo.no.parentapplication.ui.auth.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised only on the first call, and JVM class-initialisation rules
    // make the creation of the single instance lazy and thread-safe.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthWebViewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AuthWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
