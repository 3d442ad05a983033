/*
 * Loads an image from a content Uri as a downsampled bitmap turned upright by its EXIF
 * orientation, and encodes bitmaps to JPEG bytes. Decoding opens the Uri three times, once each
 * for the bounds, the pixels and the EXIF data, because each read consumes its stream. Rotation
 * and compression recycle the bitmap they are given, so callers must use only the returned value
 * afterwards.
 */
package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt

// Decodes the image downsampled to roughly 1024px / 2 megapixels and rotated upright per its EXIF orientation.
fun Context.decodeSampledBitmap(selectedImage: Uri): Bitmap? {
    val options = BitmapFactory.Options()
    // Bounds-only pass that fills outWidth and outHeight without allocating pixels.
    options.inJustDecodeBounds = true
    contentResolver.openInputStream(selectedImage).use { stream ->
        BitmapFactory.decodeStream(stream, null, options)
    }

    val outHeight = options.outHeight
    val outWidth = options.outWidth
    var inSampleSize = 1
    // Example: 4000x3000 gives rounded ratios 3 and 4, and the smaller, 3, is picked. 12,000,000 /
    // 9 is about 1.33 million pixels, under 2,097,152, so the sample size stays 3 and the result
    // is about 1333x1000.
    if (outHeight > 1024 || outWidth > 1024) {
        val heightRatio = (outHeight / 1024f).roundToInt()
        val widthRatio = (outWidth / 1024f).roundToInt()
        inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio
        val totalPixels = (outWidth * outHeight).toFloat()
        val maxPixels = 2097152f
        // Raises the sample size until the decoded pixel count is at most maxPixels.
        while (totalPixels / (inSampleSize * inSampleSize) > maxPixels) {
            inSampleSize++
        }
    }
    options.inSampleSize = inSampleSize
    // Must be reset, or the second pass would again return no pixels.
    options.inJustDecodeBounds = false

    // A stream that cannot be decoded into a bitmap makes the function return null.
    var bitmap = contentResolver.openInputStream(selectedImage).use { stream ->
        BitmapFactory.decodeStream(stream, null, options)
    } ?: return null

    // A null stream leaves exif null and the bitmap unrotated.
    val exif = contentResolver.openInputStream(selectedImage).use { stream ->
        stream?.let { ExifInterface(it) }
    }
    if (exif != null) {
        // Only the three pure rotations change the bitmap; mirrored or transposed orientations are
        // left as decoded.
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = rotateBitmap(bitmap, 180)
            ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = rotateBitmap(bitmap, 90)
            ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = rotateBitmap(bitmap, 270)
        }
    }
    return bitmap
}

// Recycles the source bitmap.
private fun rotateBitmap(bitmap: Bitmap, degrees: Number): Bitmap {
    val matrix = Matrix()
    matrix.postRotate(degrees.toFloat())
    val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    // The source is recycled, which is why the caller reassigns its variable to the returned
    // bitmap.
    bitmap.recycle()
    return rotated
}

// Encodes as full-quality JPEG and recycles the bitmap.
fun compressToJpeg(bitmap: Bitmap): ByteArray = ByteArrayOutputStream().use { stream ->
    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    // Recycling happens after compress has written all the bytes to the stream, which toByteArray
    // then returns.
    bitmap.recycle()
    stream.toByteArray()
}
