/*
 * Supplies NewsStatsEntryMapper objects to Dagger. The mapper needs no dependencies, so one shared
 * factory object serves every request, and each get() builds a fresh mapper through newInstance().
 */
package parent.vigilo.no.parentapplication.domain.mapper.badges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsStatsEntryMapper_Factory implements Factory<NewsStatsEntryMapper> {
  public static NewsStatsEntryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsStatsEntryMapper newInstance() {
    return new NewsStatsEntryMapper();
  }

  @Override
  public NewsStatsEntryMapper get() {
    return newInstance();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create(), so the shared
   * factory is built lazily.
   */
  private static final class InstanceHolder {
    private static final NewsStatsEntryMapper_Factory INSTANCE = new NewsStatsEntryMapper_Factory();
  }
}
