/*
 * Checks the mapping functions that turn feed items into news-tab rows and a fetched post into the
 * post screen's model. Small builders make `NewsPost`s with chosen attachments, and the `Routine`,
 * `PedagogicPlan` and `Post` values are built inline. Each test then varies one input to show a
 * rule: which attachment is the preview, how extra images are counted, when a file pin shows, and
 * whose name a row carries.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news

import android.app.Application
import java.time.Duration
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.core.ResourceProviderImpl
import parent.vigilo.no.parentapplication.core.di.module.AppModule
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel
import parent.vigilo.no.parentapplication.data.common.CommunicatorType
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel.APP_PDF
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel.IMAGE_JPEG
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel.PNG
import parent.vigilo.no.parentapplication.data.messages.model.Sender
import parent.vigilo.no.parentapplication.data.newsfeed.NewsPost
import parent.vigilo.no.parentapplication.data.posts.model.AttachmentPost
import parent.vigilo.no.parentapplication.data.posts.model.Post
import parent.vigilo.no.parentapplication.date.DateFormatterImpl
import parent.vigilo.no.parentapplication.domain.plan.model.ActivityCard
import parent.vigilo.no.parentapplication.domain.plan.model.CustomField
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicalPlanAttachment
import parent.vigilo.no.parentapplication.domain.plan.model.Publisher
import parent.vigilo.no.parentapplication.domain.plan.model.YearPlan
import parent.vigilo.no.parentapplication.domain.routine.Employee
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.domain.routine.RoutineType
import parent.vigilo.no.parentapplication.ui.home.news.mapPostToVM
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.formatRoutineTimeRange
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.toNewsPostUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.toPedagogicalPlanUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.toRoutineUiModel

/**
 * How feed items become the news tab's rows, and a fetched post the post screen's model: which
 * attachment is the preview, what the counters and pins say, whose name a row carries.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class NewsFeedRowsTest {
    private val resources = ResourceProviderImpl(RuntimeEnvironment.getApplication(), AppModule().provideActivityRegistry())
    private val time = ZonedDateTime.parse("2026-03-02T10:15:00+01:00")
    private val anne = Employee("e-anne", "Anne", "Lund", null, "http://pic/anne", null, 0x336699)
    private val ola = Employee("e-ola", "Ola", "Hansen", "OH", null, null, 0x112233)

    /**
     * The file name serves as both name fields and as the last part of its URL.
     */
    private fun file(name: String, type: AttachmentMimeTypeApiModel) = Attachment(name, type, name, "http://files/$name")

    /**
     * The author is always the employee with no alias, so rows show derived initials.
     */
    private fun post(vararg attachments: Attachment, text: String? = "Body") =
        NewsPost("p", "Trip", text, attachments.toList(), anne, time, 3, false)

    @Test
    fun postRowShowsTheFirstImageCountsTheOthersAndPinsOnlyFiles() {
        // One image is the preview, the two other images make "+ 2", and the PDF alone sets the
        // file pin. HTML tags and trailing blank lines are stripped from the body.
        val row = post(file("a.jpg", IMAGE_JPEG), file("plan.pdf", APP_PDF), file("b.png", PNG), file("c.png", PNG),
            text = "<p>Bring warm clothes</p>\n\n\n").toNewsPostUiModel()
        assertEquals("http://files/a.jpg", row.previewImageUrl)
        assertEquals("+ 2", row.imageCounterText)
        assertTrue(row.hasFileAttachment)
        assertEquals("Bring warm clothes", row.bodyText)
        assertEquals("A L", row.authorAbbreviation)

        // A single image leaves nothing to count and no file to pin.
        val imagesOnly = post(file("a.jpg", IMAGE_JPEG)).toNewsPostUiModel()
        assertFalse(imagesOnly.showImageCounter)
        assertFalse(imagesOnly.hasFileAttachment)

        // A PDF is neither a preview nor counted as an extra image.
        val fileOnly = post(file("plan.pdf", APP_PDF)).toNewsPostUiModel()
        assertFalse(fileOnly.hasPreviewImage)
        assertEquals(0, fileOnly.additionalImageCount)
    }

    @Test
    fun routineRowNamesTheEditorAndShowsTheTimeRange() {
        val formatter = DateFormatterImpl(resources)
        // The routine runs for 75 minutes from the fixed time, and its editor differs from its
        // author.
        val routine = Routine("r", "Sleep", 0, anne, time, time.plusMinutes(75), RoutineType.SLEEPING, "Slept well",
            time.plusHours(2), false, ola, "sleep")
        val row = routine.toRoutineUiModel()
        // When there is an editor, the row names the editor rather than the author.
        assertEquals("Ola Hansen", row.employeeName)
        assertEquals(Duration.ofMinutes(75), row.duration)
        // The range is start and end as hour:minute, joined by " - ".
        assertEquals("10:15 - 11:30", routine.formatRoutineTimeRange(formatter))

        // Without times or an editor, the row falls back to the author's name and has no duration.
        // The range becomes a single time, the routine's timestamp two hours after the start, so
        // "12:15".
        val noTimes = routine.copy(startTime = null, endTime = null, editedBy = null)
        assertEquals("Anne Lund", noTimes.toRoutineUiModel().employeeName)
        assertNull(noTimes.toRoutineUiModel().duration)
        assertEquals("12:15", noTimes.formatRoutineTimeRange(formatter))
    }

    @Test
    fun planRowHasAttachmentsFromAnyPartAndOnlyANonBlankCustomField() {
        val image = PedagogicalPlanAttachment("i", PNG, "walk.png", "http://files/walk.png")
        // Only the year plan holds an attachment, and the custom field has HTML and a trailing
        // space.
        val plan = PedagogicPlan(
            "plan", time, time.plusDays(30), "March", Publisher("e", "Anne", "Lund", null, 0x336699, null), time,
            listOf(CustomField("Focus", "<b>Play</b> outdoors ")), emptyList(), emptyList(),
            listOf(YearPlan("y", "Spring", 3, "d", "s", listOf(image))), emptyList()
        )
        val row = plan.toPedagogicalPlanUiModel()
        assertTrue(row.hasAttachments)
        assertTrue(row.hasYearPlans && !row.hasFrameworkPlans && !row.hasActivityCards)
        // Tags are stripped and the text trimmed, so "<b>Play</b> outdoors " becomes "Play
        // outdoors".
        assertEquals("Play outdoors", row.customFieldText)

        // An activity card with no attachments does not set `hasAttachments`, and a custom field
        // of only spaces gives null.
        val bare = plan.copy(
            customFields = listOf(CustomField("Focus", "  ")),
            yearPlans = emptyList(),
            activityCards = listOf(ActivityCard("a", "Feeder", 7, "d", "s", emptyList()))
        ).toPedagogicalPlanUiModel()
        assertFalse(bare.hasAttachments)
        assertNull(bare.customFieldText)
    }

    @Test
    fun fetchedPostNamesItsEditorAndSplitsImagesFromFiles() {
        // The names are set after construction, through `apply`.
        fun sender(id: String, first: String) = Sender(id, 0x336699, CommunicatorType.EMPLOYEE, null)
            .apply { firstName = first; lastName = "Lund" }
        val attachments = listOf(
            AttachmentPost("1", "Forest", PNG, "forest.png", "http://files/forest.png"),
            AttachmentPost("2", "", APP_PDF, "plan.pdf", "http://files/plan.pdf"),
        )
        // The author and editor differ, and two child ids give `numberOfChildren` 2.
        val post = Post("p", "2025-03-10T08:15:00Z", "Trip", "Body", listOf("c1", "c2"), attachments,
            sender("e-anne", "Anne"), sender("e-eva", "Eva"), false)

        val model = mapPostToVM(post, resources)!!
        // The editor's name wins over the author's.
        assertEquals("Eva Lund", model.senderName)
        assertEquals(2, model.numberOfChildren)
        // The PNG goes to the image list, with its description as the caption, and the PDF goes to
        // the file list.
        assertEquals(listOf("forest.png"), model.imageAttachmentVMList.map { it.name })
        assertEquals("Forest", model.imageAttachmentVMList.single().caption)
        assertEquals(listOf("plan.pdf"), model.attachmentVMList.map { it.name })

        // With neither an author nor an editor, the post maps to null.
        assertNull(mapPostToVM(post.copy(author = null, editor = null), resources))
    }
}
