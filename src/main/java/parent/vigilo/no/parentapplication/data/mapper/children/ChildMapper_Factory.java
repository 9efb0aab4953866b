/*
 * Supplies ChildMapper objects, which need no dependencies, through Dagger's Factory contract,
 * using one shared factory object.
 */
package parent.vigilo.no.parentapplication.data.mapper.children;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChildMapper_Factory implements Factory<ChildMapper> {
  @Override
  public ChildMapper get() {
    // Every call builds a new ChildMapper.
    return newInstance();
  }

  public static ChildMapper_Factory create() {
    // Returns the lazily created shared factory instead of allocating a new one.
    return InstanceHolder.INSTANCE;
  }

  public static ChildMapper newInstance() {
    return new ChildMapper();
  }

  private static final class InstanceHolder {
    private static final ChildMapper_Factory INSTANCE = new ChildMapper_Factory();
  }
}
