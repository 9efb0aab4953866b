/*
 * Room DAO that inserts registrations, their choices and one choice selection. Each method uses
 * plain @Insert with Room's default ABORT strategy, so a row whose primary key is already stored
 * makes the call throw.
 */
package parent.vigilo.no.parentapplication.data.datasource.registrations

import androidx.room.Dao
import androidx.room.Insert
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationEntity

@Dao
abstract class RegistrationsDao {

    @Insert
    abstract suspend fun savRegistrationChoices(refs: List<RegistrationChoiceEntity>)

    /**
     * Takes a single selection, not a list like the other two inserts.
     */
    @Insert
    abstract suspend fun saveRegistrationChoiceReplies(refs: RegistrationChoiceSelectionEntity)

    @Insert
    abstract suspend fun saveRegistrations(refs: List<RegistrationEntity>)

}
