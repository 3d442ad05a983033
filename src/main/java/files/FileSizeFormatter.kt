package files

/**
 * File sizes shown as short text (for example "1.2 MB"). The media rows read its companion and
 * format through android.text.Formatter.formatShortFileSize.
 */
class FileSizeFormatter private constructor() {
    companion object
}
