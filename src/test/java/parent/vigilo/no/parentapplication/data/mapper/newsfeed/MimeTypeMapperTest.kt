/*
 * Checks that MimeTypeMapper's map undoes its reverse for the attachment types, and that a key the
 * mapper does not know maps to UNDEFINED.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MimeTypeMapperTest {

    private val mapper = MimeTypeMapper()

    @Test
    fun everyTypeKeyMapsBackToItsType() {
        // UNDEFINED is skipped because it is the result for unknown keys, so it has no key of its
        // own to round-trip; every other value must come back unchanged after reverse and then
        // map.
        AttachmentMimeTypeApiModel.values().filter { it != AttachmentMimeTypeApiModel.UNDEFINED }.forEach {
            assertEquals(it, mapper.map(mapper.reverse(it)))
        }
    }

    @Test
    fun unknownKeyIsUndefined() {
        assertEquals(AttachmentMimeTypeApiModel.UNDEFINED, mapper.map("application/x-unknown"))
    }
}
