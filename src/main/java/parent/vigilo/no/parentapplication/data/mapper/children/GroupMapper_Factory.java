/*
 * Supplies GroupMapper objects, which need no dependencies, through Dagger's Factory contract,
 * using one shared factory.
 */
package parent.vigilo.no.parentapplication.data.mapper.children;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupMapper_Factory implements Factory<GroupMapper> {
  @Override
  public GroupMapper get() {
    // Each call builds a new GroupMapper.
    return newInstance();
  }

  public static GroupMapper_Factory create() {
    // Returns the factory held in InstanceHolder, which is created on first use.
    return InstanceHolder.INSTANCE;
  }

  public static GroupMapper newInstance() {
    return new GroupMapper();
  }

  private static final class InstanceHolder {
    private static final GroupMapper_Factory INSTANCE = new GroupMapper_Factory();
  }
}
