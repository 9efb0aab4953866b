package parent.vigilo.no.parentapplication.core.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import parent.vigilo.no.parentapplication.data.datasource.FeedUpdateTimeDao
import parent.vigilo.no.parentapplication.data.datasource.absences.AbsencesDao
import parent.vigilo.no.parentapplication.data.datasource.auth.SessionDao
import parent.vigilo.no.parentapplication.data.datasource.badges.HomeBadgesDao
import parent.vigilo.no.parentapplication.data.datasource.checkout_notes.CheckoutNotesDao
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenDao
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedDao
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsDao
import parent.vigilo.no.parentapplication.data.datasource.user.UserDao
import parent.vigilo.no.parentapplication.data.messages.MessagesDao

/**
 * Changing any listed entity's schema requires a higher version and a migration. Otherwise Room
 * rejects the existing database when it is opened.
 */
@Database(
    entities = [
        SessionEntity::class,
        CheckoutNoteEntity::class,
        ChildEntity::class,
        UserEntity::class,
        NewsFeedEntity::class,
        FeedUpdateTimeEntity::class,
        AbsenceEntity::class,
        HomeBadgesEntity::class,
        MeetingEntity::class,
        MessageEntity::class
    ],
    version = 1
)
/**
 * These converters let Room store the java.time types used by the entities as column values.
 */
@TypeConverters(
    LocalDateTimeConverter::class,
    LocalDateConverter::class,
    LocalTimeConverter::class,
    LocalTimeMinutesConverter::class
)
/**
 * Room generates the implementation. Each DAO getter returns a DAO bound to this database
 * instance.
 */
abstract class VigiloDatabase : RoomDatabase() {

    companion object {
        /**
         * This is the on-disk file name. Renaming it makes the app open a new, empty database.
         */
        const val DATABASE_NAME = "parent.vigilo.no.parentapplication.db"
    }

    abstract fun messagesDao(): MessagesDao

    abstract fun sessionDao(): SessionDao

    abstract fun checkoutNotesDao(): CheckoutNotesDao

    abstract fun childrenDao(): ChildrenDao

    abstract fun userDao(): UserDao

    abstract fun newsFeedDao(): NewsFeedDao

    abstract fun feedUpdateTimeDao(): FeedUpdateTimeDao

    abstract fun absencesDao(): AbsencesDao

    abstract fun badgesDao(): HomeBadgesDao

    abstract fun meetingsDao(): MeetingsDao
}
