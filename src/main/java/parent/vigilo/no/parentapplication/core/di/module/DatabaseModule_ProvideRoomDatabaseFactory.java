/*
 * Supplies the VigiloDatabase by passing a Context to the database module's method. The Context is
 * qualified as the Hilt application context. get resolves the context lazily and delegates to the
 * static method, which rejects null. The DAO factories beside this one all take a VigiloDatabase
 * provider, the type this class supplies.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DatabaseModule_ProvideRoomDatabaseFactory implements Factory<VigiloDatabase> {
    private final DatabaseModule module;

    /**
     * The QualifierMetadata on this class marks this dependency as the Hilt application-context
     * binding, not an arbitrary Context.
     */
    private final Provider<Context> contextProvider;

    public DatabaseModule_ProvideRoomDatabaseFactory(DatabaseModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public VigiloDatabase get() {
        // Each get resolves the context and calls the module again; this class itself keeps no
        // database instance.
        return provideRoomDatabase(module, contextProvider.get());
    }

    public static DatabaseModule_ProvideRoomDatabaseFactory create(DatabaseModule module,
            Provider<Context> contextProvider) {
        return new DatabaseModule_ProvideRoomDatabaseFactory(module, contextProvider);
    }

    public static VigiloDatabase provideRoomDatabase(DatabaseModule instance, Context context) {
        // A null database from the module causes a NullPointerException here instead of being
        // injected.
        return Preconditions.checkNotNullFromProvides(instance.provideRoomDatabase(context));
    }
}
