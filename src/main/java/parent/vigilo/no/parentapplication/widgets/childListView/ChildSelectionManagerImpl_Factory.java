/*
 * Dagger factory that builds ChildSelectionManagerImpl from an AppPreferences provider and a
 * ChildrenRepository provider. The static create wraps the two providers, and get resolves them
 * and delegates to newInstance, which calls the constructor directly.
 */
package parent.vigilo.no.parentapplication.widgets.childListView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.AppPreferences;
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ChildSelectionManagerImpl_Factory implements Factory<ChildSelectionManagerImpl> {
    private final Provider<AppPreferences> appPreferencesProvider;
    private final Provider<ChildrenRepository> childrenRepositoryProvider;

    public ChildSelectionManagerImpl_Factory(Provider<AppPreferences> appPreferencesProvider, Provider<ChildrenRepository> childrenRepositoryProvider) {
        this.appPreferencesProvider = appPreferencesProvider;
        this.childrenRepositoryProvider = childrenRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public ChildSelectionManagerImpl get() {
        return newInstance(this.appPreferencesProvider.get(), this.childrenRepositoryProvider.get());
    }

    public static ChildSelectionManagerImpl_Factory create(Provider<AppPreferences> appPreferencesProvider, Provider<ChildrenRepository> childrenRepositoryProvider) {
        return new ChildSelectionManagerImpl_Factory(appPreferencesProvider, childrenRepositoryProvider);
    }

    /**
     * Static, so it builds an instance from already resolved values without needing the providers.
     */
    public static ChildSelectionManagerImpl newInstance(AppPreferences appPreferences, ChildrenRepository childrenRepository) {
        return new ChildSelectionManagerImpl(appPreferences, childrenRepository);
    }
}
