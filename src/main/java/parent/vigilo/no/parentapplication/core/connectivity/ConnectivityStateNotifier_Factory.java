/*
 * Creates a ConnectivityStateNotifier bound to an AppCompatActivity taken from a provider. The
 * ActivityScoped name appears only as scope metadata; get() itself builds a new notifier each time
 * it is called.
 */
package parent.vigilo.no.parentapplication.core.connectivity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectivityStateNotifier_Factory implements Factory<ConnectivityStateNotifier> {
  private final Provider<AppCompatActivity> activityProvider;

  public ConnectivityStateNotifier_Factory(Provider<AppCompatActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ConnectivityStateNotifier get() {
    // The activity is resolved on each call, so the notifier receives whatever activity the
    // provider returns at the moment get() runs.
    return newInstance(activityProvider.get());
  }

  public static ConnectivityStateNotifier_Factory create(
      Provider<AppCompatActivity> activityProvider) {
    return new ConnectivityStateNotifier_Factory(activityProvider);
  }

  public static ConnectivityStateNotifier newInstance(AppCompatActivity activity) {
    return new ConnectivityStateNotifier(activity);
  }
}
