/*
 * Builds MessagesLocalDataSourceImpl objects from five providers: a file manager, a messages DAO,
 * a feed-update-time DAO, a children DAO and the database. The constructor or create stores the
 * providers, and get pulls one value from each and hands them to newInstance, which calls the data
 * source constructor. Because newInstance uses new, every get call yields a separate data source
 * object.
 */
package parent.vigilo.no.parentapplication.data.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.core.db.VigiloDatabase;
import parent.vigilo.no.parentapplication.data.datasource.FeedUpdateTimeDao;
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenDao;
import parent.vigilo.no.parentapplication.data.files.FileManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagesLocalDataSourceImpl_Factory implements Factory<MessagesLocalDataSourceImpl> {
  // The providers are kept rather than resolved values, so nothing is fetched until get is called.
  private final Provider<FileManager> fileManagerProvider;

  private final Provider<MessagesDao> messagesDaoProvider;

  private final Provider<FeedUpdateTimeDao> feedUpdateTimeDaoProvider;

  private final Provider<ChildrenDao> childrenDaoProvider;

  private final Provider<VigiloDatabase> vigiloDatabaseProvider;

  public MessagesLocalDataSourceImpl_Factory(Provider<FileManager> fileManagerProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<FeedUpdateTimeDao> feedUpdateTimeDaoProvider,
      Provider<ChildrenDao> childrenDaoProvider,
      Provider<VigiloDatabase> vigiloDatabaseProvider) {
    this.fileManagerProvider = fileManagerProvider;
    this.messagesDaoProvider = messagesDaoProvider;
    this.feedUpdateTimeDaoProvider = feedUpdateTimeDaoProvider;
    this.childrenDaoProvider = childrenDaoProvider;
    this.vigiloDatabaseProvider = vigiloDatabaseProvider;
  }

  @Override
  public MessagesLocalDataSourceImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in this order; if one
    // throws, the later ones are not asked and no data source is built.
    return newInstance(fileManagerProvider.get(), messagesDaoProvider.get(), feedUpdateTimeDaoProvider.get(), childrenDaoProvider.get(), vigiloDatabaseProvider.get());
  }

  public static MessagesLocalDataSourceImpl_Factory create(Provider<FileManager> fileManagerProvider,
      Provider<MessagesDao> messagesDaoProvider,
      Provider<FeedUpdateTimeDao> feedUpdateTimeDaoProvider,
      Provider<ChildrenDao> childrenDaoProvider,
      Provider<VigiloDatabase> vigiloDatabaseProvider) {
    return new MessagesLocalDataSourceImpl_Factory(fileManagerProvider, messagesDaoProvider, feedUpdateTimeDaoProvider, childrenDaoProvider, vigiloDatabaseProvider);
  }

  // Lets callers build the data source from objects they already hold, without going through any
  // provider.
  public static MessagesLocalDataSourceImpl newInstance(FileManager fileManager,
      MessagesDao messagesDao, FeedUpdateTimeDao feedUpdateTimeDao, ChildrenDao childrenDao,
      VigiloDatabase vigiloDatabase) {
    return new MessagesLocalDataSourceImpl(fileManager, messagesDao, feedUpdateTimeDao, childrenDao, vigiloDatabase);
  }
}
