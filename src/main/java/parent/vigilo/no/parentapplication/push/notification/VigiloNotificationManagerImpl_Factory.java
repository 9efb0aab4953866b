/*
 * Builds VigiloNotificationManagerImpl for Dagger from two providers, one for a Context and one
 * for a LaunchDarklyManager. create wraps the providers, get pulls one value from each at call
 * time, and newInstance passes those values straight to the constructor.
 */
package parent.vigilo.no.parentapplication.push.notification;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class VigiloNotificationManagerImpl_Factory implements Factory<VigiloNotificationManagerImpl> {
  /**
   * The qualifier recorded on the class marks this as the application context, not an activity
   * context, so the manager may outlive any single screen.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  public VigiloNotificationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.contextProvider = contextProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  @Override
  public VigiloNotificationManagerImpl get() {
    // The context provider is asked before the manager provider because Java evaluates arguments
    // left to right; if it throws, the manager provider is never called.
    return newInstance(contextProvider.get(), launchDarklyManagerProvider.get());
  }

  public static VigiloNotificationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new VigiloNotificationManagerImpl_Factory(contextProvider, launchDarklyManagerProvider);
  }

  public static VigiloNotificationManagerImpl newInstance(Context context,
      LaunchDarklyManager launchDarklyManager) {
    return new VigiloNotificationManagerImpl(context, launchDarklyManager);
  }
}
