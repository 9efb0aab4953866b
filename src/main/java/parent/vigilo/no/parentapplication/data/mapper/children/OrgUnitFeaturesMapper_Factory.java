/*
 * Supplies OrgUnitFeaturesMapper objects, which need no dependencies, through Dagger's Factory
 * contract, using one shared factory object.
 */
package parent.vigilo.no.parentapplication.data.mapper.children;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrgUnitFeaturesMapper_Factory implements Factory<OrgUnitFeaturesMapper> {
  @Override
  public OrgUnitFeaturesMapper get() {
    // Every call builds a new OrgUnitFeaturesMapper.
    return newInstance();
  }

  public static OrgUnitFeaturesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrgUnitFeaturesMapper newInstance() {
    return new OrgUnitFeaturesMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time the holder class loads, which happens on the first create() call.
     */
    private static final OrgUnitFeaturesMapper_Factory INSTANCE = new OrgUnitFeaturesMapper_Factory();
  }
}
