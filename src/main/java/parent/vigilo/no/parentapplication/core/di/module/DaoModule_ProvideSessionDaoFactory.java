/*
 * Supplies SessionDao by resolving the VigiloDatabase from its provider and passing it to the
 * module's session DAO method. The constructor only stores references, get resolves the database
 * on demand, and the static method checks the module's result for null.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.auth.SessionDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideSessionDaoFactory implements Factory<SessionDao> {
    private final DaoModule module;

    private final Provider<VigiloDatabase> databaseProvider;

    public DaoModule_ProvideSessionDaoFactory(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public SessionDao get() {
        // The database is fetched on every call, not once, and no DAO is kept in this class.
        return provideSessionDao(module, databaseProvider.get());
    }

    public static DaoModule_ProvideSessionDaoFactory create(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        return new DaoModule_ProvideSessionDaoFactory(module, databaseProvider);
    }

    public static SessionDao provideSessionDao(DaoModule instance, VigiloDatabase database) {
        // A null DAO from the module becomes a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideSessionDao(database));
    }
}
