/*
 * A batch data file paired with its optional metadata file.
 */
package persistence

import java.io.File

data class Batch(
    val file: File,
    val metaFile: File?
)
