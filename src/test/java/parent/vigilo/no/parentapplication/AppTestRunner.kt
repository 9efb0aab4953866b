package parent.vigilo.no.parentapplication

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric as a device starts the app: the manifest's content providers (FirebaseInitProvider,
 * androidx.startup, FileProvider) are installed before Application.onCreate. Robolectric leaves
 * this off by default.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("UNCAUGHT in " + t.name); e.printStackTrace() }
        // Each test is a fresh process, as on a device: WorkManager's process-wide instance, made by
        // an earlier test's application in this sandbox, goes.
        val workManager = sandbox.bootstrappedClass<Any>(androidx.work.impl.WorkManagerImpl::class.java)
        for (name in listOf("sDefaultInstance", "sDelegatedInstance")) {
            workManager.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
