/*
 * Builds a VigiloUpdateManagerImpl for Dagger from a Context, the Play Core AppUpdateManager, an
 * OnActivityResultManager and a LaunchDarklyManager. create stores the four providers. get reads
 * them in constructor order and passes the values to newInstance, which calls the constructor.
 */
package parent.vigilo.no.parentapplication.data.updates;

import android.content.Context;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.data.base.OnActivityResultManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class VigiloUpdateManagerImpl_Factory implements Factory<VigiloUpdateManagerImpl> {
  /**
   * Supplies the qualified activity Context, so an update manager built here is tied to the
   * activity graph that provides it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppUpdateManager> appUpdateManagerProvider;

  private final Provider<OnActivityResultManager> onActivityResultManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  public VigiloUpdateManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<OnActivityResultManager> onActivityResultManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.contextProvider = contextProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.onActivityResultManagerProvider = onActivityResultManagerProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  @Override
  public VigiloUpdateManagerImpl get() {
    // Each call asks all four providers again and builds a new manager. A caller that needs one
    // shared manager must get that from the scope of the binding, not from this factory.
    return newInstance(contextProvider.get(), appUpdateManagerProvider.get(), onActivityResultManagerProvider.get(), launchDarklyManagerProvider.get());
  }

  public static VigiloUpdateManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<OnActivityResultManager> onActivityResultManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new VigiloUpdateManagerImpl_Factory(contextProvider, appUpdateManagerProvider, onActivityResultManagerProvider, launchDarklyManagerProvider);
  }

  public static VigiloUpdateManagerImpl newInstance(Context context,
      AppUpdateManager appUpdateManager, OnActivityResultManager onActivityResultManager,
      LaunchDarklyManager launchDarklyManager) {
    return new VigiloUpdateManagerImpl(context, appUpdateManager, onActivityResultManager, launchDarklyManager);
  }
}
