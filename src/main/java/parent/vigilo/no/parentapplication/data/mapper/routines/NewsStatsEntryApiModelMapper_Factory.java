/*
 * Supplies NewsStatsEntryApiModelMapper objects for Dagger via the mapper's no-argument
 * constructor; the factory is stateless and shared.
 */
package parent.vigilo.no.parentapplication.data.mapper.routines;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsStatsEntryApiModelMapper_Factory implements Factory<NewsStatsEntryApiModelMapper> {
  @Override
  public NewsStatsEntryApiModelMapper get() {
    // No scope is recorded, so a new mapper is created for every request.
    return newInstance();
  }

  public static NewsStatsEntryApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsStatsEntryApiModelMapper newInstance() {
    return new NewsStatsEntryApiModelMapper();
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private static final class InstanceHolder {
    // Lazily created when create() first reaches InstanceHolder, then reused for the life of the
    // class.
    private static final NewsStatsEntryApiModelMapper_Factory INSTANCE = new NewsStatsEntryApiModelMapper_Factory();
  }
}
