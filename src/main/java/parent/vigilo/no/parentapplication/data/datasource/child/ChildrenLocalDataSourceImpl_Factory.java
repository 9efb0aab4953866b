/*
 * Supplies ChildrenLocalDataSourceImpl objects from four dependencies: a ChildrenDao, the
 * VigiloDatabase, a SessionDao and a UserDao. The providers are kept from construction onward.
 * Every get call pulls one value from each provider, in that fixed order, and forwards them to
 * newInstance, which runs the constructor. No instance is cached, so repeated get calls produce
 * separate data sources.
 */
package parent.vigilo.no.parentapplication.data.datasource.child;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.auth.SessionDao;
import parent.vigilo.no.parentapplication.data.datasource.user.UserDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChildrenLocalDataSourceImpl_Factory implements Factory<ChildrenLocalDataSourceImpl> {
  private final Provider<ChildrenDao> daoProvider;

  private final Provider<VigiloDatabase> databaseProvider;

  private final Provider<SessionDao> sessionDaoProvider;

  private final Provider<UserDao> userDaoProvider;

  /**
   * Parameter order (dao, database, session DAO, user DAO) must stay in step with create, get and
   * newInstance. If two types swapped places, the code would no longer compile, because each of
   * the four has its own type.
   */
  public ChildrenLocalDataSourceImpl_Factory(Provider<ChildrenDao> daoProvider,
      Provider<VigiloDatabase> databaseProvider, Provider<SessionDao> sessionDaoProvider,
      Provider<UserDao> userDaoProvider) {
    this.daoProvider = daoProvider;
    this.databaseProvider = databaseProvider;
    this.sessionDaoProvider = sessionDaoProvider;
    this.userDaoProvider = userDaoProvider;
  }

  /**
   * Resolves all four providers on each call; if any provider throws, no data source is built and
   * the exception propagates to the caller.
   */
  @Override
  public ChildrenLocalDataSourceImpl get() {
    return newInstance(daoProvider.get(), databaseProvider.get(), sessionDaoProvider.get(), userDaoProvider.get());
  }

  public static ChildrenLocalDataSourceImpl_Factory create(Provider<ChildrenDao> daoProvider,
      Provider<VigiloDatabase> databaseProvider, Provider<SessionDao> sessionDaoProvider,
      Provider<UserDao> userDaoProvider) {
    return new ChildrenLocalDataSourceImpl_Factory(daoProvider, databaseProvider, sessionDaoProvider, userDaoProvider);
  }

  /**
   * Lets callers build the data source straight from ready objects, without going through
   * providers.
   */
  public static ChildrenLocalDataSourceImpl newInstance(ChildrenDao dao, VigiloDatabase database,
      SessionDao sessionDao, UserDao userDao) {
    return new ChildrenLocalDataSourceImpl(dao, database, sessionDao, userDao);
  }
}
