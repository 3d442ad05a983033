/*
 * Static wrappers around AudioAttributes.Builder for Java callers: create one, set content type
 * and usage, then build.
 */
package notificationcompat

import android.media.AudioAttributes

/** Step-by-step construction of the audio attributes a notification sound plays with. */
object AudioAttributesBuilder {
    @JvmStatic
    fun create(): AudioAttributes.Builder = AudioAttributes.Builder()

    /**
     * Returns the same builder it was given, so calls chain.
     */
    @JvmStatic
    fun setContentType(builder: AudioAttributes.Builder, contentType: Int): AudioAttributes.Builder = builder.setContentType(contentType)

    @JvmStatic
    fun setUsage(builder: AudioAttributes.Builder, usage: Int): AudioAttributes.Builder = builder.setUsage(usage)

    @JvmStatic
    fun build(builder: AudioAttributes.Builder): AudioAttributes = builder.build()
}
