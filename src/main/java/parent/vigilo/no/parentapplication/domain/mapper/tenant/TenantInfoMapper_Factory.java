/*
 * Supplies TenantInfoMapper objects, which need no dependencies, through one shared factory that
 * create returns. get delegates to newInstance, and because the scope annotation is empty and
 * nothing is cached, each call yields a new mapper.
 */
package parent.vigilo.no.parentapplication.domain.mapper.tenant;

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
public final class TenantInfoMapper_Factory implements Factory<TenantInfoMapper> {
  @Override
  public TenantInfoMapper get() {
    return newInstance();
  }

  public static TenantInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TenantInfoMapper newInstance() {
    return new TenantInfoMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created once, when JVM class initialization runs on the first create call.
     */
    private static final TenantInfoMapper_Factory INSTANCE = new TenantInfoMapper_Factory();
  }
}
