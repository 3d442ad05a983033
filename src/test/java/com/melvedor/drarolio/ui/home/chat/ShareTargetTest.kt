/*
 * Checks, through Robolectric's package manager, that the manifest sends other apps' file shares
 * only to ShareWithConversationListActivity, both for a single image and for several PDFs.
 */
package com.melvedor.drarolio.ui.home.chat

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShareTargetTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Another app's share sheet (default activities only, as the chooser asks), with one file or several, offers the app's conversation picker. */
    @Test
    fun sharedFilesReachTheConversationPicker() {
        // These URIs are only extras and are never opened, so resolution depends on action and
        // MIME type.
        val photo = Uri.parse("content://org.example.gallery/photos/1")
        val one = Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, photo)
        val several = Intent(Intent.ACTION_SEND_MULTIPLE).setType("application/pdf")
            .putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(photo, Uri.parse("content://org.example.files/2")))

        for (share in listOf(one, several)) {
            val targets = context.packageManager.queryIntentActivities(share, PackageManager.MATCH_DEFAULT_ONLY).map { it.activityInfo.name }
            // Comparing with a one-element list also rules out a second matching activity.
            assertEquals(listOf(ShareWithConversationListActivity::class.java.name), targets)
        }
    }
}
