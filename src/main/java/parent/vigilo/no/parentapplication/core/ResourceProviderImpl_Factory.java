/*
 * Builds ResourceProviderImpl objects from an application Context and an ActivityRegistry, both
 * held as Providers. get() queries both and passes them through newInstance to the constructor,
 * making a new object on every call even though the metadata records a Singleton scope; create
 * builds the factory itself.
 */
package parent.vigilo.no.parentapplication.core;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ResourceProviderImpl_Factory implements Factory<ResourceProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityRegistry> activityRegistryProvider;

  public ResourceProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<ActivityRegistry> activityRegistryProvider) {
    this.contextProvider = contextProvider;
    this.activityRegistryProvider = activityRegistryProvider;
  }

  @Override
  public ResourceProviderImpl get() {
    return newInstance(contextProvider.get(), activityRegistryProvider.get());
  }

  public static ResourceProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<ActivityRegistry> activityRegistryProvider) {
    return new ResourceProviderImpl_Factory(contextProvider, activityRegistryProvider);
  }

  public static ResourceProviderImpl newInstance(Context context,
      ActivityRegistry activityRegistry) {
    return new ResourceProviderImpl(context, activityRegistry);
  }
}
