/*
 * Routes a child's checkout notes between a remote source and a local store. Writes, note types
 * and configuration go to the remote source, while single notes and the note Flow are read from
 * the local store. Most methods first turn the child id into a user id through the session
 * storage. In this class, only refreshCheckoutNotes and deleteCheckoutNote write to the local
 * store, so creates and updates show up locally only after a refresh.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes

import com.kizitonwose.calendar.core.atStartOfMonth
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteRecurrencePatternApiModel
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesRemoteDataSource
import parent.vigilo.no.parentapplication.domain.mapper.checkout_notes.CheckoutNoteConfigurationMapper
import parent.vigilo.no.parentapplication.domain.mapper.checkout_notes.CheckoutNoteMapper
import parent.vigilo.no.parentapplication.utils.toServerFormat

class CheckoutNotesRepositoryImpl @Inject constructor(
    private val dataSourceFactory: DataSourceFactory<CheckoutNotesRemoteDataSource, CheckoutNotesLocalDataSource>,
    private val checkoutNoteMapper: CheckoutNoteMapper,
    private val checkoutNoteConfigurationMapper: CheckoutNoteConfigurationMapper,
    private val sessionStorage: SessionStorage,
) : CheckoutNotesRepository {

    /**
     * Throws instead of returning null, so no data source call is made without a user id, and the
     * exception leaves the calling suspend method.
     */
    private fun resolveUserId(childId: String): String {
        return sessionStorage.getSessionForChildId(childId)?.userId ?: throw IllegalArgumentException(
            "Failed to resolve session for child",
        )
    }

    override suspend fun createCheckoutNote(
        startDate: LocalDate,
        endDate: LocalDate,
        childId: String,
        orgUnitId: String,
        typeId: String,
        recurrencePattern: CheckoutNoteRecurrencePatternApiModel,
        timeOfDay: LocalTime,
        comment: String?,
        category: String,
    ) {
        val userId = resolveUserId(childId)
        // A null result from toServerFormat trips the !! and throws NullPointerException before
        // the request. ISO_TIME writes a time such as 15:30 as "15:30:00".
        return dataSourceFactory.remoteDataSource.createCheckoutNote(
            userId = userId,
            fromDate = startDate.toServerFormat()!!,
            toDate = endDate.toServerFormat()!!,
            childId = childId,
            typeId = typeId,
            category = category,
            recurrencePattern = recurrencePattern,
            timeOfDay = timeOfDay.format(DateTimeFormatter.ISO_TIME),
            noteText = comment,
            orgUnitId = orgUnitId,
        )
    }

    override suspend fun deleteCheckoutNote(childId: String, orgUnitId: String, checkoutNoteId: String) {
        val noteId = checkoutNoteId
        val userId = resolveUserId(childId)
        // The remote delete runs first, so if it throws, the local copy stays and the local store
        // does not drop a note the server may still hold.
        dataSourceFactory.remoteDataSource.deleteCheckoutNote(userId, childId, noteId, orgUnitId)
        dataSourceFactory.localDataSource.deleteCheckoutNote(childId, noteId, orgUnitId)
    }

    override suspend fun getCheckoutNote(childId: String, noteId: String): CheckoutNote? {
        // Only the local store is consulted, never the server.
        return checkoutNoteMapper.mapNullable(dataSourceFactory.localDataSource.getCheckoutNote(childId, noteId))
    }

    override suspend fun getCheckoutNoteTypes(childId: String, category: String?): List<CheckoutNoteType> {
        val userId = resolveUserId(childId)
        // Each remote type is copied field by field into the domain type, and nothing is cached.
        return dataSourceFactory.remoteDataSource.getCheckoutNoteTypes(userId, category).map { type ->
            CheckoutNoteType(type.id, type.name, type.useComment, type.category)
        }
    }

    /**
     * Every list the local Flow emits passes through the mapper, so observers see domain notes
     * each time the stored data changes.
     */
    override suspend fun getCheckoutNotes(childId: String, orgUnitId: String): Flow<List<CheckoutNote>> = dataSourceFactory
        .localDataSource
        .getCheckoutNotes(childId, orgUnitId)
        .map { checkoutNoteMapper.map(it) }

    /**
     * Unlike the other methods, this takes a user id directly and returns only the enabled
     * categories from the remote configuration.
     */
    override suspend fun getCheckoutNotesCategories(userId: String, orgUnitId: String?): List<String> =
        dataSourceFactory.remoteDataSource.getCheckoutNotesConfiguration(userId, orgUnitId).enabledCategories

    override suspend fun getCheckoutNotesConfiguration(childId: String, orgUnitId: String): CheckoutNoteConfiguration {
        val userId = resolveUserId(childId)
        val categories = getCheckoutNotesCategories(userId, orgUnitId)
        // Makes one remote deadlines request per enabled category, in sequence. If the mapper
        // returns the same key twice, associate keeps the later pair.
        val deadlines =
            categories
                .associate { category ->
                    val configuration = dataSourceFactory
                        .remoteDataSource
                        .getCheckoutNotesDeadlinesConfiguration(userId, orgUnitId, category)
                    checkoutNoteConfigurationMapper.map(configuration, CheckoutNoteConfigurationMapper.Params(category))
                }
        // Categories are taken from the map's keys, not from the raw list, so every listed
        // category has a config.
        return CheckoutNoteConfiguration(
            configs = deadlines,
            categories = deadlines.keys,
        )
    }

    override suspend fun refreshCheckoutNotes(childId: String, orgUnitId: String, category: String?, month: YearMonth?) {
        val userId = resolveUserId(childId)
        // A null month sends null for both bounds, and category may also be null. For a 30-day
        // month, the start is day 1 and the end is day 1 of the next month.
        val data =
            dataSourceFactory
                .remoteDataSource
                .getCheckoutNotes(
                    userId,
                    childId,
                    category,
                    month?.atStartOfMonth()?.toServerFormat(),
                    // End bound is the first day of the following month.
                    month?.atEndOfMonth()?.plusDays(1)?.toServerFormat(),
                )
        // Storing happens only after the remote call returns, so a failed fetch leaves the local
        // data unchanged.
        dataSourceFactory.localDataSource.saveCheckoutNotesData(data)
    }

    override suspend fun updateCheckoutNote(
        id: String,
        startDate: LocalDate,
        endDate: LocalDate,
        orgUnitId: String,
        typeId: String,
        recurrencePattern: CheckoutNoteRecurrencePatternApiModel,
        timeOfDay: LocalTime,
        comment: String?,
        category: String,
        childId: String,
    ) {
        val userId = resolveUserId(childId)
        // Unlike create, the remote update gets no child id; the child is used only to resolve the
        // user.
        return dataSourceFactory.remoteDataSource.updateCheckoutNote(
            userId = userId,
            noteId = id,
            fromDate = startDate.toServerFormat()!!,
            toDate = endDate.toServerFormat()!!,
            typeId = typeId,
            recurrencePattern = recurrencePattern,
            timeOfDay = timeOfDay.format(DateTimeFormatter.ISO_TIME),
            noteText = comment,
            category = category,
            orgUnitId = orgUnitId,
        )
    }

    override suspend fun updateCheckoutNoteToDate(noteId: String, orgUnitId: String, toDate: LocalDateTime, childId: String) {
        val userId = resolveUserId(childId)
        // ISO_DATE keeps only the date part of the LocalDateTime, so any time of day in toDate is
        // dropped from the request.
        return dataSourceFactory
            .remoteDataSource
            .updateCheckoutNoteToDate(userId, noteId, orgUnitId, toDate.format(DateTimeFormatter.ISO_DATE))
    }
}
