/*
 * Supplies ConsentFormViewStatsApiModelMapper, which takes no dependencies, so each get() call
 * returns a newly constructed mapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.consents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConsentFormViewStatsApiModelMapper_Factory implements Factory<ConsentFormViewStatsApiModelMapper> {
  @Override
  public ConsentFormViewStatsApiModelMapper get() {
    return newInstance();
  }

  // Returns one shared factory for all callers. This is possible because the factory has no state.
  public static ConsentFormViewStatsApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentFormViewStatsApiModelMapper newInstance() {
    return new ConsentFormViewStatsApiModelMapper();
  }

  // The JVM creates INSTANCE when this holder class is first touched by create(), and its class
  // initialization runs exactly once across threads.
  private static final class InstanceHolder {
    private static final ConsentFormViewStatsApiModelMapper_Factory INSTANCE = new ConsentFormViewStatsApiModelMapper_Factory();
  }
}
