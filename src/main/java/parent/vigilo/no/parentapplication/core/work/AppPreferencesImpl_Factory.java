/*
 * Builds AppPreferencesImpl from a Context taken from a provider. get() reads the provider and
 * hands the value to newInstance(), which calls the constructor.
 */
package parent.vigilo.no.parentapplication.core.work;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here. This factory makes a new AppPreferencesImpl on each
 * get(), and keeping one app-wide instance falls to the component.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppPreferencesImpl_Factory implements Factory<AppPreferencesImpl> {
  private final Provider<Context> contextProvider;

  public AppPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferencesImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AppPreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new AppPreferencesImpl_Factory(contextProvider);
  }

  public static AppPreferencesImpl newInstance(Context context) {
    return new AppPreferencesImpl(context);
  }
}
