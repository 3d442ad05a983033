/*
 * Static helpers that turn a content or file Uri into bytes, a local cached copy, or a Media
 * record built from resolver metadata. readUriBytes and copyExternalUriToCache both open the Uri
 * through the ContentResolver and read it to the end. copyExternalUriToCache first rejects file
 * Uris that point at app-private storage, then names its copy after getDisplayName. queryMedia
 * combines the name and size from a resolver query with getMimeType. Nothing is shared between
 * calls except the cache subdirectory.
 */
package app.api.errors

import android.content.Context
import android.net.Uri
import com.melvedor.drarolio.media.Media
import java.io.File
import java.io.IOException
import java.util.Locale

public abstract class MediaHelper {
        companion object {
        @Throws(java.io.IOException::class)
        @JvmStatic
        public fun readUriBytes(
            context: android.content.Context,
            uri: android.net.Uri
        ): ByteArray? {
            val resolver: android.content.ContentResolver = context.getContentResolver()
            // A null stream from the resolver returns null instead of throwing, while failures to
            // open still propagate as IOException.
            val input: java.io.InputStream = resolver.openInputStream(uri) ?: return null
            val buffered: java.io.BufferedInputStream =
                if (input is java.io.BufferedInputStream) input else java.io.BufferedInputStream(input, 8192)
            // The buffer starts at 8192 bytes or the stream's estimate if that is larger, so
            // available() of 20000 gives 20000. use closes the stream even when copying throws.
            return buffered.use { s -> val output: java.io.ByteArrayOutputStream = java.io.ByteArrayOutputStream(
                Math.max(
                    8192,
                    s.available()
                )
            )
                s.copyTo(output)
                output.toByteArray()

            }
        }

        @Throws(java.io.IOException::class)
        @JvmStatic
        public fun copyExternalUriToCache(
            context: android.content.Context,
            uri: android.net.Uri
        ): android.net.Uri {
            // Only Uris with the file scheme are checked, so content and other schemes pass this
            // gate.
            var isExternalFile: Boolean = true
            val scheme: String? = uri.getScheme()
            if (scheme == "file") {
                isExternalFile = try {
                    val path: String = uri.getPath() ?: ""
                    val file: java.io.File = java.io.File(path)
                    // A path passes only if it is already canonical, with no symlinks or ".."
                    // segments that would change it, and does not start with /data. For example,
                    // /sdcard/../data/x fails the first test.
                    if (file.getCanonicalPath() == file.getPath() && !file.getCanonicalPath()
                            .startsWith("/data")
                    ) {
                        // A canonical path that contains the package name is treated as the app's
                        // own files and refused.
                        val canonicalPath: String = file.getCanonicalPath()
                        val packageName: String = context.getPackageName()
                        // local app files
                        !canonicalPath.contains(packageName)
                    } else false // invalid
                } catch (e: Throwable) { // invalid
                    // Any failure while resolving the path, such as an IOException from
                    // getCanonicalPath, counts as a rejection.
                    false
                }
            }

            if (!isExternalFile) {
                throw IOException("Invalid external URI!")
            }
            val resolver: android.content.ContentResolver =
                context.getContentResolver()
            val input: java.io.InputStream? = resolver.openInputStream(uri)
            if (input == null) {
                throw java.io.IOException("Failed to open stream!")
            }
            return input.use { val cacheDirectory: java.io.File = java.io.File(
                context.getCacheDir(),
                "/hc-downloads-cache/"
            )
                // The result of mkdirs is not checked. If the directory is missing, createNewFile
                // below throws IOException.
                if (!cacheDirectory.exists()) {
                    cacheDirectory.mkdirs()
                }
                val displayName: String = getDisplayName(context, uri)
                // only the last path element, so the file stays inside the cache directory
                val destinationFile: File =
                    java.io.File(cacheDirectory, java.io.File(displayName).name.ifEmpty { "download" })
                // createNewFile returns false when the file exists, and the stream then overwrites
                // it, so a repeated display name replaces the earlier copy.
                destinationFile.createNewFile()
                val s: java.io.OutputStream = java.io.BufferedOutputStream(
                    java.io.FileOutputStream(destinationFile),
                    8192
                )
                // The inner use closes the file stream before the outer use closes the input.
                s.use { input.copyTo(it) }

                android.net.Uri.fromFile(destinationFile)
            }
        }

        @JvmStatic
        public fun queryMedia(context: android.content.Context, uri: android.net.Uri): Media {
            var pair: Pair<String, Long>
            try {
                val resolver: android.content.ContentResolver = context.getContentResolver()
                val cursor: android.database.Cursor? =
                    resolver.query(uri, null, null, null, null)
                if (cursor != null) {
                    // A missing column gives index -1, and an empty cursor makes moveToFirst
                    // false. Either way getString throws, and the catch below falls back to an
                    // empty name and size 0.
                    pair = cursor.use {
                        val nameIndex: Int = cursor.getColumnIndex("_display_name")
                        val sizeIndex: Int = cursor.getColumnIndex("_size")
                        cursor.moveToFirst()
                        Pair(cursor.getString(nameIndex), cursor.getLong(sizeIndex))
                    }
                } else {
                    // With no cursor, the last path segment stands in for the name and the size is
                    // 0.
                    pair = Pair(uri.getLastPathSegment() ?: "", 0L)
                }
            } catch (ignored: Throwable) {
                pair = Pair("", 0L)
            }

            // The id is always 0 here.
            return Media(0, uri, pair.first, getMimeType(context, uri), pair.second)
        }

        @JvmStatic
        public fun getDisplayName(context: android.content.Context, uri: android.net.Uri): String {
            // Try to read _display_name from ContentResolver
            return try {
                val resolver = context.contentResolver
                // When the query returns null, the name falls back to the last path segment, then
                // to an empty string.
                resolver.query(uri, null, null, null, null)?.use { cursor ->
                    val nameIndex = cursor.getColumnIndex(android.provider.OpenableColumns.DISPLAY_NAME)
                    cursor.moveToFirst()
                    cursor.getString(nameIndex)
                } ?: uri.lastPathSegment ?: ""
            } catch (ignored: Throwable) {
                ""
            }
        }

        @JvmStatic
        public fun getMimeType(context: android.content.Context, uri: android.net.Uri): String {
            var type: String? = context.contentResolver.getType(uri)

            if (type == null) {
                // The extension comes from the Uri string and is lowercased with Locale.ENGLISH,
                // so device locale rules such as Turkish dotless i don't change the lookup.
                val extension = android.webkit.MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                type = android.webkit.MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension.lowercase(Locale.ENGLISH))
            }

            // bypass legacy mime types
            if (type == null) {
                // The wildcard applies when neither the resolver nor the extension map knows the
                // type, for example an extension the map lacks.
                type = "*/*";
            } else if (type == "image/jpg" && android.webkit.MimeTypeMap.getSingleton().hasMimeType("image/jpeg")) {
                type = "image/jpeg";
            }

            return type
        }

    }
}
