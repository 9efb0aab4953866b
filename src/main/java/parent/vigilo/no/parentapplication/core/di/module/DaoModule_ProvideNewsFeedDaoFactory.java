/*
 * Supplies NewsFeedDao by asking the module to derive it from a VigiloDatabase resolved through a
 * provider. get does the lookup only when called and passes the result to the static method, which
 * performs the module call followed by a null check.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideNewsFeedDaoFactory implements Factory<NewsFeedDao> {
    private final DaoModule module;

    private final Provider<VigiloDatabase> databaseProvider;

    public DaoModule_ProvideNewsFeedDaoFactory(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public NewsFeedDao get() {
        // Each call repeats the lookup and module call; this class keeps no DAO between calls.
        return provideNewsFeedDao(module, databaseProvider.get());
    }

    public static DaoModule_ProvideNewsFeedDaoFactory create(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        return new DaoModule_ProvideNewsFeedDaoFactory(module, databaseProvider);
    }

    public static NewsFeedDao provideNewsFeedDao(DaoModule instance, VigiloDatabase database) {
        // If the module returns null, a NullPointerException is thrown.
        return Preconditions.checkNotNullFromProvides(instance.provideNewsFeedDao(database));
    }
}
