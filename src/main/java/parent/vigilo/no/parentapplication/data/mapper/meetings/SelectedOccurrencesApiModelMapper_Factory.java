/*
 * Supplies SelectedOccurrencesApiModelMapper, which needs no dependencies. Although ScopeMetadata
 * names a Singleton scope, this class caches nothing, and each get() call constructs a new mapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.meetings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectedOccurrencesApiModelMapper_Factory implements Factory<SelectedOccurrencesApiModelMapper> {
  @Override
  public SelectedOccurrencesApiModelMapper get() {
    return newInstance();
  }

  // All callers share one factory object. This is possible because the factory carries no state.
  public static SelectedOccurrencesApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedOccurrencesApiModelMapper newInstance() {
    return new SelectedOccurrencesApiModelMapper();
  }

  // The JVM creates INSTANCE when create() first touches this holder class. That initialization
  // happens only once, however many threads call create() concurrently.
  private static final class InstanceHolder {
    private static final SelectedOccurrencesApiModelMapper_Factory INSTANCE = new SelectedOccurrencesApiModelMapper_Factory();
  }
}
