/*
 * Builds MessageThreadsAdapter instances for Dagger. The factory keeps three providers, and each
 * get() asks every provider for one value and hands the three to the adapter constructor through
 * newInstance. create() only wraps the providers in a new factory. newInstance() lets callers pass
 * ready dependencies without going through providers.
 */
package parent.vigilo.no.parentapplication.ui.home.messages.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.FontProvider;
import parent.vigilo.no.parentapplication.core.ResourceProvider;
import parent.vigilo.no.parentapplication.date.DateFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessageThreadsAdapter_Factory implements Factory<MessageThreadsAdapter> {
    private final Provider<ResourceProvider> resourceProvider;

    private final Provider<DateFormatter> dateFormatterProvider;

    private final Provider<FontProvider> fontProvider;

    public MessageThreadsAdapter_Factory(Provider<ResourceProvider> resourceProvider,
            Provider<DateFormatter> dateFormatterProvider, Provider<FontProvider> fontProvider) {
        this.resourceProvider = resourceProvider;
        this.dateFormatterProvider = dateFormatterProvider;
        this.fontProvider = fontProvider;
    }

    @Override
    public MessageThreadsAdapter get() {
        // Providers are read on every call, in resource, date formatter, font order, so this
        // factory caches no adapter. Whether the dependencies themselves are shared between
        // adapters depends on how each provider is bound.
        return newInstance(resourceProvider.get(), dateFormatterProvider.get(), fontProvider.get());
    }

    public static MessageThreadsAdapter_Factory create(Provider<ResourceProvider> resourceProvider,
            Provider<DateFormatter> dateFormatterProvider, Provider<FontProvider> fontProvider) {
        return new MessageThreadsAdapter_Factory(resourceProvider, dateFormatterProvider, fontProvider);
    }

    public static MessageThreadsAdapter newInstance(ResourceProvider resourceProvider,
            DateFormatter dateFormatter, FontProvider fontProvider) {
        return new MessageThreadsAdapter(resourceProvider, dateFormatter, fontProvider);
    }
}
