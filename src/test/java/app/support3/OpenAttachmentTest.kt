/*
 * Checks that openFile hands a cached PDF to a viewer as a content URI. The test writes a file
 * under the cache's hc-downloads-cache folder, gives Robolectric the pdf MIME type and a viewer
 * activity that accepts ACTION_VIEW on content URIs, then inspects the started intent for its URI,
 * type and read-grant flag.
 */
package app.support3

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.webkit.MimeTypeMap
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenAttachmentTest {
    /**
     * A downloaded attachment (the download worker's cache folder) opens in a viewer, as the template details screens
     * open one: through the app's FileProvider, as a readable content URI.
     */
    @Test
    fun aDownloadedAttachmentOpensInAViewer() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // mkdirs runs first because writeText needs the parent folder to exist.
        val file = File(File(activity.cacheDir, "hc-downloads-cache").apply { mkdirs() }, "rota.pdf").apply { writeText("%PDF-1.4") }
        // Maps the pdf extension so the MIME type can be found from the file name.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf")
        val viewer = ComponentName("org.example.viewer", "org.example.viewer.PdfActivity")
        shadowOf(activity.packageManager).addActivityIfNotPresent(viewer)
        // The filter matches ACTION_VIEW, application/pdf, the default category and the content
        // scheme, so such an intent has an activity to resolve to.
        shadowOf(activity.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("content")
        })

        assertTrue(openFile(activity, file))

        val opened = shadowOf(activity).nextStartedActivity
        // The URI path is the cache folder name and then the file name, under the provider's
        // authority.
        assertEquals("content://com.melvedor.drarolio.provider/hc-downloads-cache/rota.pdf", opened.data.toString())
        assertEquals("application/pdf", opened.type)
        // Masks the flags so only the read grant is checked, whatever other flags openFile adds.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, opened.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
