/*
 * Provides file helpers: choosing a drawable for a MIME type, creating the camera cache directory
 * inside the context cache dir, testing for image types, and opening a file in another app through
 * a FileProvider content URI. openFile reports the outcome as a Boolean, logging any thrown error
 * and returning false.
 */
package app.support3

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import app.api.errors.MediaHelper
import com.melvedor.drarolio.R
import com.melvedor.drarolio.utils.extensions.orFalse
import logging.AppLog
import java.io.File

private const val CACHE_DIR = "/hc-camera-cache/"

/**
 * getUriForFile throws unless this matches the authority of a FileProvider the app declares.
 */
private const val FILE_PROVIDER_AUTHORITY = "com.melvedor.drarolio.provider"

@JvmField
val mimeIcons = lazy {
    mapOf(
        "video/mp4" to R.drawable.ic_file_video,
        "image/png" to R.drawable.ic_file_image,
        "image/jpeg" to R.drawable.ic_file_image,
        "application/pdf" to R.drawable.ic_file_pdf,
    )
}

@DrawableRes
public fun iconForMimeType(mimeType: String?): Int =
    mimeIcons.value.getOrDefault(mimeType ?: "", R.drawable.ic_file_unknown)

public fun cameraCacheDir(context: Context): File {
    // The directory is created on the first call, and later calls return the same path.
    return File(context.cacheDir, CACHE_DIR).apply { if (exists().not()) mkdir() }
}

public fun isImageMimeType(mimeType: String?): Boolean = mimeType?.startsWith("image/").orFalse()

public fun openFile(context: Context, file: File): Boolean = runCatching {
    val uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file)
    val intent = Intent(Intent.ACTION_VIEW).apply {
        setDataAndType(uri, MediaHelper.getMimeType(context, uri))
        // Assigning flags replaces any others, so the receiving app gets only read access to this
        // URI.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }
    // startActivity would throw if no activity handles the intent, so false is returned instead.
    if (intent.resolveActivity(context.packageManager) != null) {
        context.startActivity(intent)
        true
    } else {
        false
    }
}.onFailure { error -> AppLog.d(error) }.getOrDefault(false)
