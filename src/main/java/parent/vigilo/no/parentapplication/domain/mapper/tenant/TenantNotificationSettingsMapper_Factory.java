/*
 * Builds TenantNotificationSettingsMapper, which depends on a TenantInfoMapper. get resolves the
 * info mapper through its provider and passes it to newInstance. The scope annotation is empty and
 * nothing is cached here, so each call produces a new settings mapper. Whether the info mapper is
 * shared between settings mappers depends on the provider passed to create.
 */
package parent.vigilo.no.parentapplication.domain.mapper.tenant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TenantNotificationSettingsMapper_Factory implements Factory<TenantNotificationSettingsMapper> {
  private final Provider<TenantInfoMapper> tenantInfoMapperProvider;

  public TenantNotificationSettingsMapper_Factory(
      Provider<TenantInfoMapper> tenantInfoMapperProvider) {
    this.tenantInfoMapperProvider = tenantInfoMapperProvider;
  }

  @Override
  public TenantNotificationSettingsMapper get() {
    // The info mapper is fetched on every get call, not once when the factory is constructed.
    return newInstance(tenantInfoMapperProvider.get());
  }

  public static TenantNotificationSettingsMapper_Factory create(
      Provider<TenantInfoMapper> tenantInfoMapperProvider) {
    return new TenantNotificationSettingsMapper_Factory(tenantInfoMapperProvider);
  }

  public static TenantNotificationSettingsMapper newInstance(TenantInfoMapper tenantInfoMapper) {
    return new TenantNotificationSettingsMapper(tenantInfoMapper);
  }
}
