/*
 * Supplies TenantInfoApiModelMapper objects for Dagger; no dependencies are needed, so one shared
 * factory instance serves all callers.
 */
package parent.vigilo.no.parentapplication.data.mapper.tenant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TenantInfoApiModelMapper_Factory implements Factory<TenantInfoApiModelMapper> {
  @Override
  public TenantInfoApiModelMapper get() {
    // No scope is recorded, so a new mapper is constructed on every call.
    return newInstance();
  }

  public static TenantInfoApiModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TenantInfoApiModelMapper newInstance() {
    return new TenantInfoApiModelMapper();
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  private static final class InstanceHolder {
    // Built once by the JVM when InstanceHolder is first initialized.
    private static final TenantInfoApiModelMapper_Factory INSTANCE = new TenantInfoApiModelMapper_Factory();
  }
}
