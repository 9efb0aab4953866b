/*
 * Supplies HomeBadgesDao, which the module derives from a VigiloDatabase resolved through a
 * provider. Construction only stores references. get resolves the database and calls the static
 * method, and that method passes the module's result through a null check.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.badges.HomeBadgesDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideBadgesDaoFactory implements Factory<HomeBadgesDao> {
    private final DaoModule module;

    private final Provider<VigiloDatabase> databaseProvider;

    public DaoModule_ProvideBadgesDaoFactory(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public HomeBadgesDao get() {
        // A new module call happens on every get, and no DAO is cached in this class.
        return provideBadgesDao(module, databaseProvider.get());
    }

    public static DaoModule_ProvideBadgesDaoFactory create(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        return new DaoModule_ProvideBadgesDaoFactory(module, databaseProvider);
    }

    public static HomeBadgesDao provideBadgesDao(DaoModule instance, VigiloDatabase database) {
        // A null DAO from the module is turned into a NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.provideBadgesDao(database));
    }
}
