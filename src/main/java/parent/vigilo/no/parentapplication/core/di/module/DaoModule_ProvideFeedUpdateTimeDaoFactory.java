/*
 * Supplies FeedUpdateTimeDao by passing a lazily resolved VigiloDatabase to the module's method
 * for that DAO. get fetches the database, then defers to the static method, which can also be
 * called directly with a module and database and which rejects a null result.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.FeedUpdateTimeDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideFeedUpdateTimeDaoFactory implements Factory<FeedUpdateTimeDao> {
    private final DaoModule module;

    private final Provider<VigiloDatabase> databaseProvider;

    public DaoModule_ProvideFeedUpdateTimeDaoFactory(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public FeedUpdateTimeDao get() {
        // The database lookup happens per call, not at construction, so creating this factory
        // never opens or builds the database.
        return provideFeedUpdateTimeDao(module, databaseProvider.get());
    }

    public static DaoModule_ProvideFeedUpdateTimeDaoFactory create(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        return new DaoModule_ProvideFeedUpdateTimeDaoFactory(module, databaseProvider);
    }

    public static FeedUpdateTimeDao provideFeedUpdateTimeDao(DaoModule instance,
            VigiloDatabase database) {
        // Throws a NullPointerException if the module yields null.
        return Preconditions.checkNotNullFromProvides(instance.provideFeedUpdateTimeDao(database));
    }
}
