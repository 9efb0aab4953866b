/*
 * Supplies MessagesDao by handing a VigiloDatabase, taken from its provider at call time, to the
 * module's messages method. Construction is free of side effects; get resolves the database and
 * delegates to the static method, which rejects null.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.messages.MessagesDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideMessagesDaoFactory implements Factory<MessagesDao> {
    private final DaoModule module;

    private final Provider<VigiloDatabase> databaseProvider;

    public DaoModule_ProvideMessagesDaoFactory(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public MessagesDao get() {
        // The database is requested on every call, so this class relies on the provider, not
        // itself, to reuse one instance.
        return provideMessagesDao(module, databaseProvider.get());
    }

    public static DaoModule_ProvideMessagesDaoFactory create(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        return new DaoModule_ProvideMessagesDaoFactory(module, databaseProvider);
    }

    public static MessagesDao provideMessagesDao(DaoModule instance, VigiloDatabase database) {
        // Throws a NullPointerException when the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMessagesDao(database));
    }
}
