/*
 * Supplies OrgUnitMapper objects, which need no dependencies, through Dagger's Factory contract,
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
public final class OrgUnitMapper_Factory implements Factory<OrgUnitMapper> {
  @Override
  public OrgUnitMapper get() {
    // Each call builds a new OrgUnitMapper.
    return newInstance();
  }

  public static OrgUnitMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrgUnitMapper newInstance() {
    return new OrgUnitMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily and thread-safely when the holder class first loads.
     */
    private static final OrgUnitMapper_Factory INSTANCE = new OrgUnitMapper_Factory();
  }
}
