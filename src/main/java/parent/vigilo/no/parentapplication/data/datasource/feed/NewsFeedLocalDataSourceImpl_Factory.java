/*
 * Supplies NewsFeedLocalDataSourceImpl objects using the VigiloDatabase together with three DAOs:
 * NewsFeedDao, FeedUpdateTimeDao and ChildrenDao. The four providers are stored at construction.
 * On each get they are resolved in declared order and passed to newInstance, which calls the
 * constructor. Because ChildrenDao comes from the child package, this data source depends on the
 * children tables as well as the feed tables.
 */
package parent.vigilo.no.parentapplication.data.datasource.feed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.FeedUpdateTimeDao;
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsFeedLocalDataSourceImpl_Factory implements Factory<NewsFeedLocalDataSourceImpl> {
  private final Provider<VigiloDatabase> databaseProvider;

  private final Provider<NewsFeedDao> newsFeedDaoProvider;

  private final Provider<FeedUpdateTimeDao> feedUpdateTimeDaoProvider;

  private final Provider<ChildrenDao> childrenDaoProvider;

  /**
   * No null checks are made here, so a missing provider shows up only as a NullPointerException on
   * the first get.
   */
  public NewsFeedLocalDataSourceImpl_Factory(Provider<VigiloDatabase> databaseProvider,
      Provider<NewsFeedDao> newsFeedDaoProvider,
      Provider<FeedUpdateTimeDao> feedUpdateTimeDaoProvider,
      Provider<ChildrenDao> childrenDaoProvider) {
    this.databaseProvider = databaseProvider;
    this.newsFeedDaoProvider = newsFeedDaoProvider;
    this.feedUpdateTimeDaoProvider = feedUpdateTimeDaoProvider;
    this.childrenDaoProvider = childrenDaoProvider;
  }

  /**
   * Asks the database provider first and the children DAO provider last, since Java evaluates
   * arguments from left to right; each call yields a new, uncached instance.
   */
  @Override
  public NewsFeedLocalDataSourceImpl get() {
    return newInstance(databaseProvider.get(), newsFeedDaoProvider.get(), feedUpdateTimeDaoProvider.get(), childrenDaoProvider.get());
  }

  public static NewsFeedLocalDataSourceImpl_Factory create(
      Provider<VigiloDatabase> databaseProvider, Provider<NewsFeedDao> newsFeedDaoProvider,
      Provider<FeedUpdateTimeDao> feedUpdateTimeDaoProvider,
      Provider<ChildrenDao> childrenDaoProvider) {
    return new NewsFeedLocalDataSourceImpl_Factory(databaseProvider, newsFeedDaoProvider, feedUpdateTimeDaoProvider, childrenDaoProvider);
  }

  /**
   * The argument order (database, news feed DAO, update-time DAO, children DAO) is passed to the
   * constructor unchanged.
   */
  public static NewsFeedLocalDataSourceImpl newInstance(VigiloDatabase database,
      NewsFeedDao newsFeedDao, FeedUpdateTimeDao feedUpdateTimeDao, ChildrenDao childrenDao) {
    return new NewsFeedLocalDataSourceImpl(database, newsFeedDao, feedUpdateTimeDao, childrenDao);
  }
}
