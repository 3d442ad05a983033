package app.attachment

import android.net.Uri
import app.chat.member.DefaultValueFactory as IntFactory

/**
 * size defaults to 0 when the caller does not supply one.
 */
data class UriAttachment(
  val uri: Uri,
  val contentType: String,
  val fileName: String?,
  val size: Long = 0L,
) {
  companion object {
    const val INITIAL_ID = 0

    init {
      // The lazy value is created here but not kept.
      lazy(IntFactory(15))
    }
  }
}
