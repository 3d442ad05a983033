/*
 * Immutable holder for one downloadable file's id, URL, name and MIME type.
 */
package app.graphql3

data class DownloadFile(
            val `__typename`:String,
            val `id`:Int,
            val `url`:String,
            val `fileName`:String?,
            val `mimeType`:String
        
)
