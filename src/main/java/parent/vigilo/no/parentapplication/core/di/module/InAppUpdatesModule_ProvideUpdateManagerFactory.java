/*
 * Supplies the Play Core AppUpdateManager. get() obtains an AppCompatActivity from its provider
 * and passes it through the static provideUpdateManager to the InAppUpdatesModule, which rejects a
 * null result. The empty ScopeMetadata marks the binding as unscoped.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdatesModule_ProvideUpdateManagerFactory implements Factory<AppUpdateManager> {
  private final InAppUpdatesModule module;

  private final Provider<AppCompatActivity> activityProvider;

  public InAppUpdatesModule_ProvideUpdateManagerFactory(InAppUpdatesModule module,
      Provider<AppCompatActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * Fetches the activity on every call, so the manager is built for whichever activity the
   * provider yields at that moment.
   */
  @Override
  public AppUpdateManager get() {
    return provideUpdateManager(module, activityProvider.get());
  }

  public static InAppUpdatesModule_ProvideUpdateManagerFactory create(InAppUpdatesModule module,
      Provider<AppCompatActivity> activityProvider) {
    return new InAppUpdatesModule_ProvideUpdateManagerFactory(module, activityProvider);
  }

  /**
   * Can be called directly with an activity in hand; throws a NullPointerException if the module
   * yields null.
   */
  public static AppUpdateManager provideUpdateManager(InAppUpdatesModule instance,
      AppCompatActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateManager(activity));
  }
}
