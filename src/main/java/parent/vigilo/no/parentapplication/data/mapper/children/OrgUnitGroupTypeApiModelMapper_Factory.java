/*
 * Supplies OrgUnitGroupTypeApiModelMapper objects, which need no dependencies, through Dagger's
 * Factory contract, backed by one lazily built shared factory.
 */
package parent.vigilo.no.parentapplication.data.mapper.children;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrgUnitGroupTypeApiModelMapper_Factory implements Factory<OrgUnitGroupTypeApiModelMapper> {
  @Override
  public OrgUnitGroupTypeApiModelMapper get() {
    // Each call builds a separate mapper; only the factory object is shared.
    return newInstance();
  }

  public static OrgUnitGroupTypeApiModelMapper_Factory create() {
    // Every caller gets the same factory from the holder, so no new factory is allocated.
    return InstanceHolder.INSTANCE;
  }

  public static OrgUnitGroupTypeApiModelMapper newInstance() {
    return new OrgUnitGroupTypeApiModelMapper();
  }

  private static final class InstanceHolder {
    private static final OrgUnitGroupTypeApiModelMapper_Factory INSTANCE = new OrgUnitGroupTypeApiModelMapper_Factory();
  }
}
