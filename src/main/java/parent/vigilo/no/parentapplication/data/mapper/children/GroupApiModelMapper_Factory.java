/*
 * Supplies GroupApiModelMapper objects, which need no dependencies, through Dagger's Factory
 * contract. A single factory instance is shared by all callers.
 */
package parent.vigilo.no.parentapplication.data.mapper.children;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GroupApiModelMapper_Factory implements Factory<GroupApiModelMapper> {
  @Override
  public GroupApiModelMapper get() {
    // Every call builds a fresh GroupApiModelMapper.
    return newInstance();
  }

  public static GroupApiModelMapper_Factory create() {
    // All callers receive the same factory object from the holder.
    return InstanceHolder.INSTANCE;
  }

  public static GroupApiModelMapper newInstance() {
    return new GroupApiModelMapper();
  }

  private static final class InstanceHolder {
    private static final GroupApiModelMapper_Factory INSTANCE = new GroupApiModelMapper_Factory();
  }
}
