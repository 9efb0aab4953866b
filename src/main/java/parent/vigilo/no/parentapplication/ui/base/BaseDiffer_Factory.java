/*
 * Creates BaseDiffer instances, which take no dependencies, through one shared factory object that
 * is reused for every item type T.
 */
package parent.vigilo.no.parentapplication.ui.base;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseDiffer_Factory<T extends BaseDifferItem> implements Factory<BaseDiffer<T>> {
  @Override
  public BaseDiffer<T> get() {
    return newInstance();
  }

  public static <T extends BaseDifferItem> BaseDiffer_Factory<T> create() {
    // The unchecked cast works because the factory keeps no state typed by T, so the same raw
    // instance can serve every T.
    return (BaseDiffer_Factory<T>) InstanceHolder.INSTANCE;
  }

  public static <T extends BaseDifferItem> BaseDiffer<T> newInstance() {
    return new BaseDiffer<>();
  }

  @SuppressWarnings("rawtypes")
  private static final class InstanceHolder {
    /**
     * The raw type lets one static instance exist without fixing any T.
     */
    private static final BaseDiffer_Factory INSTANCE = new BaseDiffer_Factory();
  }
}
