package parent.vigilo.no.parentapplication

import androidx.hilt.work.HiltWorkerFactory
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import parent.vigilo.no.parentapplication.core.interceptors.AuthInterceptor

/** The manifest's application starts as on a device: Firebase first, then onCreate on the Hilt graph. */
@RunWith(AppTestRunner::class)
class ParentApplicationTest {

    @Test
    fun realApplicationStartsOnItsHiltGraph() {
        val app = RuntimeEnvironment.getApplication() as ParentApplication

        assertEquals(listOf("[DEFAULT]"), FirebaseApp.getApps(app).map { it.name })
        // onCreate injected the graph's API client, which signs requests, and the workers' factory.
        assertTrue(app.okHttpClient.interceptors.any { it is AuthInterceptor })
        assertTrue(app.workerFactory is HiltWorkerFactory)
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)
    }
}
