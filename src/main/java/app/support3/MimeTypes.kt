package app.support3

/** Whether this mime type names an image; false for null. */
fun String?.isImageMimeType(): Boolean = isImageMimeType(this)
