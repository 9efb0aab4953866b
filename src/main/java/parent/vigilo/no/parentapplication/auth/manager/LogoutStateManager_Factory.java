/*
 * Supplies LogoutStateManager objects that take no dependencies, through one shared factory object
 * kept in InstanceHolder. The Singleton scope is only recorded in the metadata, and get() still
 * builds a new manager on every call.
 */
package parent.vigilo.no.parentapplication.auth.manager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LogoutStateManager_Factory implements Factory<LogoutStateManager> {
  @Override
  public LogoutStateManager get() {
    return newInstance();
  }

  public static LogoutStateManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LogoutStateManager newInstance() {
    return new LogoutStateManager();
  }

  private static final class InstanceHolder {
    private static final LogoutStateManager_Factory INSTANCE = new LogoutStateManager_Factory();
  }
}
