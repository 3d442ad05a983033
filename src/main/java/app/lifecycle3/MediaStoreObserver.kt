/*
 * Keeps a content observer on the external MediaStore images URI registered between a lifecycle's
 * ON_CREATE and ON_DESTROY events. On create it builds a ChangeObserver from this object and a
 * Handler; on destroy it unregisters that observer and drops the handler's queued work. Other
 * events do nothing.
 */
package app.lifecycle3

import android.content.ContentResolver
import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui2.ChangeObserver

class MediaStoreObserver(
    private val contentResolver: ContentResolver,
    val onChangeCallback: () -> Unit,
) : LifecycleEventObserver {

    private var handler: Handler? = null

    private var contentObserver: ChangeObserver? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                if (handler == null) {
                    handler = Handler()
                }

                contentObserver = ChangeObserver(this, handler)
                // Passing false means only changes reported for exactly this URI are delivered,
                // not those for URIs under it.
                contentResolver.registerContentObserver(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    false,
                    contentObserver!!
                )
            }

            Lifecycle.Event.ON_DESTROY -> {
                contentObserver?.let { observer ->
                    contentResolver.unregisterContentObserver(observer)
                    contentObserver = null
                }

                // Clearing every pending message keeps queued work from running after destroy.
                handler?.removeCallbacksAndMessages(null)
                handler = null
            }

            else -> Unit
        }
    }
}
