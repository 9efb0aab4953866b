/*
 * Supplies MeetingsDao by resolving the VigiloDatabase from its provider when get runs and asking
 * the module for the DAO. The static method performs the module call and null check, and get only
 * supplies the database argument.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideMeetingsDaoFactory implements Factory<MeetingsDao> {
    private final DaoModule module;

    private final Provider<VigiloDatabase> databaseProvider;

    public DaoModule_ProvideMeetingsDaoFactory(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public MeetingsDao get() {
        // No DAO is stored here; each get repeats the database lookup and the module call.
        return provideMeetingsDao(module, databaseProvider.get());
    }

    public static DaoModule_ProvideMeetingsDaoFactory create(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        return new DaoModule_ProvideMeetingsDaoFactory(module, databaseProvider);
    }

    public static MeetingsDao provideMeetingsDao(DaoModule instance, VigiloDatabase database) {
        // A null from the module raises a NullPointerException rather than reaching callers.
        return Preconditions.checkNotNullFromProvides(instance.provideMeetingsDao(database));
    }
}
