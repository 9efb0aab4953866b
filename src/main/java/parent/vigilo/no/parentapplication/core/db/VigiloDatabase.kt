/*
 * Declares the app's single Room database: 46 entity classes stored as tables at schema version
 * 17, plus ten abstract DAO accessors that Room implements. The autoMigrations list lets Room
 * upgrade one step at a time from 9 to 10 and from 11 through 16 without hand-written SQL. Each
 * such step needs the exported schemas of both its versions. An AutoMigration without a spec can
 * only apply changes Room can infer, such as added tables or columns; renames and deletions need
 * an AutoMigrationSpec. DaoModule turns each accessor into an injectable singleton.
 */
package parent.vigilo.no.parentapplication.core.db

import androidx.room.AutoMigration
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
import parent.vigilo.no.parentapplication.data.entity.Converters
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageAttachmentEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageThreadExtraDataEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageThreadLastUpdateTimeEntity
import parent.vigilo.no.parentapplication.data.entity.authentication.ChildAccountRefEntity
import parent.vigilo.no.parentapplication.data.entity.authentication.OrgUnitAccountRefEntity
import parent.vigilo.no.parentapplication.data.entity.authentication.SessionEntity
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntity
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.DateOccurrenceEntity
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.RecurrencePatternEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildOrgUnitCrossRefEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildOrgUnitGroupCrossRefEntity
import parent.vigilo.no.parentapplication.data.entity.child.ChildProfilePictureEntity
import parent.vigilo.no.parentapplication.data.entity.child.GroupEntity
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitFeaturesEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.FeedUpdateTimeRecordEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.badges.BadgeInfoEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadRecipientEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedAttachmentEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanContentEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanCustomFieldEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.RequiredActionEntity
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingAttachmentEntity
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingChildCrossRef
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingEntity
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceEntity
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageAttachmentEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadDetailsEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadLastUpdateTimeEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationAttachmentEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChildCrossRef
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationEntity
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantChildCrossRefEntity
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity
import parent.vigilo.no.parentapplication.data.entity.user.UserEntity
import parent.vigilo.no.parentapplication.data.entity.user.UserSettingsEntity

/**
 * Changing any listed entity's schema requires a higher version and a migration. Otherwise Room
 * rejects the existing database when it is opened. Room's processor does not run on this class:
 * VigiloDatabase_Impl and the DAO _Impl classes hold the schema and queries it generated.
 */
@Database(
    entities = [
        ChildEntity::class,
        OrgUnitEntity::class,
        ChildOrgUnitGroupCrossRefEntity::class,
        ChildOrgUnitCrossRefEntity::class,
        GroupEntity::class,
        NewsFeedItemEntity::class,
        PedagogicPlanCustomFieldEntity::class,
        NewsFeedAttachmentEntity::class,
        PedagogicPlanContentEntity::class,
        RequiredActionEntity::class,
        AbsenceFeedItemEntity::class,
        MessageThreadEntity::class,
        MessageThreadRecipientEntity::class,
        FeedUpdateTimeRecordEntity::class,
        BadgeInfoEntity::class,
        MessageThreadDetailsEntity::class,
        MessageEntity::class,
        MessageAttachmentEntity::class,
        MessageThreadLastUpdateTimeEntity::class,
        AbsenceDetailsEntity::class,
        AbsenceMessageThreadLastUpdateTimeEntity::class,
        AbsenceMessageEntity::class,
        AbsenceMessageAttachmentEntity::class,
        OrgUnitFeaturesEntity::class,
        ChildProfilePictureEntity::class,
        MeetingEntity::class,
        MeetingOccurrenceEntity::class,
        MeetingOccurrenceSelectionEntity::class,
        MeetingAttachmentEntity::class,
        MeetingChildCrossRef::class,
        RegistrationEntity::class,
        RegistrationChoiceEntity::class,
        RegistrationChoiceSelectionEntity::class,
        RegistrationAttachmentEntity::class,
        RegistrationChildCrossRef::class,
        AbsenceMessageThreadExtraDataEntity::class,
        CheckoutNoteEntity::class,
        DateOccurrenceEntity::class,
        RecurrencePatternEntity::class,
        TenantChildCrossRefEntity::class,
        TenantInfoEntity::class,
        UserEntity::class,
        UserSettingsEntity::class,
        SessionEntity::class,
        ChildAccountRefEntity::class,
        OrgUnitAccountRefEntity::class
    ],
    version = 17,
    autoMigrations = [
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 11, to = 12),
        AutoMigration(from = 12, to = 13),
        AutoMigration(from = 13, to = 14),
        AutoMigration(from = 14, to = 15),
        AutoMigration(from = 15, to = 16),
    ]
)
/**
 * The converters let Room store the java.time types used by the entities as column values.
 */
@TypeConverters(Converters::class)
abstract class VigiloDatabase : RoomDatabase() {

    // Holds only the name. Nothing in this class opens the database, so the value matters to the
    // code that builds it.
    companion object {
        /**
         * If this is the file name given when the database is built, changing it opens a new empty
         * database and leaves existing data in the file under the old name.
         */
        const val DATABASE_NAME = "parent.vigilo.no.parentapplication.db"
    }

    // Room supplies the body. DaoModule's provideMessagesDao calls it so that MessagesDao can be
    // injected directly.
    abstract fun messagesDao(): MessagesDao

    // Like every accessor here, it takes no arguments and returns a DAO whose queries run against
    // this database's schema.
    abstract fun sessionDao(): SessionDao

    // A DAO can only query tables registered in the entities list, so any new table used here must
    // be added there and the version raised.
    abstract fun checkoutNotesDao(): CheckoutNotesDao

    // provideChildrenDao binds the result in singleton scope, so later injections reuse the first
    // DAO instead of calling this again.
    abstract fun childrenDao(): ChildrenDao

    // Adding or removing an accessor does not change the schema, so unlike an entity change it
    // needs no version bump.
    abstract fun userDao(): UserDao

    // Injecting NewsFeedDao directly needs the matching provider in DaoModule; adding an accessor
    // here does not create a binding on its own.
    abstract fun newsFeedDao(): NewsFeedDao

    // Room rejects blocking DAO calls made on the main thread unless that was allowed when the
    // database was built.
    abstract fun feedUpdateTimeDao(): FeedUpdateTimeDao

    // Work that spans several DAOs must run inside this database's runInTransaction or
    // withTransaction to be atomic, since each DAO only sees its own methods.
    abstract fun absencesDao(): AbsencesDao

    // The accessor is named badgesDao while its type is HomeBadgesDao; provideBadgesDao in
    // DaoModule is where the two meet.
    abstract fun badgesDao(): HomeBadgesDao

    // DaoModule calls this at most once per application component, because its provider is a
    // singleton.
    abstract fun meetingsDao(): MeetingsDao
}
