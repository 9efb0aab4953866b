/*
 * Checks how `MessageThreadToUiMapper` turns a `MessageThread` into a messages-tab row, using the
 * real resource provider and date formatter over the Robolectric application. The `thread` helper
 * builds one fixed thread and varies only the sender, the org unit, the reply, recipient and
 * deletion flags. Each assertion then pins one rule: the title, the body preview, the date, the
 * avatar text, colour and image for school, childcare and after-school units, and the deleted
 * cases.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages

import android.app.Application
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProviderImpl
import parent.vigilo.no.parentapplication.core.di.module.AppModule
import parent.vigilo.no.parentapplication.data.common.CommunicatorType
import parent.vigilo.no.parentapplication.data.model.response.RecipientUnit
import parent.vigilo.no.parentapplication.date.DateFormatterImpl
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType
import parent.vigilo.no.parentapplication.domain.messages.model.MessageSender
import parent.vigilo.no.parentapplication.ui.home.models.MessageThread
import parent.vigilo.no.parentapplication.ui.tabs.messages.mapper.MessageThreadToUiMapper
import parent.vigilo.no.parentapplication.ui.tabs.messages.ui.model.MessageThreadType

/**
 * How a thread becomes a row of the messages tab: the preview, title, date and avatar rules per
 * kind of org unit.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class MessageThreadToUiMapperTest {
    private val context = RuntimeEnvironment.getApplication()
    private val resources = ResourceProviderImpl(context, AppModule().provideActivityRegistry())
    /**
     * The formatter shares the same resource provider, so strings and dates come from the app's
     * own resources.
     */
    private val mapper = MessageThreadToUiMapper(DateFormatterImpl(resources), resources)

    /**
     * The teacher has no alias but a picture URL. The guardian has an alias and no picture, so the
     * two show derived initials against a given alias.
     */
    private val teacher = MessageSender("e-1", "Ola", "Hansen", null, 0x336699, CommunicatorType.EMPLOYEE, "http://pic/ola")
    private val guardian = MessageSender("g-1", "Kari", "Nordmann", "KN", 0x112233, CommunicatorType.LEGAL_GUARDIAN, null)
    /**
     * A fixed time with an offset, so the formatted date in the assertions does not depend on when
     * the test runs.
     */
    private val time = ZonedDateTime.parse("2026-03-02T10:15:00+01:00")

    private fun unit(type: OrgUnitType) = OrgUnit("ou", "Solstua barnehage", type, "SB", 0x445566)

    /**
     * `numberOfRecipients` defaults to the list size, so only the "+N" case has to pass it.
     * `lastReplyByUser` fills two of the thread's parameters.
     */
    private fun thread(
        orgUnit: OrgUnit?,
        sender: MessageSender = teacher,
        lastReplyByUser: Boolean = false,
        recipients: List<RecipientUnit> = emptyList(),
        numberOfRecipients: Int = recipients.size,
        lastMessageDeleted: Boolean = false,
        deleted: Boolean = false,
    ) = MessageThread(
        "t-1", "Mittens", "Bring mittens tomorrow", false, true, time, sender, sender, numberOfRecipients,
        lastReplyByUser, recipients, orgUnit, lastReplyByUser, lastMessageDeleted, deleted,
    )

    @Test
    fun schoolThreadShowsSenderAndBodyOrTheRecipientsTheUserLastWroteTo() {
        val row = mapper.map(thread(unit(OrgUnitType.SCHOOL)))
        assertEquals("Mittens", row.title)
        assertEquals("Ola Hansen - Bring mittens tomorrow", row.bodyText)
        // The date shows as day.month.year with the hour and minute of the given offset.
        assertEquals("02.03.2026 10:15", row.formattedDate)
        assertEquals(MessageThreadType.SCHOOL, row.threadType)
        // With no alias, the initials are the first letters of the first and last names, joined by
        // a space.
        assertEquals("O H", row.avatarText)
        // The colour int shows as eight hex digits with a leading "00".
        assertEquals("#00336699", row.avatarColor)
        assertEquals("http://pic/ola", row.avatarImageUrl)
        assertEquals(false, row.isSeen)
        assertEquals(true, row.hasAttachment)

        val recipients = listOf(
            RecipientUnit("e-1", "Ola Hansen", CommunicatorType.EMPLOYEE),
            RecipientUnit("e-2", "Anne Lund", CommunicatorType.EMPLOYEE),
        )
        val replied = mapper.map(thread(unit(OrgUnitType.SCHOOL), guardian, true, recipients, numberOfRecipients = 5))
        // Once the user wrote last, the preview lists the named recipients instead of sender and
        // body: five recipients, two named, so the count reads "+3".
        assertEquals("Ola Hansen, Anne Lund (+3)", replied.bodyText)

        val longName = teacher.copy(firstName = "Bartholomew-Alexander", lastName = "Christophersen")
        // A 36-character full name is cut to its first 24 characters, "Bartholomew-Alexander Ch",
        // and "..." is added before the body.
        assertEquals("Bartholomew-Alexander Ch... - Bring mittens tomorrow", mapper.map(thread(unit(OrgUnitType.SCHOOL), longName)).bodyText)
    }

    @Test
    fun childcareAndAfterSchoolThreadsShowStaffAsTheirUnit() {
        val childcare = mapper.map(thread(unit(OrgUnitType.CHILDCARE)))
        assertEquals(MessageThreadType.CHILDCARE, childcare.threadType)
        // For a childcare unit an employee sender is shown as the unit. The preview, avatar text
        // and colour come from the `OrgUnit`, and no picture is used.
        assertEquals("Solstua barnehage - Bring mittens tomorrow", childcare.bodyText)
        assertEquals("SB", childcare.avatarText)
        assertEquals("#00445566", childcare.avatarColor)
        assertNull(childcare.avatarImageUrl)

        // A guardian is named in person, with their own alias and picture.
        val fromGuardian = mapper.map(thread(unit(OrgUnitType.CHILDCARE), guardian))
        assertEquals("Kari Nordmann - Bring mittens tomorrow", fromGuardian.bodyText)
        assertEquals("KN", fromGuardian.avatarText)

        val sfo = mapper.map(thread(unit(OrgUnitType.AFTERSCHOOL), lastMessageDeleted = true))
        assertEquals(MessageThreadType.SFO, sfo.threadType)
        // The after-school title gets the SFO prefix. A deleted last message replaces the body
        // with the deleted text, while the unit name stays.
        assertEquals("${context.getString(R.string.message_sfo)} - Mittens", sfo.title)
        assertEquals("Solstua barnehage - ${context.getString(R.string.message_deleted_text)}", sfo.bodyText)

        // A deleted thread with no org unit gets the deleted title.
        assertEquals(context.getString(R.string.message_thread_deleted), mapper.map(thread(null, deleted = true)).title)
    }
}
