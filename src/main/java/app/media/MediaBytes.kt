package app.media

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import app.api.errors.MediaHelper
import app.util.compressToJpeg
import app.util.decodeSampledBitmap

/*
 * The upload workers' names for the image and file helpers of app.util and MediaHelper.
 */

/** The image at [uri], downsampled and turned upright (app.util.decodeSampledBitmap). */
fun Context.loadDownsampledBitmap(uri: Uri): Bitmap? = decodeSampledBitmap(uri)

/** The bitmap as full-quality JPEG bytes; the bitmap is recycled (app.util.compressToJpeg). */
fun Bitmap.toJpegBytes(): ByteArray = compressToJpeg(this)

/** The bytes behind [uri]; null when its provider gives no stream. */
fun Context.readUriBytes(uri: Uri): ByteArray? = MediaHelper.readUriBytes(this, uri)
