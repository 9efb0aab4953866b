/*
 * Checks the news-feed data source and the posts source against the recording server: which query
 * or form fields each read and "viewed" call sends, and how replies become stored entities. The
 * feed item, the routine and the check-out each get a composite key made of item id, child id and
 * a type word, and feed attachments carry that same key as their owner. The child id comes from
 * the call's arguments, not from the reply JSON. Each test sets the canned reply first, calls the
 * source, then inspects the one recorded request.
 */
package parent.vigilo.no.parentapplication.data

import android.app.Application
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.core.ResourceProviderImpl
import parent.vigilo.no.parentapplication.core.di.module.AppModule
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedRemoteDataSourceImpl
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.NewsFeedItemEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.PostAttachmentEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.RequiredActionEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedActivityCardEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedFrameworkPlanEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedYearPlanEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.PedagogicPlanAttachmentEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.PedagogicPlanCustomFieldEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.routines.CheckInApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.routines.CheckOutApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.routines.RoutineApiModelMapper
import parent.vigilo.no.parentapplication.data.posts.PostsRemoteDataSource

/**
 * The news tab, routine and post details: what the feed, item and "viewed" requests send and how
 * the items are stored.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class NewsFeedRemoteTest {
    private val server = RecordingServer()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One service shared by the feed source, the posts source and the direct markPostRead call.
     */
    private val service = server.service(context)
    private val resources = ResourceProviderImpl(context, AppModule().provideActivityRegistry())
    /**
     * Shared by the year plan, framework plan and activity card mappers.
     */
    private val planAttachments = PedagogicPlanAttachmentEntityMapper(MimeTypeMapper())
    private val source = NewsFeedRemoteDataSourceImpl(
        service,
        NewsFeedItemEntityMapper(
            resources, PostAttachmentEntityMapper(MimeTypeMapper()), NewsFeedYearPlanEntityMapper(planAttachments),
            NewsFeedFrameworkPlanEntityMapper(planAttachments), NewsFeedActivityCardEntityMapper(planAttachments),
            PedagogicPlanCustomFieldEntityMapper()
        ),
        RequiredActionEntityMapper(), CheckInApiModelMapper(resources), CheckOutApiModelMapper(resources),
        RoutineApiModelMapper(resources)
    )

    @After
    fun stop() = server.stop()

    @Test
    fun feedPageIsAskedPerChildAndStoredUnderOneKey() = runBlocking {
        // One routine item with one attachment; the item has no child id, so the entity's childId
        // must come from the request.
        server.reply(
            "GET /api/news-feed",
            """[{"id":"r1","type":"routine","title":"Sleep","createdAt":"2024-05-01T10:00:00Z","numberOfChildren":1,
               "isSeen":false,"routineType":{"title":"Sleeping","routineTypeKey":"sleeping"},
               "author":{"id":"e1","firstName":"Per","lastName":"Hansen"},
               "attachments":[{"id":"a1","name":"n.jpg","mimeType":"image/jpeg","sequence":1,"url":"http://127.0.0.1/n.jpg"}]}]"""
        )

        // single fails the test unless exactly one item is returned.
        val item = source.getNewsFeed("p1", "c1", "2024-05-02", 50).single()

        assertEquals(
            mapOf("userId" to listOf("p1"), "childId" to listOf("c1"), "lastDate" to listOf("2024-05-02"), "minPageSize" to listOf("50")),
            server.single("GET /api/news-feed").query
        )
        val entity = item.newsFeedItemEntity
        // The composite key joins id, child id and type: "r1" + "c1" + "routine" gives
        // "r1c1routine"; routineType is taken from routineTypeKey, not from the title.
        assertEquals(listOf("r1c1routine", "r1", "c1", "sleeping", "Per"),
            listOf(entity.itemCompositeKey, entity.id, entity.childId, entity.routineType, entity.authorFirstName))
        // Each attachment's owner key equals its item's composite key, which is how stored
        // attachments point back to their item.
        assertEquals(listOf("a1" to "r1c1routine"), item.attachments.map { it.id to it.ownerCompositeKey })
    }

    @Test
    fun routineIsReadByItsIdAndMarkedViewed() = runBlocking {
        server.reply(
            "GET /api/routines/r1",
            """{"id":"r1","name":"Meal","type":{"title":"Meal","routineTypeKey":"meal"},"createdAt":"2024-05-01T10:00:00Z",
               "isSeen":false,"employee":{"id":"e1","firstName":"Per","lastName":"Hansen"}}"""
        )

        // The reply has no type field, yet the key still ends in "routine", so that word is set by
        // the source rather than read from the JSON.
        val routine = source.getRoutineById("p1", "r1", "c1").newsFeedItemEntity
        source.markRoutineAsRead("p1", "r1")

        assertEquals("p1", server.single("GET /api/routines/r1").q("userId"))
        assertEquals(listOf("r1c1routine", "meal"), listOf(routine.itemCompositeKey, routine.routineType))
        val viewed = server.single("POST /api/routine-viewings")
        // The viewing is sent as a form body with routineIds, with userId in the query.
        assertEquals("p1" to listOf("r1"), viewed.q("userId") to viewed.form()["routineIds"])
    }

    @Test
    fun checkOutIsAskedByItsIdAndType() = runBlocking {
        server.reply("GET /api/check-ins/co1", """{"id":"co1","createdAt":"2024-05-01T15:00:00Z","employee":{"id":"e1","firstName":"Per","lastName":"Hansen"}}""")

        // A check-out is read from the check-ins path and told apart by
        // checkInType=clientCheckedOut in the query.
        val checkOut = source.getCheckOutById("p1", "co1", "c1").newsFeedItemEntity

        val request = server.single("GET /api/check-ins/co1")
        assertEquals(mapOf("userId" to listOf("p1"), "checkInType" to listOf("clientCheckedOut")), request.query)
        // Key "co1" + "c1" + "checkOut", and the stored type is "checkOut".
        assertEquals(listOf("co1c1checkOut", "checkOut"), listOf(checkOut.itemCompositeKey, checkOut.type))
    }

    @Test
    fun postIsReadByItsIdAndMarkedViewed() = runBlocking {
        server.reply("GET /api/posts/n1", """{"id":"n1","title":"Trip","text":"Bring boots","isSeen":false,"attachments":[]}""")

        // The posts source returns a nullable post; !! fails the test with an exception if it is
        // null.
        val post = PostsRemoteDataSource(service).getPostById("n1", "p1")!!
        service.markPostRead("p1", "n1")

        assertEquals("p1", server.single("GET /api/posts/n1").q("userId"))
        assertEquals("Trip", post.title)
        val viewed = server.single("POST /api/post-viewings")
        // As with routines, post viewings go as a form field, postIds, with userId in the query.
        assertEquals("p1" to listOf("n1"), viewed.q("userId") to viewed.form()["postIds"])
    }
}
