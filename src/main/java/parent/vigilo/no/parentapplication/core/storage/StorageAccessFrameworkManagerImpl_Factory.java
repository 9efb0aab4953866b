/*
 * Builds StorageAccessFrameworkManagerImpl from a Context that is read from a provider on each
 * get() call. create() only stores the provider, and newInstance() runs the constructor, so
 * newInstance() can be used alone when a Context is already at hand.
 */
package parent.vigilo.no.parentapplication.core.storage;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier marks the injected Context as the application Context, so the manager is not bound
 * to any one activity's lifetime.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class StorageAccessFrameworkManagerImpl_Factory implements Factory<StorageAccessFrameworkManagerImpl> {
  private final Provider<Context> contextProvider;

  public StorageAccessFrameworkManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StorageAccessFrameworkManagerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static StorageAccessFrameworkManagerImpl_Factory create(
      Provider<Context> contextProvider) {
    return new StorageAccessFrameworkManagerImpl_Factory(contextProvider);
  }

  public static StorageAccessFrameworkManagerImpl newInstance(Context context) {
    return new StorageAccessFrameworkManagerImpl(context);
  }
}
