/*
 * Builds SettingsAdapter instances from a provider of a differ typed to SettingsUiData and a
 * provider of ResourceProvider. get resolves both providers and passes the results to newInstance,
 * whose argument order must match the adapter's constructor.
 */
package parent.vigilo.no.parentapplication.ui.home.settings.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.ui.base.BaseDiffer;
import parent.vigilo.no.parentapplication.ui.home.settings.SettingsUiData;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class SettingsAdapter_Factory implements Factory<SettingsAdapter> {
    private final Provider<BaseDiffer<SettingsUiData>> differProvider;

    private final Provider<ResourceProvider> resourceProviderProvider;

    // Only stores the providers; nothing is resolved until get runs.
    public SettingsAdapter_Factory(Provider<BaseDiffer<SettingsUiData>> differProvider,
            Provider<ResourceProvider> resourceProviderProvider) {
        this.differProvider = differProvider;
        this.resourceProviderProvider = resourceProviderProvider;
    }

    @Override
    public SettingsAdapter get() {
        // The differ is resolved before the resource provider, and each get call constructs a new
        // adapter.
        return newInstance(differProvider.get(), resourceProviderProvider.get());
    }

    public static SettingsAdapter_Factory create(
            Provider<BaseDiffer<SettingsUiData>> differProvider,
            Provider<ResourceProvider> resourceProviderProvider) {
        return new SettingsAdapter_Factory(differProvider, resourceProviderProvider);
    }

    // Static so that code already holding both dependencies can build an adapter without any
    // providers.
    public static SettingsAdapter newInstance(BaseDiffer<SettingsUiData> differ,
            ResourceProvider resourceProvider) {
        return new SettingsAdapter(differ, resourceProvider);
    }
}
