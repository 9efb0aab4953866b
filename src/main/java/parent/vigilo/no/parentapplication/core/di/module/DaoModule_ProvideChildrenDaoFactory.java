/*
 * Supplies ChildrenDao by asking the module to derive it from a VigiloDatabase that is resolved at
 * call time. create and the constructor do no work beyond storing the module and provider, and get
 * delegates to the null-checking static method.
 */
package parent.vigilo.no.parentapplication.core.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenDao;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DaoModule_ProvideChildrenDaoFactory implements Factory<ChildrenDao> {
    private final DaoModule module;

    private final Provider<VigiloDatabase> databaseProvider;

    public DaoModule_ProvideChildrenDaoFactory(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ChildrenDao get() {
        // Each call resolves the database and calls the module anew; sharing of the DAO depends on
        // scoping outside this class.
        return provideChildrenDao(module, databaseProvider.get());
    }

    public static DaoModule_ProvideChildrenDaoFactory create(DaoModule module,
            Provider<VigiloDatabase> databaseProvider) {
        return new DaoModule_ProvideChildrenDaoFactory(module, databaseProvider);
    }

    public static ChildrenDao provideChildrenDao(DaoModule instance, VigiloDatabase database) {
        // A null return from the module fails with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideChildrenDao(database));
    }
}
