// The README's start command: starts the stand-in server with stubs/sample-data.json, points the app and
// its flag client at it (AppTestRule sets vigilo.server.url and vigilo.flags.url), launches the launcher
// activity MainActivityCompose under Robolectric with the real ParentApplication, and reports the first
// screen: its texts in target/start-screen.txt and a PNG screenshot at target/start-screen.png. Runs
// through Surefire with -Dtest=StartApp and is left out of the normal test run (pom.xml). Graphics mode
// NATIVE draws the screen for real.
package stubs.server

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import parent.vigilo.no.parentapplication.AppTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import parent.vigilo.no.parentapplication.testing.AppTestRule

@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartApp {

    @get:Rule
    val app = AppTestRule(System.getProperty("vigilo.data", "stubs/sample-data.json"))

    @Test
    fun start() {
        val activity = app.launch()
        // A few frames so the first screen has laid out and drawn.
        repeat(30) { app.idle() }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.parentFile.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val report = buildString {
            appendLine("Stand-in server: ${app.server.url}")
            appendLine("First screen: ${app.name(app.currentDestinationOrNull() ?: 0)}")
            app.texts().forEach { appendLine("  text: $it") }
            appendLine("Screenshot: ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
        }
        File("target/start-screen.txt").writeText(report)
        print(report)
    }
}
