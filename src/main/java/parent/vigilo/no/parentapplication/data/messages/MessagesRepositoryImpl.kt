/*
 * Serves the message features by combining a remote and a local message data source, a children
 * cache, mappers and per-child sessions. Single threads and attachments are read from the local
 * cache first, and on a miss they are fetched from the network and written back. Thread lists and
 * thread messages are exposed as Paging flows: a PagingSource reads the database while a
 * RemoteMediator fills it. Most methods first turn the child id into a user id through the session
 * storage. A per-child load state machine is created by getMessageThreadsDataSource and must exist
 * before loadMoreMessagesRequested is called for that child.
 */
package parent.vigilo.no.parentapplication.data.messages

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSource
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSource
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenRemoteDataSource
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadWithRecipients
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadDetailsWithOrgUnitEntity
import parent.vigilo.no.parentapplication.data.files.FileAvailable
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.files.Idle
import parent.vigilo.no.parentapplication.data.mapper.messages.MessageThreadsApiModelMapper
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.mapper.messages.MessageMapper
import parent.vigilo.no.parentapplication.domain.mapper.messages.MessageThreadDetailsMapper
import parent.vigilo.no.parentapplication.domain.mapper.messages.MessageThreadFeedItemMapper
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.MessageRecipientsData
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository
import parent.vigilo.no.parentapplication.ui.home.models.MessageThread
import parent.vigilo.no.parentapplication.ui.messagethread.models.Message
import parent.vigilo.no.parentapplication.ui.messagethread.models.MessageThreadDetails

/**
 * Built by dependency injection; at each use, the remote and local sources are taken from the
 * factories and cast to the message-specific interfaces.
 */
@OptIn(ExperimentalPagingApi::class)
class MessagesRepositoryImpl @Inject constructor(
    private val dataSourceFactory: DataSourceFactory<MessagesRemoteDataSource, MessagesLocalDataSource>,
    private val childrenDataDataSourceFactory: DataSourceFactory<ChildrenRemoteDataSource, ChildrenLocalDataSource>,
    private val messageThreadFeedItemMapper: MessageThreadFeedItemMapper,
    private val messageThreadDetailsMapper: MessageThreadDetailsMapper,
    private val messageThreadsApiModelMapper: MessageThreadsApiModelMapper,
    private val messageMapper: MessageMapper,
    private val launchDarklyManager: LaunchDarklyManager,
    private val badgesDataSourceFactory: DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>,
    private val sessionStorage: SessionStorage,
) : MessagesRepository {

    /**
     * Holds one load state machine per child id for the life of this repository; entries are added
     * by getMessageThreadsDataSource and never removed, so later pagers for the same child reuse
     * the same machine.
     */
    private val loadStateMachines = hashMapOf<String, MessagesLoadStateMachine>()

    override suspend fun createNewMessageThread(
        childId: String,
        title: String,
        message: String,
        initialRecipients: OrgUnit,
        initialRecipientsGroups: List<MessageContact>,
        attachmentsRequests: List<AttachmentRequest>,
    ) {
        // The user id is resolved before any network work, so a child without a session fails with
        // IllegalArgumentException and nothing is sent.
        val userId = resolveUserId(childId)
        (dataSourceFactory.remoteDataSource as MessagesRemoteDataSource).createNewMessageThread(
            userId,
            title,
            message,
            initialRecipients,
            initialRecipientsGroups,
            attachmentsRequests,
        )
    }

    @ExperimentalCoroutinesApi
    override suspend fun getAttachment(
        childId: String,
        threadId: String,
        attachmentUrlPath: String,
    ): Flow<FileStateData> {
        val userId = resolveUserId(childId)

        // The local lookup is keyed by the attachment URL path alone, so a path that was saved
        // once is served from the cache whatever the thread.
        val attachmentUri = (dataSourceFactory.localDataSource as MessagesLocalDataSource)
                .findMessageAttachment(attachmentUrlPath)

        return if (attachmentUri != null) {
            // we have an attachment in the cache!
            flow {
                emit(FileAvailable(uri = attachmentUri))
            }
        } else {
            // On a cache miss the attachment is downloaded; a null stream means nothing could be
            // fetched, and the caller then gets a flow with a single Idle.
            val attachmentStream = (dataSourceFactory.remoteDataSource as MessagesRemoteDataSource).getMessageAttachment(
                userId,
                threadId,
                attachmentUrlPath
            )

            if (attachmentStream != null) {
                // Saving the stream yields the flow of file states the caller observes; if the
                // save returns null, a one-item Idle flow is returned instead, so the result is
                // never null.
                val result = (dataSourceFactory.localDataSource as MessagesLocalDataSource)
                        .saveMessageAttachment(attachmentStream)
                result ?: flow {
                    emit(Idle)
                }
            } else {
                flow {
                    emit(Idle)
                }
            }
        }
    }

    /**
     * child.id is used both to resolve the user and as the child argument; the contacts are scoped
     * to the given org unit.
     */
    override suspend fun getMessageContacts(child: Child, unit: OrgUnit): List<MessageContact> =
        (dataSourceFactory.remoteDataSource as MessagesRemoteDataSource).getMessageContacts(
            resolveUserId(child.id),
            child.id,
            unit.id,
        )

    override fun getMessageThreadDataSource(
        threadId: String,
        child: Child,
        pageSize: Int,
    ): Flow<PagingData<Message>> {
        // Resolved once when the pager is built, so the mediator and the message mapper use the
        // same user id for every page.
        val userId = resolveUserId(child.id)

        // The mediator loads pages from the network into the database, the paging source reads
        // them back, and each entity is mapped to a Message. prefetchDistance is half the page
        // size: pageSize 20 starts the next load 10 items before the end, and pageSize 1 gives 0.
        return Pager(
                config = PagingConfig(
                    pageSize = pageSize,
                    prefetchDistance = pageSize / 2,
                    enablePlaceholders = false,
                ),
                remoteMediator = MessageThreadDetailsRemoteMediator(
                    userId = userId,
                    threadId = threadId,
                    child = child,
                    dataSourceFactory = dataSourceFactory,
                    refreshIntervalMillis = 0L,
                ),
                pagingSourceFactory = {
                    (dataSourceFactory.localDataSource as MessagesLocalDataSource).getMessageThreadMessages(
                        child.id,
                        threadId,
                    )
                },
            ).flow
                .map { pagingData ->
                    pagingData.map { entity ->
                        messageMapper.map(entity, MessageMapper.Params(userId))
                    }
                }
    }

    override suspend fun getMessageThreadDetails(
        threadId: String,
        childId: String
    ): MessageThreadDetails {
        // The cache is read before the user id is resolved, but resolution still happens before
        // either branch, so a missing session fails even on a cache hit.
        val cachedThreadWithDetails = (dataSourceFactory.localDataSource as MessagesLocalDataSource)
                .getMessageThreadDetails(childId, threadId)

        val userId = resolveUserId(childId)

        return if(cachedThreadWithDetails != null) {
            messageThreadDetailsMapper.map(cachedThreadWithDetails, MessageThreadDetailsMapper.Params(
                currentUserId = userId
            ))
        } else {
            // On a miss, fetches the thread from its start with at most NON_PAGING_SIZE (50)
            // messages in one request, without paging.
            val threadWithDetails =
                (dataSourceFactory.remoteDataSource as MessagesRemoteDataSource).getMessageThread(
                    userId = userId,
                    childId = childId,
                    threadId = threadId,
                    startAt = null,
                    limit = NON_PAGING_SIZE,
                )

            // The fetched thread is stored before it is mapped, so a later call with the same ids
            // takes the cached branch.
            val threadDetails = threadWithDetails.messageThreadEntity

            (dataSourceFactory.localDataSource as MessagesLocalDataSource).saveMessageThreadDetailsData(
                listOf(threadWithDetails),
                false,
            )

            // The org unit comes from the local children cache only; if no unit has the thread's
            // orgUnitId, unit is null and the details are mapped without one.
            val orgUnits = (childrenDataDataSourceFactory.localDataSource as ChildrenLocalDataSource).getOrgUnits(childId)
            val unit = orgUnits.find { it.id == threadDetails.orgUnitId }

            messageThreadDetailsMapper.map(MessageThreadDetailsWithOrgUnitEntity(entity = threadDetails, orgUnitEntity = unit), MessageThreadDetailsMapper.Params(userId))
        }
    }

    override suspend fun getMessageThreadFlow(child: Child, threadId: String): Flow<MessageThreadDetails?> {
        val userId = resolveUserId(child.id)

        // The flow follows the cached thread, so it emits again whenever that data changes; a
        // missing thread is passed on as null rather than filtered out.
        return (dataSourceFactory.localDataSource as MessagesLocalDataSource).getMessageThreadDetailsFlow(child.id, threadId).map { details ->
            if (details != null) {
                messageThreadDetailsMapper.map(details, MessageThreadDetailsMapper.Params(userId))
            } else {
                null
            }
        }
    }

    override suspend fun getMessageThreadRecipients(
        threadId: String,
        childId: String
    ): MessageRecipientsData =
        (dataSourceFactory.remoteDataSource as MessagesRemoteDataSource).getMessageThreadRecipients(
            resolveUserId(childId),
            childId,
            threadId,
        )

    override suspend fun getMessageThreadsDataSource(
        child: Child,
        pageSize: Int,
        limitedToMonth: Boolean,
        forceRefresh: Boolean,
    ): Flow<PagingData<MessageThread>> {
        // A machine is created only the first time a child's feed is paged; it is seeded with the
        // local date of the newest cached feed item's lastUpdateDate, and left unseeded when there
        // is no item or no date.
        var loadStateMachine = loadStateMachines[child.id]

        if (loadStateMachine == null) {
            loadStateMachine = MessagesLoadStateMachine()

            val mostRecentFeedItem = (dataSourceFactory.localDataSource as MessagesLocalDataSource).getMostRecentFeedItemForChild(child.id)
            mostRecentFeedItem?.lastUpdateDate?.toLocalDate()?.let {
                loadStateMachine.update(it)
            }

            loadStateMachines[child.id] = loadStateMachine
        }

        val userId = resolveUserId(child.id)

        // Checked on each call, so pagers built for the same child at different times can use
        // different mediator types.
        val isMessagesFeedMonthLimitEnabled = launchDarklyManager.isMessagesFeedMonthLimitEnabled(userId)

        // Only NewMessagesRemoteMediatorImpl receives the shared load state machine that
        // loadMoreMessagesRequested advances; MessagesRemoteMediatorImpl gets none. Both get
        // CACHE_EXPIRY_MS, and forceRefresh is passed to each.
        val mediator = if (isMessagesFeedMonthLimitEnabled) {
            NewMessagesRemoteMediatorImpl(
                userId = userId,
                child = child,
                dataSourceFactory = dataSourceFactory,
                messageThreadsMapper = messageThreadsApiModelMapper,
                includeHidden = forceRefresh,
                thresholdMillis = CACHE_EXPIRY_MS,
                badgesDataSourceFactory = badgesDataSourceFactory,
                loadStateMachine = loadStateMachine,
            )
        } else {
            MessagesRemoteMediatorImpl(
                userId = userId,
                child = child,
                dataSourceFactory = dataSourceFactory,
                messageThreadsMapper = messageThreadsApiModelMapper,
                forceNetwork = forceRefresh,
                cacheWindowMillis = CACHE_EXPIRY_MS,
                badgesDataSourceFactory = badgesDataSourceFactory,
            )
        }

        // Each call builds a new Pager with its own mediator; database entities are mapped to feed
        // items page by page.
        return Pager(
            config = PagingConfig(
                pageSize = pageSize,
                prefetchDistance = 0,
                initialLoadSize = pageSize,
            ),
            remoteMediator = mediator,
            pagingSourceFactory = {
                (dataSourceFactory.localDataSource as MessagesLocalDataSource).getMessageThreadsPagingSource(
                    childId = child.id,
                    isForSfo = forceRefresh,
                )
            },
        ).flow
            .map { pagingData ->
                pagingData.map { entity -> messageThreadFeedItemMapper.map(entity) }
            }
    }

    /**
     * Throws NullPointerException if getMessageThreadsDataSource has not yet run for this child,
     * because the machine is looked up with !!.
     */
    override fun loadMoreMessagesRequested(childId: String) {
        loadStateMachines[childId]!!.nextLoadingState()
    }

    override suspend fun markThreadAsRead(child: Child, threadId: String) {
        // The thread is marked seen locally before the remote call, so it stays marked locally
        // even if the network call then throws.
        val userId = resolveUserId(child.id)
        (dataSourceFactory.localDataSource as MessagesLocalDataSource).setMessageThreadSeen(child.id, threadId)
        (dataSourceFactory.remoteDataSource as MessagesRemoteDataSource).markThreadAsRead(userId = userId, threadId = threadId)
    }

    /**
     * Emits true while a newest feed item exists for the child and false when there is none;
     * distinctUntilChanged drops repeats, so only changes between the two reach collectors.
     */
    override fun observeMessagesFeedEmpty(childId: String) =
        (dataSourceFactory.localDataSource as MessagesLocalDataSource).getMostRecentFeedItemFlowForChild(childId)
            .map { it != null }.distinctUntilChanged()

    /**
     * Clearing the stored time makes shouldRefreshMessagesFeedForChild return true on its next
     * call, because a null time always counts as expired.
     */
    override suspend fun resetFeedLastUpdateTime(child: Child) {
        (dataSourceFactory.localDataSource as MessagesLocalDataSource).saveLastMessagesFeedUpdateTimeForChildId(child.id, null)
    }

    /**
     * Clears only the given thread's stored update time; other threads and the feed time are left
     * as they are.
     */
    override suspend fun resetMessageThreadLastUpdateTime(childId: String, threadId: String) {
        (dataSourceFactory.localDataSource as MessagesLocalDataSource).saveLastMessageThreadUpdateTimeForThreadId(
            childId = childId,
            threadId = threadId,
            lastUpdateTime = null,
        )
    }

    override suspend fun sendMessage(childId: String, threadId: String, messageBody: SimpleMessageBody) {
        (dataSourceFactory.remoteDataSource as MessagesRemoteDataSource).sendMessage(
            userId = resolveUserId(childId),
            messageThreadId = threadId,
            simpleMessageBody = messageBody,
        )
    }

    override suspend fun shouldRefreshMessagesFeedForChild(child: Child): Boolean {
        val lastUpdateTime = (dataSourceFactory.localDataSource as MessagesLocalDataSource).getLastMessagesFeedUpdateTimeForChildId(child.id)

        // Expired when the stored time is at or before now minus 300 000 ms: a time of 10:00 gives
        // true from 10:05:00 onward and false at 10:04:59.
        return lastUpdateTime == null || lastUpdateTime <= ZonedDateTime.now().minus(CACHE_EXPIRY_MS, ChronoUnit.MILLIS)
    }

    /**
     * Fetches the message threads of the last half month for every child, persists them
     * and records the feed update time for each child.
     */
    override suspend fun syncMessages(children: List<Child>) {
        // The date range is computed once, so every child is fetched for the same start and end
        // dates.
        val messageLimit = MessagesLimit.HALF_MONTH.toDateFilter()
        val messagesByChild = mutableListOf<MessageThreadWithRecipients>()

        // All children are fetched before anything is written, so if any request or mapping
        // throws, no threads are saved and no update times change. Each child gets at most
        // BATCH_SIZE (50) threads from this single request, with no further pages.
        for (child in children) {
            val userId = resolveUserId(child.id)

            val isSfoMessagesEnabled = launchDarklyManager.isSfoMessagesEnabled(userId)

            val response =
                (dataSourceFactory.remoteDataSource as MessagesRemoteDataSource).getMessageThreads(
                    userId = userId,
                    childId = child.id,
                    startDate = messageLimit.startDate,
                    endDate = messageLimit.endDate,
                    limit = BATCH_SIZE,
                    isForSfo = isSfoMessagesEnabled,
                )

            messagesByChild.addAll(messageThreadsApiModelMapper.map(
                response.messageThreads,
                MessageThreadsApiModelMapper.Params(
                    page = response.pageId,
                    childId = child.id,
                    userId = userId,
                ),
            ))
        }

        (dataSourceFactory.localDataSource as MessagesLocalDataSource).saveMessageThreads(messagesByChild, false)

        // Update times are written only after the save returns, and each child gets its own now()
        // call, so the stored times can differ slightly.
        for (child in children) {
            (dataSourceFactory.localDataSource as MessagesLocalDataSource).saveLastMessagesFeedUpdateTimeForChildId(child.id, ZonedDateTime.now())
        }
    }

    /**
     * Throws IllegalArgumentException both when the child has no session and when the session has
     * no user id, with the same message in both cases.
     */
    private fun resolveUserId(childId: String): String {
        val session = sessionStorage.getSessionForChildId(childId) ?: throw IllegalArgumentException("Failed to resolve session for child")
        return session.userId ?: throw IllegalArgumentException("Failed to resolve session for child")
    }

    companion object {
        /**
         * 300 000 ms is five minutes; used both for the feed refresh check and as the mediators'
         * cache window.
         */
        private const val CACHE_EXPIRY_MS = 300_000L
        private const val NON_PAGING_SIZE = 50
        private const val BATCH_SIZE = 50
    }
}
