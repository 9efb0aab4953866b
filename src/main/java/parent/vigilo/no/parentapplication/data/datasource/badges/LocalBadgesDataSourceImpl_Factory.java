/*
 * Builds LocalBadgesDataSourceImpl from three providers: the database, the badge DAO and the
 * children DAO. Each call to get() asks every provider for a value and passes the three to
 * newInstance. Whether instances are shared therefore depends only on how the providers are
 * scoped. create only stores the providers; newInstance is the single place that calls the
 * constructor.
 */
package parent.vigilo.no.parentapplication.data.datasource.badges;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocalBadgesDataSourceImpl_Factory implements Factory<LocalBadgesDataSourceImpl> {
  private final Provider<VigiloDatabase> databaseProvider;

  private final Provider<HomeBadgesDao> daoProvider;

  private final Provider<ChildrenDao> childrenDaoProvider;

  public LocalBadgesDataSourceImpl_Factory(Provider<VigiloDatabase> databaseProvider,
      Provider<HomeBadgesDao> daoProvider, Provider<ChildrenDao> childrenDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.daoProvider = daoProvider;
    this.childrenDaoProvider = childrenDaoProvider;
  }

  @Override
  public LocalBadgesDataSourceImpl get() {
    // Providers are resolved in constructor order (database, badge DAO, children DAO) on every
    // call, so this factory never caches its result.
    return newInstance(databaseProvider.get(), daoProvider.get(), childrenDaoProvider.get());
  }

  public static LocalBadgesDataSourceImpl_Factory create(
      Provider<VigiloDatabase> databaseProvider, Provider<HomeBadgesDao> daoProvider,
      Provider<ChildrenDao> childrenDaoProvider) {
    return new LocalBadgesDataSourceImpl_Factory(databaseProvider, daoProvider, childrenDaoProvider);
  }

  // Lets callers that already hold resolved dependencies build the data source without going
  // through providers.
  public static LocalBadgesDataSourceImpl newInstance(VigiloDatabase database, HomeBadgesDao dao,
      ChildrenDao childrenDao) {
    return new LocalBadgesDataSourceImpl(database, dao, childrenDao);
  }
}
