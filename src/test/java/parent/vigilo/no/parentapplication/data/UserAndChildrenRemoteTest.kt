/*
 * Checks the user and children data sources against the recording server: the current-user read,
 * the tenant read, which combines two requests, and the children read, which takes its user from a
 * saved session. Each test sets canned replies, calls the real source with real mappers, then
 * checks both the recorded query or header values and the fields of the mapped result.
 */
package parent.vigilo.no.parentapplication.data

import android.app.Application
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.AppTestRunner
import parent.vigilo.no.parentapplication.auth.SessionStore
import parent.vigilo.no.parentapplication.auth.jwt
import parent.vigilo.no.parentapplication.core.ResourceProviderImpl
import parent.vigilo.no.parentapplication.core.di.module.AppModule
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenRemoteDataSourceImpl
import parent.vigilo.no.parentapplication.data.datasource.user.RemoteUserDataSourceImpl
import parent.vigilo.no.parentapplication.data.mapper.children.ChildApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.children.ChildTypeApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.children.GroupApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitFeaturesMapper
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitGroupTypeApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.tenant.TenantInfoApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.user.UserApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.user.UserSettingsApiModelMapper

/**
 * The signed-in user, the tenant and the children, as the sign-in and child sync read them.
 */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class UserAndChildrenRemoteTest {
    private val server = RecordingServer()
    private val context = RuntimeEnvironment.getApplication()
    private val service = server.service(context)
    /**
     * Used only by the child mappers in the last test.
     */
    private val resources = ResourceProviderImpl(context, AppModule().provideActivityRegistry())

    @After
    fun stop() = server.stop()

    @Test
    fun currentUserIsReadForTheUserAndDevice() = runBlocking {
        server.reply(
            "GET /api/current-user",
            """{"user":{"personId":"p1","firstName":"Kari","lastName":"Nordmann","email":"kari@example.org",
               "profilePicture":{"name":"k.jpg","mimeType":"image/jpeg","url":"http://127.0.0.1/k.jpg"}},
               "pushNotificationSettings":[]}"""
        )
        // Built inside each test that needs it, with real mappers.
        val source = RemoteUserDataSourceImpl(service, UserApiModelMapper(), TenantInfoApiModelMapper(), UserSettingsApiModelMapper())

        // Both arguments go into the query, as userId and deviceId.
        val user = source.getCurrentUser("p1", "device-1")

        val request = server.single("GET /api/current-user")
        assertEquals(mapOf("userId" to listOf("p1"), "deviceId" to listOf("device-1")), request.query)
        // avatarUrl is taken from the nested profilePicture url, the other fields from the user
        // object.
        assertEquals(listOf("p1", "Kari", "Nordmann", "http://127.0.0.1/k.jpg", "kari@example.org"),
            listOf(user.userId, user.firstName, user.lastName, user.avatarUrl, user.email))
    }

    @Test
    fun tenantKeyAndLogoAreAskedForTheTenant() = runBlocking {
        server.reply("GET /api/graphical-profiles", """{"logo":{"name":"logo.png","mimeType":"image/png","url":"http://127.0.0.1/logo.png"}}""")
        server.reply("GET /api/tenants/t1", """{"id":"t1","name":"Oslo","key":"oslo"}""")
        val source = RemoteUserDataSourceImpl(service, UserApiModelMapper(), TenantInfoApiModelMapper(), UserSettingsApiModelMapper())

        // One call makes two requests: the graphical profile for the logo and the tenant record.
        val tenant = source.getTenantKeyById("p1", "t1")

        val logo = server.single("GET /api/graphical-profiles")
        // The tenant id goes out as a header, read back under its lowercased name, while the user
        // id stays in the query.
        assertEquals("t1" to "p1", logo.headers["x-tenant-id"] to logo.q("userId"))
        assertEquals("p1", server.single("GET /api/tenants/t1").q("userId"))
        // logoUrl comes from the graphical-profile reply and is joined with the tenant's id, name
        // and key.
        assertEquals(listOf("t1", "Oslo", "oslo", "http://127.0.0.1/logo.png"), listOf(tenant.id, tenant.name, tenant.key, tenant.logoUrl))
    }

    @Test
    fun childrenComeWithTheirUnitsGroupsAndFeatures() = runBlocking {
        server.reply(
            "GET /api/children",
            """{"items":[{"childId":"c1","firstName":"Ola","lastName":"Nordmann","type":"childcare",
               "organizationalUnits":[{"id":"u1","name":"Solsikken","type":"childcare","isActive":true,"isActiveInFuture":false,
                 "groups":[{"id":"g1","name":"Blå"}],"features":{"canSendMessages":true,"canRegisterAbsences":false}}]}]}"""
        )
        // A fresh session store; the saved session is built from a token made of "p1", "t1" and an
        // instant an hour ahead, plus a refresh token.
        val store = SessionStore()
        val session = store.keeper.saveSession(jwt("p1", "t1", Instant.now().plusSeconds(3600)), "refresh-1")
        val mapper = ChildApiModelMapper(
            OrgUnitApiModelMapper(GroupApiModelMapper(), OrgUnitGroupTypeApiModelMapper(), resources),
            ChildTypeApiModelMapper(), resources, OrgUnitFeaturesMapper()
        )

        // getChildren is given only the session, so the userId "p1" checked below must come from
        // it.
        val child = ChildrenRemoteDataSourceImpl(service, mapper).getChildren(session).single()
        // The store's database is closed once the call returns, so it is not left open after the
        // test.
        store.database.close()

        assertEquals("p1", server.single("GET /api/children").q("userId"))
        // The child type "childcare" maps to 0.
        assertEquals(listOf("c1", "Ola", 0), listOf(child.child.id, child.child.firstName, child.child.type))
        val unit = child.orgUnits.single()
        // Unit id, name and group names come from the nested organizationalUnits and groups
        // arrays.
        assertEquals(listOf("u1", "Solsikken", listOf("Blå")),
            listOf(unit.orgUnitWithGroups.orgUnit.id, unit.orgUnitWithGroups.orgUnit.name, unit.orgUnitWithGroups.groups.map { it.name }))
        // send messages (1) and active (4)
        assertEquals(5, unit.features.flags)
    }
}
