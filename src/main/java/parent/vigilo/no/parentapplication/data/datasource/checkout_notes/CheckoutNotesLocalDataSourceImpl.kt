package parent.vigilo.no.parentapplication.data.datasource.checkout_notes

import androidx.room.withTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntityWrapper

class CheckoutNotesLocalDataSourceImpl @Inject constructor(
    private val database: VigiloDatabase,
    private val dao: CheckoutNotesDao,
) : CheckoutNotesLocalDataSource {

    override suspend fun getCheckoutNote(childId: String, noteId: String): CheckoutNoteEntityWrapper? =
        dao.getCheckoutNote(childId, noteId)

    override fun getCheckoutNotes(childId: String, orgUnitId: String): Flow<List<CheckoutNoteEntityWrapper>> =
        dao.getCheckoutNotes(childId)

    /**
     * Notes, their patterns and their occurrences are written in one transaction, so the notes
     * flow never emits a note without its pattern.
     */
    override suspend fun saveCheckoutNotesData(data: List<CheckoutNoteEntityWrapper>) {
        database.withTransaction {
            dao.insertCheckoutNotes(data.map { it.checkoutNote })
            dao.insertRecurrencePatternData(data.map { it.recurrencePattern })
            dao.insertCheckoutNotesDateOccurrences(data.flatMap { it.dateOccurrences })
        }
    }

    /**
     * The note's pattern and occurrences go with it (their foreign keys cascade).
     */
    override suspend fun deleteCheckoutNote(childId: String, noteId: String, orgUnitId: String) {
        dao.deleteCheckoutNoteById(noteId)
    }
}
