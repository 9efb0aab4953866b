/*
 * Keeps children's absences in step between a remote source and a local cache, both reached
 * through the absence data-source factory. Every server call first turns the child id into a user
 * id from the session stored for that child. Single reads try the local store first, fall back to
 * the server, and write the server result back. Lists are Paging flows whose paging sources read
 * the local store, while remote mediators, where present, fill that store. Stored last-update
 * times compared against a five-minute window decide whether feeds and message threads count as
 * fresh; syncAbsences and resetFeedLastUpdateTime write the feed times.
 */
package parent.vigilo.no.parentapplication.data.absences

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsenceMessagesRemoteMediator
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesFeedRemoteMediatorImpl
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesRemoteDataSource
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSource
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSource
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntity
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem
import parent.vigilo.no.parentapplication.domain.absences.model.Absence
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.mapper.absences.AbsenceDetailsMapper
import parent.vigilo.no.parentapplication.domain.mapper.absences.AbsenceDetailsToMessageMapper
import parent.vigilo.no.parentapplication.domain.mapper.absences.AbsenceMessageThreadItemMapper
import parent.vigilo.no.parentapplication.domain.mapper.absences.AbsencesFeedItemMapper
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import timber.log.Timber

/**
 * Holds two factories: one for absences and one for badges, whose factory is handed only to the
 * feed's remote mediator. Several members are internal rather than private, and the flow wrappers
 * created below receive this instance as an argument.
 */
class AbsencesRepositoryImpl @Inject constructor(
    internal val dataSourceFactory: DataSourceFactory<AbsencesRemoteDataSource, AbsencesLocalDataSource>,
    internal val absencesFeedItemMapper: AbsencesFeedItemMapper,
    internal val absenceDetailsMapper: AbsenceDetailsMapper,
    private val sessionKeeper: SessionKeeper,
    internal val absenceMessageThreadItemMapper: AbsenceMessageThreadItemMapper,
    private val absenceDetailsToMessageMapper: AbsenceDetailsToMessageMapper,
    private val badgesDataSourceFactory: DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>,
    /**
     * SessionStorage for resolving userId from childId.
     */
    private val sessionStorage: SessionStorage,
    /**
     * LaunchDarkly feature flag manager for controlling feature availability.
     * Used to determine if SFO absences feature is enabled.
     */
    internal val launchDarklyManager: LaunchDarklyManager
) : AbsencesRepository {

    override suspend fun getAbsence(
        absenceId: String,
        orgUnitId: String,
        child: Child,
        absenceType: AbsenceType,
        forceRefresh: Boolean
    ): Absence {
        // When forceRefresh is true the cache is bypassed. Otherwise the remote source is used
        // only when no local details exist, and that result is cached too.
        val absenceDetails = if (forceRefresh) {
            loadRemoteAbsenceAndCache(absenceId, orgUnitId, child, absenceType)
        } else {
            dataSourceFactory.localDataSource.getAbsenceDetails(child.id, absenceId)
                ?: loadRemoteAbsenceAndCache(absenceId, orgUnitId, child, absenceType)
        }

        // The flag passed to the mapper is true when either the child's feed or the absence's
        // message thread was refreshed within the last five minutes. Because the feed is checked
        // first, the thread timestamp is only read when the feed is not fresh. For example, a feed
        // synced two minutes ago gives true without any thread lookup.
        return if (isAbsenceFeedRefreshedRecently(child.id))
            absenceDetailsMapper.map(absenceDetails, AbsenceDetailsMapper.Params(true))
         else absenceDetailsMapper.map(
            absenceDetails,
            AbsenceDetailsMapper.Params(
                isAbsenceThreadRefreshedRecently(
                    child.id,
                    absenceDetails.messageThreadId
                )
            )
        )
    }

    /**
     * Only the local store is observed here. The resulting flow is wrapped together with this
     * repository and the child and absence ids.
     */
    override suspend fun observeAbsence(
        messageThreadId: String?,
        childId: String,
        absenceId: String
    ): Flow<Absence> {
        return ObserveAbsenceFlow(
            dataSourceFactory.localDataSource.observeAbsence(
                messageThreadId,
                childId,
                absenceId
            ),
            this,
            childId,
            absenceId
        )
    }

    override suspend fun refreshAbsenceDetails(
        messageThreadId: String,
        absenceId: String?,
        childId: String
    ): Absence? {
        // Finds the cached absence that owns this message thread for the child.
        val absenceDb = dataSourceFactory.localDataSource.getAbsenceDetailsEntityByMessageThreadId(childId, messageThreadId)
        // The user id is resolved before the null check, so a child without a session throws even
        // when nothing is cached for the thread.
        val userId = getUserIdByChildId(childId)

        if (absenceDb == null)
            return null

        // If the cached absence has the requested id, it is mapped as it is. Any other case,
        // including a null absenceId when the cached id is not null, reloads the absence from the
        // server.
        return when (absenceDb.id == absenceId) {
            false -> {
                val orgUnitId = absenceDb.orgUnitId
                // The thread data supplies the id of the absence the thread belongs to, together
                // with its messages and participant count. The details call below uses that
                // absence id and the org unit of the cached entry.
                val absenceDetails = dataSourceFactory.remoteDataSource.getStudentAbsenceMessageThreadData(
                    userId,
                    messageThreadId,
                    orgUnitId,
                    childId
                )
                // Stores the participant count that getAbsenceMessageThreadParticipantsCount reads
                // back for this thread.
                dataSourceFactory.localDataSource.saveAbsenceMessageThreadExtraData(
                    absenceDetails.messageThreadId,
                    absenceDetails.numberOfParticipants
                )

                val absence = dataSourceFactory.remoteDataSource.getStudentAbsenceDetails(
                    userId,
                    absenceDetails.absenceId,
                    orgUnitId
                )
                // Saves the fetched details together with the thread's messages before mapping, so
                // the local store matches what is returned.
                dataSourceFactory.localDataSource.saveAbsenceDetailsWithMessages(
                    absence,
                    absenceDetails.messages
                )

                absenceDetailsMapper.map(
                    absence,
                    AbsenceDetailsMapper.Params(
                        (isAbsenceFeedRefreshedRecently(childId) || isAbsenceThreadRefreshedRecently(
                            childId,
                            messageThreadId
                        ))
                    )
                )
            }
            else -> {
                absenceDetailsMapper.map(
                    absenceDb,
                    AbsenceDetailsMapper.Params(
                        (isAbsenceFeedRefreshedRecently(childId) || isAbsenceThreadRefreshedRecently(
                            childId,
                            messageThreadId
                        ))
                    )
                )
            }
        }
    }

    /**
     * The server delete runs first. If it throws, both local deletes are skipped and the cache
     * keeps the absence.
     */
    override suspend fun deleteAbsence(
        absenceId: String,
        orgUnitId: String,
        childId: String
    ) {
        val userId = getUserIdByChildId(childId)
        dataSourceFactory.remoteDataSource.deleteAbsence(
            userId,
            absenceId,
            orgUnitId
        )
        dataSourceFactory.localDataSource.deleteAbsenceDetails(childId, absenceId)
        dataSourceFactory.localDataSource.deleteAbsenceFeedItem(childId, absenceId)
    }

    override suspend fun shouldRefreshAbsencesFeedForChild(child: Child): Boolean {
        //check the time for last update
        val lastAbsencesRefreshTime =
            dataSourceFactory.localDataSource.getLastAbsenceFeedUpdateTimeForChildId(child.id)

        // 300000 ms is five minutes. A missing timestamp always means refresh. For example, a last
        // update at 10:00 gives false at 10:04 and true from 10:05 onward, because an exactly
        // five-minute-old time also passes the <= test.
        return lastAbsencesRefreshTime == null || lastAbsencesRefreshTime <= ZonedDateTime.now().minus(300000L, ChronoUnit.MILLIS)
    }

    override suspend fun syncAbsences(children: List<Child>) {
        // Collects the feed items for all children so that the local replace below happens once,
        // for the whole batch.
        val allAbsences = mutableListOf<AbsenceFeedItemEntity>()

        for (child in children) {
            val userId = getUserIdByChildId(child.id)
            // A child flagged both as child care and as student takes the child-care branch,
            // because the first matching branch wins.
            when {
                // Child-care childs (barnehage)
                child.isChildCare -> {
                    // Asks for up to 20 child-care absences for this one child, passing null as
                    // the third argument.
                    val groupAbsence = dataSourceFactory.remoteDataSource.getChildcareAbsences(
                        userId,
                        listOf(child.id),
                        null,
                        20
                    )
                    allAbsences.addAll(groupAbsence)
                }
                child.isStudent -> {
                    // Check if SFO absences feature is enabled via LaunchDarkly
                    val includeAfterSchoolCareAbsence = launchDarklyManager.isSfoAbsencesEnabled(userId)

                    // Asks for up to 20 student absences, passing null as the third argument and
                    // the flag as the last one.
                    val studentAbsences = dataSourceFactory.remoteDataSource.getStudentAbsences(
                        userId,
                        child.id,
                        null,
                        20,
                        includeAfterSchoolCareAbsence
                    )
                    allAbsences.addAll(studentAbsences)
                }
                else -> {
                    // Do nothing
                }
            }
        }
        // Every child in the list is passed, including those in neither branch, so their cached
        // items are replaced with nothing from this call. Any remote failure above throws before
        // this point, leaving the cache untouched.
        val childIds = children.map { it.id }
        dataSourceFactory.localDataSource.replaceAllAbsences(childIds, allAbsences)

        // Update sync time for all children in this batch
        for (childId in childIds) {
            // Each child is stamped with its own now() value, and every child in the batch is
            // stamped, even those that received no items.
            dataSourceFactory.localDataSource.saveLastAbsenceFeedUpdateTimeForChildId(childId, ZonedDateTime.now())
        }
    }

    /**
     * Not a suspend function, so a missing session for the child throws right here when the flow
     * is built, not when it is collected.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getAbsencesDataSource(
        child: Child,
        shouldShowSfoRelatedChanges: Boolean
    ): Flow<PagingData<AbsenceFeedItem>> {
        val userId = getUserIdByChildId(child.id)
        // Pages of 20 items, with placeholders enabled and a first load of 20. The mediator
        // receives a badge refresh time of 300000 ms, which is five minutes.
        return AbsencesDataSourceFlow(
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    enablePlaceholders = true,
                    initialLoadSize = 20
                ),
                remoteMediator = AbsencesFeedRemoteMediatorImpl(
                    userId = userId,
                    child = child,
                    includeAfterSchoolAbsences = shouldShowSfoRelatedChanges,
                    dataSourceFactory = dataSourceFactory,
                    badgesRefreshTime = 300000L,
                    badgesDataSourceFactory = badgesDataSourceFactory
                ),
                pagingSourceFactory = { createAbsenceFeedPagingSource(child, shouldShowSfoRelatedChanges) }
            ).flow,
            this,
            userId,
            child
        )
    }

    override suspend fun getChildcareAbsenceMessagesPagedSource(
        absenceId: String,
        orgUnitId: String,
        childId: String,
        userId: String?
    ): Flow<PagingData<BaseAbsenceMessageItem>> {
        // No remote mediator is set, so this pager only reads what is already stored for the
        // absence id. A given userId is used as is; otherwise the user id is resolved from the
        // child eagerly, which can throw.
        return ChildcareAbsenceMessagesFlow(
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 20,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = { createChildcareMessagesPagingSource(absenceId) }
            ).flow,
            this,
            userId ?: getUserIdByChildId(childId),
            orgUnitId,
            absenceId
        )
    }

    @OptIn(ExperimentalPagingApi::class)
    override suspend fun getStudentAbsenceMessagesPagedSource(
        messageThreadId: String?,
        childId: String,
        absenceId: String,
        userId: String?,
        orgUnitId: String,
        isOriginalAbsenceNotification: Boolean,
    ): Flow<PagingData<BaseAbsenceMessageItem>> {
        // Resolved from the child even when userId is given. The mediator always uses this value,
        // while the wrapper receives userId when it is not null.
        val clientId = getUserIdByChildId(childId)

        // Only an absence with a message thread has messages on the server.
        return StudentAbsenceMessagesFlow(
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 20,
                    enablePlaceholders = false
                ),
                remoteMediator = messageThreadId?.let {
                    // Created only when a message thread id exists. Its cache duration of 300000
                    // ms is five minutes.
                    AbsenceMessagesRemoteMediator(
                        userId = clientId,
                        absenceId = absenceId,
                        messageThreadId = it,
                        orgUnitId = orgUnitId,
                        childId = childId,
                        dataSourceFactory = dataSourceFactory,
                        cacheDurationMillis = 300000L
                    )
                },
                pagingSourceFactory = { createStudentMessagesPagingSource(messageThreadId, absenceId, isOriginalAbsenceNotification) }
            ).flow,
            this,
            absenceId,
            childId,
            userId ?: clientId,
            orgUnitId,
            messageThreadId
        )
    }

    override suspend fun getSfoAbsenceMessagesPagedSource(
        absenceId: String,
        orgUnitId: String,
        childId: String,
        userId: String?
    ): Flow<PagingData<BaseAbsenceMessageItem>> {
        // Built the same way as the child-care message pager: local reads only, with no remote
        // mediator.
        return SfoAbsenceMessagesFlow(
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 20,
                    enablePlaceholders = false
                ),
                pagingSourceFactory = { createSfoMessagesPagingSource(absenceId) }
            ).flow,
            this,
            userId ?: getUserIdByChildId(childId),
            orgUnitId,
            absenceId
        )
    }

    /**
     * Absence codes always come from the server and are not cached here.
     */
    override suspend fun getAbsenceCodes(childId: String, orgUnit: OrgUnit): List<AbsenceCode> {
        val userId = getUserIdByChildId(childId)
        return dataSourceFactory.remoteDataSource.getAbsenceCodes(userId, orgUnit.id)
    }

    override suspend fun getAbsenceMessageThreadParticipantsCount(threadId: String): Int {
        // A thread without stored extra data counts no participants.
        return dataSourceFactory.localDataSource.getAbsenceMessageThreadParticipantsCount(threadId) ?: 0
    }


    /**
     * destPath is both the cache lookup key and the file name given to the download.
     */
    override suspend fun getStudentAbsenceAttachment(
        childId: String,
        url: String,
        destPath: String
    ): Flow<FileStateData>? {
        val userId = getUserIdByChildId(childId)
        val cachedFilePath =
            dataSourceFactory.localDataSource.findStudentAbsenceAttachment(destPath)
        if (cachedFilePath != null) {
            // A cached file is served through a flow built from the cached path, and no server
            // call is made.
            return flow(StudentAbsenceAttachmentFlowBlock(cachedFilePath))
        }

        val response = dataSourceFactory.remoteDataSource.getStudentAbsenceAttachment(
            clientId = userId,
            url = url,
            fileName = destPath
        )

        // A downloaded file is handed to the local source, and the flow it returns, which may be
        // null, is returned unchanged.
        return dataSourceFactory.localDataSource.saveStudentAbsenceAttachment(response)
    }

    override suspend fun getStudentAbsenceMessageThreadAttachment(
        childId: String,
        absenceId: String,
        threadMessageId: String,
        fileName: String,
        attachmentUrl: String
    ): Flow<FileStateData>? {
        val userId = getUserIdByChildId(childId)
        // The cache key joins the attachment id and the file name with "_". For example, file
        // "f9" named "a.pdf" gives "f9_a.pdf", the same key form as message attachments.
        val cacheId = buildMessageThreadKey(threadMessageId, fileName)
        val cachedFilePath = dataSourceFactory.localDataSource.findStudentAbsenceAttachment(cacheId)
        if (cachedFilePath != null) {
            return flow(StudentAbsenceMessageThreadAttachmentFlowBlock(cachedFilePath))
        }

        // The download is stored under the same key that was used for the cache lookup, so the
        // next request for this attachment finds it locally.
        val response = dataSourceFactory.remoteDataSource.getStudentAbsenceMessageThreadAttachment(
            clientId = userId,
            url = attachmentUrl,
            fileName = cacheId
        )

        return dataSourceFactory.localDataSource.saveStudentAbsenceAttachment(response)
    }

    /**
     * Reads the cached feed for the child, passing the after-school flag through as
     * fetchAfterSchool.
     */
    private fun createAbsenceFeedPagingSource(child: Child, fetchAfterSchool: Boolean) =
        dataSourceFactory.localDataSource.getAbsenceFeed(
            childId = child.id,
            fetchAfterSchool = fetchAfterSchool
        )

    private fun createChildcareMessagesPagingSource(absenceId: String) =
        dataSourceFactory.localDataSource.getAbsenceMessagesFeed(
            absenceId
        )

    /**
     * Used only for message thread attachments.
     */
    private fun buildMessageThreadKey(
        fileId: String,
        fileName: String
    ): String {
        return "$fileId${MESSAGE_THREAD_SEPARATOR}$fileName"
    }

    /**
     * Keyed by the message thread id when one exists, otherwise by the absence id. This matches
     * getStudentAbsenceMessagesPagedSource, which has no remote mediator when the thread id is
     * null.
     */
    private fun createStudentMessagesPagingSource(
        messageThreadId: String?,
        absenceId: String,
        displayLatestMessagesFirst: Boolean
    ) = dataSourceFactory.localDataSource.getAbsenceMessagesFeed(
        messageThreadId ?: absenceId,
        displayLatestMessagesFirst
    )

    private fun createSfoMessagesPagingSource(absenceId: String) =
        dataSourceFactory.localDataSource.getAbsenceMessagesFeed(
            absenceId
        )

    /**
     * Passes the ids to the local source with no timestamp argument.
     */
    override suspend fun resetAbsenceMessageThreadLastUpdateTime(
        childId: String,
        messageThreadId: String?,
        absenceId: String?
    ) {
        dataSourceFactory.localDataSource.saveLastAbsenceMessageThreadUpdateTime(
            childId,
            messageThreadId,
            absenceId
        )
    }

    /**
     * Stores null, after which shouldRefreshAbsencesFeedForChild returns true for this child and
     * isAbsenceFeedRefreshedRecently also returns true.
     */
    override suspend fun resetFeedLastUpdateTime(child: Child) {
        dataSourceFactory.localDataSource.saveLastAbsenceFeedUpdateTimeForChildId(child.id, null)
    }

    /**
     * Sends the registration to the server only. Nothing is written to the local cache here.
     */
    override suspend fun registerStudentAbsence(
        child: Child,
        orgUnit: OrgUnit,
        startDate: LocalDate,
        endDate: LocalDate,
        contacts: List<MessageContact>,
        attachmentRequests: List<AttachmentRequest>,
        note: String,
        title: String,
    ) {
        val userId = getUserIdByChildId(child.id)
        dataSourceFactory.remoteDataSource.registerStudentAbsence(
            clientId = userId,
            child = child,
            orgUnit = orgUnit,
            fromDate = startDate,
            toDate = endDate,
            text = note,
            contacts = contacts,
            attachments = attachmentRequests,
            title = title
        )
    }

    /**
     * Only the server is updated. The user id comes from the childId of the changed absence.
     */
    override suspend fun updateStudentAbsence(absenceWithChanges: StudentAbsence) {
        val userId = getUserIdByChildId(absenceWithChanges.childId)
        dataSourceFactory.remoteDataSource.updateStudentAbsence(
            clientId = userId,
            absence = absenceWithChanges
        )
    }

    /**
     * Sends only the id of the absence code, with the note as an optional comment.
     */
    override suspend fun registerChildcareAbsence(
        child: Child,
        orgUnit: OrgUnit,
        startDate: LocalDate,
        endDate: LocalDate,
        absenceCode: AbsenceCode,
        note: String?
    ) {
        val userId = getUserIdByChildId(child.id)
        dataSourceFactory.remoteDataSource.registerChildcareAbsence(
            clientId = userId,
            childId = child.id,
            childOrgUnitId = orgUnit.id,
            startDate = startDate,
            endDate = endDate,
            code = absenceCode.id,
            comment = note
        )
    }

    /**
     * Server-only, like the other registration methods. The note may be null.
     */
    override suspend fun registerSfoAbsence(
        childId: String,
        orgUnitId: String,
        startDate: LocalDate,
        endDate: LocalDate,
        note: String?
    ) {
        val userId = getUserIdByChildId(childId)
        dataSourceFactory.remoteDataSource.registerSfoAbsence(
            clientId = userId,
            childId = childId,
            orgUnitId = orgUnitId,
            startDate = startDate,
            endDate = endDate,
            comment = note
        )
    }

    /**
     * Server-only: sends the message to the given thread and does not store it in the local cache.
     */
    override suspend fun sendStudentAbsenceMessage(
        childId: String,
        threadId: String,
        message: SimpleMessageBody
    ) {
        val userId = getUserIdByChildId(childId)
        dataSourceFactory.remoteDataSource.sendStudentAbsenceMessage(
            clientId = userId,
            messageThreadId = threadId,
            messageBody = message
        )
    }

    /**
     * The server call runs first, and the absence is marked seen locally only after it returns. A
     * failure leaves the local seen state unchanged.
     */
    override suspend fun markStudentAbsenceThreadAsRead(
        child: Child,
        absenceId: String,
        orgUnitId: String
    ) {
        val userId = getUserIdByChildId(child.id)
        dataSourceFactory.remoteDataSource.markStudentAbsenceThreadAsRead(
            userId,
            absenceId,
            orgUnitId
        )
        dataSourceFactory.localDataSource.setAbsenceSeen(child.id, absenceId, true)
    }

    /**
     * Local-only: returns the count given by the local source and does not call the server.
     */
    override suspend fun deleteAbsencesForChildren(children: List<String>): Int {
        return dataSourceFactory.localDataSource.deleteAbsencesForChildren(children)
    }

    private suspend fun loadRemoteAbsenceAndCache(
        absenceId: String,
        orgUnitId: String,
        child: Child,
        type: AbsenceType,
    ): AbsenceDetailsEntity {
        val userId = getUserIdByChildId(child.id)
        // The when covers each AbsenceType value, and only child-care details also take the
        // child's first and last name.
        val result = when (type) {
            AbsenceType.CHILDCARE -> {
                dataSourceFactory.remoteDataSource.getChildcareAbsenceDetails(
                    clientId = userId,
                    absId = absenceId,
                    childOrgUnitId = orgUnitId,
                    firstName = child.firstName,
                    lastName = child.lastName
                )
            }
            AbsenceType.SCHOOL -> {
                dataSourceFactory.remoteDataSource.getStudentAbsenceDetails(
                    clientId = userId,
                    absId = absenceId,
                    childOrgUnitId = orgUnitId
                )
            }
            AbsenceType.AFTERSCHOOL -> {
                dataSourceFactory.remoteDataSource.getSfoAbsence(
                    clientId = userId,
                    absId = absenceId,
                    childOrgUnitId = orgUnitId
                )
            }
        }

        // The details are saved before the message check below, whatever their type.
        dataSourceFactory.localDataSource.saveAbsenceDetails(result)

        // An absence with no server message thread gets one message built by the mapper from its
        // own details and the child id, so it still has a stored message.
        if (result.messageThreadId == null) {
            val dummyMessage = absenceDetailsToMessageMapper.map(
                result,
                AbsenceDetailsToMessageMapper.Params(child.id)
            )
            dataSourceFactory.localDataSource.saveAbsenceThreadMessages(listOf(dummyMessage))
        }

        return result
    }

    /**
     * Returns true when no time is stored, or when the last feed update is strictly later than
     * five minutes ago. For example, an update at 10:00 gives true at 10:04 and false at 10:05.
     */
    internal suspend fun isAbsenceFeedRefreshedRecently(childId: String): Boolean {
        //check the time for last update
        val lastAbsenceFeedRefreshTime =
            dataSourceFactory.localDataSource.getLastAbsenceFeedUpdateTimeForChildId(childId)

        return lastAbsenceFeedRefreshTime == null || lastAbsenceFeedRefreshTime.isAfter(ZonedDateTime.now().minusMinutes(5))
    }

    internal suspend fun isAbsenceThreadRefreshedRecently(
        childId: String,
        resourceId: String?
    ): Boolean {
        // A null thread id, or a thread with no stored update time, counts as not refreshed.
        // Otherwise the same strict five-minute window as the feed check applies.
        return when (val messageThreadId = resourceId) {
            null -> false
            else -> {
                val lastAbsenceMessageThreadRefreshTime =
                    dataSourceFactory.localDataSource.getLastMessagesThreadUpdateTimeForMessageThread(
                        childId = childId,
                        messageThreadId = messageThreadId
                    )
                lastAbsenceMessageThreadRefreshTime?.isAfter(
                    ZonedDateTime.now().minusMinutes(5)
                ) == true
            }
        }
    }

    /**
     * Each call into the server in this class goes through this lookup. An exception here
     * propagates to the caller, and no server call is made after it.
     */
    private fun getUserIdByChildId(childId: String): String {
        // Use sessionStorage to get userId for the specific child
        val session = sessionStorage.getSessionForChildId(childId)
        if (session?.userId != null) {
            return session.userId
        }

        // Logs the child id before throwing, so the failure is recorded even if the caller catches
        // the exception.
        Timber.tag("AbsencesRepository").e("getUserIdByChildId: Child not found or session expired - childId=$childId")
        throw IllegalArgumentException("Failed to resolve session for child: $childId")
    }

    companion object {
        /**
         * Joins the file id and the file name in message thread attachment cache keys.
         */
        private const val MESSAGE_THREAD_SEPARATOR = "_"
    }
}
