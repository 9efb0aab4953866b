/*
 * Supplies UserDao by handing a VigiloDatabase, resolved when get runs, to the module's user DAO
 * method. The static method holds the module call and null check, and can be used without creating
 * a factory.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.user.UserDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideUserDaoFactory implements Factory<UserDao> {
    private final DaoModule module;

    private final Provider<VigiloDatabase> databaseProvider;

    public DaoModule_ProvideUserDaoFactory(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public UserDao get() {
        // The database lookup and the module call are both repeated on every get; this class
        // stores no DAO.
        return provideUserDao(module, databaseProvider.get());
    }

    public static DaoModule_ProvideUserDaoFactory create(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        return new DaoModule_ProvideUserDaoFactory(module, databaseProvider);
    }

    public static UserDao provideUserDao(DaoModule instance, VigiloDatabase database) {
        // A null from the module is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
    }
}
