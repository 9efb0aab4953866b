/*
 * Supplies MessagesRepositoryImpl objects from nine providers. These cover three DataSourceFactory
 * pairs (messages, children and badges), each binding a remote and a local data source type, plus
 * four message mappers, a LaunchDarklyManager and the session storage. The constructor or create
 * keeps the providers, and get resolves them in parameter order and passes the results to
 * newInstance, which calls the repository constructor. Every get call yields a fresh repository,
 * while the bindings behind each provider decide whether its dependencies are shared.
 */
package parent.vigilo.no.parentapplication.data.messages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage;
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager;
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory;
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSource;
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSource;
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenLocalDataSource;
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenRemoteDataSource;
import parent.vigilo.no.parentapplication.data.mapper.messages.MessageThreadsApiModelMapper;
import parent.vigilo.no.parentapplication.domain.mapper.messages.MessageMapper;
import parent.vigilo.no.parentapplication.domain.mapper.messages.MessageThreadDetailsMapper;
import parent.vigilo.no.parentapplication.domain.mapper.messages.MessageThreadFeedItemMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagesRepositoryImpl_Factory implements Factory<MessagesRepositoryImpl> {
  // This provider is typed by a remote and a local data source interface, and the same pattern
  // repeats for children and badges. Changing a pair means editing the field, both constructor
  // parameter lists and newInstance together.
  private final Provider<DataSourceFactory<MessagesRemoteDataSource, MessagesLocalDataSource>> messagesDataSourceFactoryProvider;

  private final Provider<DataSourceFactory<ChildrenRemoteDataSource, ChildrenLocalDataSource>> childrenDataSourceFactoryProvider;

  private final Provider<MessageThreadFeedItemMapper> messageThreadFeedItemMapperProvider;

  private final Provider<MessageThreadDetailsMapper> messageThreadDetailsMapperProvider;

  private final Provider<MessageThreadsApiModelMapper> messageThreadsApiModelMapperProvider;

  private final Provider<MessageMapper> messageMapperProvider;

  // Passed through unchanged: this factory never reads the manager, it only hands it to the
  // repository.
  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>> badgesDataSourceFactoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  // Only stores the nine providers and calls none of them, so building the factory resolves no
  // dependency; a null provider is noticed only when get runs.
  public MessagesRepositoryImpl_Factory(
      Provider<DataSourceFactory<MessagesRemoteDataSource, MessagesLocalDataSource>> messagesDataSourceFactoryProvider,
      Provider<DataSourceFactory<ChildrenRemoteDataSource, ChildrenLocalDataSource>> childrenDataSourceFactoryProvider,
      Provider<MessageThreadFeedItemMapper> messageThreadFeedItemMapperProvider,
      Provider<MessageThreadDetailsMapper> messageThreadDetailsMapperProvider,
      Provider<MessageThreadsApiModelMapper> messageThreadsApiModelMapperProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>> badgesDataSourceFactoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.messagesDataSourceFactoryProvider = messagesDataSourceFactoryProvider;
    this.childrenDataSourceFactoryProvider = childrenDataSourceFactoryProvider;
    this.messageThreadFeedItemMapperProvider = messageThreadFeedItemMapperProvider;
    this.messageThreadDetailsMapperProvider = messageThreadDetailsMapperProvider;
    this.messageThreadsApiModelMapperProvider = messageThreadsApiModelMapperProvider;
    this.messageMapperProvider = messageMapperProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.badgesDataSourceFactoryProvider = badgesDataSourceFactoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public MessagesRepositoryImpl get() {
    // The nine get calls run left to right in the listed order. The three DataSourceFactory
    // arguments carry different type arguments, so putting any two of them in the wrong place
    // would fail to compile. Two arguments of the same type would give no such protection.
    return newInstance(messagesDataSourceFactoryProvider.get(), childrenDataSourceFactoryProvider.get(), messageThreadFeedItemMapperProvider.get(), messageThreadDetailsMapperProvider.get(), messageThreadsApiModelMapperProvider.get(), messageMapperProvider.get(), launchDarklyManagerProvider.get(), badgesDataSourceFactoryProvider.get(), sessionStorageProvider.get());
  }

  // Static equivalent of the public constructor, with no extra checks or caching.
  public static MessagesRepositoryImpl_Factory create(
      Provider<DataSourceFactory<MessagesRemoteDataSource, MessagesLocalDataSource>> messagesDataSourceFactoryProvider,
      Provider<DataSourceFactory<ChildrenRemoteDataSource, ChildrenLocalDataSource>> childrenDataSourceFactoryProvider,
      Provider<MessageThreadFeedItemMapper> messageThreadFeedItemMapperProvider,
      Provider<MessageThreadDetailsMapper> messageThreadDetailsMapperProvider,
      Provider<MessageThreadsApiModelMapper> messageThreadsApiModelMapperProvider,
      Provider<MessageMapper> messageMapperProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>> badgesDataSourceFactoryProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new MessagesRepositoryImpl_Factory(messagesDataSourceFactoryProvider, childrenDataSourceFactoryProvider, messageThreadFeedItemMapperProvider, messageThreadDetailsMapperProvider, messageThreadsApiModelMapperProvider, messageMapperProvider, launchDarklyManagerProvider, badgesDataSourceFactoryProvider, sessionStorageProvider);
  }

  // The direct construction path that get uses. Callers holding resolved dependencies can call it
  // to build a repository without providers.
  public static MessagesRepositoryImpl newInstance(
      DataSourceFactory<MessagesRemoteDataSource, MessagesLocalDataSource> messagesDataSourceFactory,
      DataSourceFactory<ChildrenRemoteDataSource, ChildrenLocalDataSource> childrenDataSourceFactory,
      MessageThreadFeedItemMapper messageThreadFeedItemMapper,
      MessageThreadDetailsMapper messageThreadDetailsMapper,
      MessageThreadsApiModelMapper messageThreadsApiModelMapper, MessageMapper messageMapper,
      LaunchDarklyManager launchDarklyManager,
      DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource> badgesDataSourceFactory,
      SessionStorage sessionStorage) {
    return new MessagesRepositoryImpl(messagesDataSourceFactory, childrenDataSourceFactory, messageThreadFeedItemMapper, messageThreadDetailsMapper, messageThreadsApiModelMapper, messageMapper, launchDarklyManager, badgesDataSourceFactory, sessionStorage);
  }
}
