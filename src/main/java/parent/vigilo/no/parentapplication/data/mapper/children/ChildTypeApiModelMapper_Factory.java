/*
 * Supplies ChildTypeApiModelMapper objects, which need no dependencies, through Dagger's Factory
 * contract, backed by a single shared factory.
 */
package parent.vigilo.no.parentapplication.data.mapper.children;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChildTypeApiModelMapper_Factory implements Factory<ChildTypeApiModelMapper> {
  @Override
  public ChildTypeApiModelMapper get() {
    // Each call builds a separate mapper; only the factory is shared.
    return newInstance();
  }

  public static ChildTypeApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChildTypeApiModelMapper newInstance() {
    return new ChildTypeApiModelMapper();
  }

  /**
   * INSTANCE is built when this holder class first loads, which happens on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final ChildTypeApiModelMapper_Factory INSTANCE = new ChildTypeApiModelMapper_Factory();
  }
}
