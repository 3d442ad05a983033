package mediautils

import android.content.Context
import android.net.Uri
import app.api.errors.MediaHelper

/** The picked file at [uri] with its name, size and mime type (MediaHelper.queryMedia). */
fun Context.queryMedia(uri: Uri) = MediaHelper.queryMedia(this, uri)
