/*
 * Supplies TimeZoneIdProviderImpl objects, which need no dependencies, through one shared factory
 * kept in InstanceHolder. No scope is recorded, and get() and newInstance both call the
 * no-argument constructor, so each call yields a new instance.
 */
package parent.vigilo.no.parentapplication.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TimeZoneIdProviderImpl_Factory implements Factory<TimeZoneIdProviderImpl> {
  @Override
  public TimeZoneIdProviderImpl get() {
    return newInstance();
  }

  public static TimeZoneIdProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeZoneIdProviderImpl newInstance() {
    return new TimeZoneIdProviderImpl();
  }

  private static final class InstanceHolder {
    private static final TimeZoneIdProviderImpl_Factory INSTANCE = new TimeZoneIdProviderImpl_Factory();
  }
}
