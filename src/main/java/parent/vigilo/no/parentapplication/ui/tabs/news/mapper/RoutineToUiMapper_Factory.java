/*
 * Supplies RoutineToUiMapper instances to Dagger with no dependencies. create() reuses a single
 * factory held in InstanceHolder, and get() returns a new mapper per call.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RoutineToUiMapper_Factory implements Factory<RoutineToUiMapper> {
  @Override
  public RoutineToUiMapper get() {
    return newInstance();
  }

  public static RoutineToUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutineToUiMapper newInstance() {
    // No scoping here, so each call allocates.
    return new RoutineToUiMapper();
  }

  private static final class InstanceHolder {
    private static final RoutineToUiMapper_Factory INSTANCE = new RoutineToUiMapper_Factory();
  }
}
