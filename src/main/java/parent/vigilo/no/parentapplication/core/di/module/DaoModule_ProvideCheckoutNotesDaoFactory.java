/*
 * Supplies CheckoutNotesDao by resolving the VigiloDatabase lazily and handing it to the module's
 * checkout notes method. The static method holds the real work of module call plus null check, and
 * get only adds the database lookup in front of it.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideCheckoutNotesDaoFactory implements Factory<CheckoutNotesDao> {
    private final DaoModule module;

    private final Provider<VigiloDatabase> databaseProvider;

    public DaoModule_ProvideCheckoutNotesDaoFactory(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public CheckoutNotesDao get() {
        // The database provider is consulted on every call rather than once, so this factory holds
        // no database itself.
        return provideCheckoutNotesDao(module, databaseProvider.get());
    }

    public static DaoModule_ProvideCheckoutNotesDaoFactory create(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        return new DaoModule_ProvideCheckoutNotesDaoFactory(module, databaseProvider);
    }

    public static CheckoutNotesDao provideCheckoutNotesDao(DaoModule instance,
            VigiloDatabase database) {
        // If the module returns null, a NullPointerException is thrown instead of injecting null.
        return Preconditions.checkNotNullFromProvides(instance.provideCheckoutNotesDao(database));
    }
}
