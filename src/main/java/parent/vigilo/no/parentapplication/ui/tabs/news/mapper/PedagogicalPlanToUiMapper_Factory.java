/*
 * Supplies PedagogicalPlanToUiMapper instances to Dagger without any dependencies. create() always
 * returns the same factory object, and get() delegates to newInstance(), so nothing is cached
 * between calls.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PedagogicalPlanToUiMapper_Factory implements Factory<PedagogicalPlanToUiMapper> {
  @Override
  public PedagogicalPlanToUiMapper get() {
    // Two get() calls return two distinct mappers.
    return newInstance();
  }

  public static PedagogicalPlanToUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PedagogicalPlanToUiMapper newInstance() {
    return new PedagogicalPlanToUiMapper();
  }

  private static final class InstanceHolder {
    private static final PedagogicalPlanToUiMapper_Factory INSTANCE = new PedagogicalPlanToUiMapper_Factory();
  }
}
