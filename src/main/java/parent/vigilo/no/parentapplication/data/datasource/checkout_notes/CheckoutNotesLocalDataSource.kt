package parent.vigilo.no.parentapplication.data.datasource.checkout_notes

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntityWrapper

/**
 * The checkout notes kept on the device; the list screens read them from here.
 */
interface CheckoutNotesLocalDataSource {
    suspend fun getCheckoutNote(childId: String, noteId: String): CheckoutNoteEntityWrapper?

    fun getCheckoutNotes(childId: String, orgUnitId: String): Flow<List<CheckoutNoteEntityWrapper>>

    suspend fun saveCheckoutNotesData(data: List<CheckoutNoteEntityWrapper>)

    suspend fun deleteCheckoutNote(childId: String, noteId: String, orgUnitId: String)
}
