/*
 * Supplies AbsencesDao by resolving the VigiloDatabase from its provider and asking the module for
 * the DAO it derives from that database. get resolves the database only when called, then
 * delegates to the static method, which also serves direct callers and rejects a null DAO.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideAbsencesDaoFactory implements Factory<AbsencesDao> {
    private final DaoModule module;

    private final Provider<VigiloDatabase> databaseProvider;

    public DaoModule_ProvideAbsencesDaoFactory(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public AbsencesDao get() {
        // The database is fetched again on each call; whether it is one shared instance depends on
        // how the injected provider is scoped.
        return provideAbsencesDao(module, databaseProvider.get());
    }

    public static DaoModule_ProvideAbsencesDaoFactory create(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        return new DaoModule_ProvideAbsencesDaoFactory(module, databaseProvider);
    }

    public static AbsencesDao provideAbsencesDao(DaoModule instance, VigiloDatabase database) {
        // Throws a NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideAbsencesDao(database));
    }
}
