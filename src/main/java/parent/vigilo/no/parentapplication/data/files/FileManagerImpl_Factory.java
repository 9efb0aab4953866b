/*
 * Supplies FileManagerImpl objects to the injector from three providers: Context, ResourceProvider
 * and StorageAccessFrameworkManager. create stores the providers once. Each get call resolves them
 * and passes the values through newInstance to the constructor.
 */
package parent.vigilo.no.parentapplication.data.files;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.core.storage.StorageAccessFrameworkManager;

/**
 * Marks the Context dependency as bound under Hilt's ApplicationContext qualifier. The other two
 * dependencies are matched by type.
 */
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileManagerImpl_Factory implements Factory<FileManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<StorageAccessFrameworkManager> storageManagerProvider;

  public FileManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<StorageAccessFrameworkManager> storageManagerProvider) {
    this.contextProvider = contextProvider;
    this.resourceProvider = resourceProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public FileManagerImpl get() {
    // The providers are queried in constructor order, context first. Every call returns a newly
    // constructed FileManagerImpl, not a cached one.
    return newInstance(contextProvider.get(), resourceProvider.get(), storageManagerProvider.get());
  }

  public static FileManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<StorageAccessFrameworkManager> storageManagerProvider) {
    return new FileManagerImpl_Factory(contextProvider, resourceProvider, storageManagerProvider);
  }

  // Calls the constructor directly with dependencies that are already resolved, in the same order
  // the FileManagerImpl constructor takes them.
  public static FileManagerImpl newInstance(Context context, ResourceProvider resourceProvider,
      StorageAccessFrameworkManager storageManager) {
    return new FileManagerImpl(context, resourceProvider, storageManager);
  }
}
