/*
 * Supplies PedagogicPlanLocalDataSourceImpl objects from a FileManager provider and a NewsFeedDao
 * provider. get resolves both, in that order, and passes them to newInstance, which calls the
 * constructor, so each get returns a new data source.
 */
package parent.vigilo.no.parentapplication.data.plan;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedDao;
import parent.vigilo.no.parentapplication.data.files.FileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PedagogicPlanLocalDataSourceImpl_Factory implements Factory<PedagogicPlanLocalDataSourceImpl> {
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<NewsFeedDao> newsFeedDaoProvider;

  public PedagogicPlanLocalDataSourceImpl_Factory(Provider<FileManager> fileManagerProvider,
      Provider<NewsFeedDao> newsFeedDaoProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.newsFeedDaoProvider = newsFeedDaoProvider;
  }

  @Override
  public PedagogicPlanLocalDataSourceImpl get() {
    // If the file manager provider throws, the news feed DAO provider is never asked.
    return newInstance(fileManagerProvider.get(), newsFeedDaoProvider.get());
  }

  public static PedagogicPlanLocalDataSourceImpl_Factory create(
      Provider<FileManager> fileManagerProvider, Provider<NewsFeedDao> newsFeedDaoProvider) {
    return new PedagogicPlanLocalDataSourceImpl_Factory(fileManagerProvider, newsFeedDaoProvider);
  }

  // Builds the data source from ready objects, skipping the providers.
  public static PedagogicPlanLocalDataSourceImpl newInstance(FileManager fileManager,
      NewsFeedDao newsFeedDao) {
    return new PedagogicPlanLocalDataSourceImpl(fileManager, newsFeedDao);
  }
}
