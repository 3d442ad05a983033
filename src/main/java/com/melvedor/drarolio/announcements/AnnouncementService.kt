/*
 * Turns the announcement-banner flag value into a display config and tells whether that value
 * differs from a stored hash. buildBannerState reads ffs.announcementBanner, copies the light and
 * dark styles, and maps each message's parameters to HandleBarParams, which feed the renderer for
 * both title and body. hasStateChanged reads the same flag value, serializes it to JSON, hashes it
 * with SHA-256 and compares the result with the hash kept in the preference store. channel is the
 * shared flow behind both announcement and bannerUpdates.
 */
package com.melvedor.drarolio.announcements

import app.announcements.model.AnnouncementBannerConfig
import app.announcements.model.AnnouncementBannerMessage
import app.announcements.model.AnnouncementBannerStyles
import app.featureflags.FeatureFlags
import app.featureflags.HandleBarParams
import logging.Logger as Logger2
import app.login.auth.AuthBridge
import com.melvedor.drarolio.announcements.data.AnnouncementBannerConfigDTO
import com.melvedor.drarolio.common.ffs.HandleBarType
import com.melvedor.drarolio.common.prefs.PreferenceStore
import com.melvedor.drarolio.utils.extensions.sha256Hex
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class AnnouncementService(
    private val ffs: FeatureFlags,
    private val renderer: AuthBridge,
    private val logger: Logger2,
    internal val json: Json,
    internal val dataStore: PreferenceStore
) {

    /**
     * No replay and one extra slot with DROP_OLDEST, so emit never suspends: a slow collector sees
     * only the newest pending event, and events sent with no collector are lost.
     */
    internal val channel = MutableSharedFlow<BannerConfigFFEvent>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Read-only view, so collectors cannot emit into channel.
     */
    val announcement: SharedFlow<BannerConfigFFEvent> = channel.asSharedFlow()
    /**
     * Prefix for every log line written here.
     */
    private val tag = AnnouncementService::class.java.simpleName

    /** The flags the banner configuration is read from. */
    internal val featureFlags: FeatureFlags get() = ffs

    /** The banner's flag changes, as [announcement] publishes them. */
    val bannerUpdates: SharedFlow<BannerConfigFFEvent> get() = announcement

    /**
     * Returns null when the flag has no banner; messages keep the order of banner.messages.
     */
    fun buildBannerState(): AnnouncementBannerConfig? {

        val banner = ffs.announcementBanner ?: return null
        "[$tag] - Announcement config: $banner".also(logger::log)

        return AnnouncementBannerConfig(
            stylesLight = AnnouncementBannerStyles(
                backgroundColor = banner.stylesLight.backgroundColor,
                textColor = banner.stylesLight.textColor
            ),
            stylesDark = AnnouncementBannerStyles(
                backgroundColor = banner.stylesDark.backgroundColor,
                textColor = banner.stylesDark.textColor
            ),
            messages = banner.messages.map { message ->
                val params = message.parameters.map {
                    // A type string missing from HandleBarType.map falls back to UNKNOWN__ instead
                    // of failing.
                    HandleBarParams(
                        key = it.key,
                        value = it.value,
                        type = HandleBarType.map.getOrDefault(
                            it.type,
                            HandleBarType.UNKNOWN__
                        )
                    )
                }
                // Title is formatted with decodeHtmlCode false and body with true, both from the
                // same params list, which is also kept on the message; the decoder lambdas only
                // log.
                AnnouncementBannerMessage(
                    language = message.language,
                    title = renderer.format(
                        message.title,
                        params = params,
                        decodeHtmlCode = false,
                        decoder = { logger.log("[$tag] - Announcement title: $it") }
                    ),
                    body = renderer.format(
                        message.body,
                        params = params,
                        decodeHtmlCode = true,
                        decoder = { logger.log("[$tag] - Announcement body: $it") }
                    ),
                    parameters = params
                )
            }
        )
    }

    // Compares the stored banner hash with the hash of the current config.
    suspend fun hasStateChanged(): Boolean {
        // With no banner in the flags the result is false, so a missing banner never counts as a
        // change.
        val current = ffs.announcementBanner ?: return false
        // The hash follows the serialized text, so the same config encoded the same way always
        // gives the same hash.
        val currentHash =
            json.encodeToString(AnnouncementBannerConfigDTO.serializer(), current).sha256Hex()
        // first() takes the value stored right now instead of observing further updates.
        val previousHash =
            dataStore.observeWithDefault(PreferenceStore.announcementBannerHashKey, "").first()
        val result = previousHash != currentHash
        // The "current" entry carries the stored hash and "original" the freshly computed one.
        logger.log(
            "[$tag] - Announcement state changed: $result",
            mapOf(
                "current" to previousHash,
                "original" to currentHash
            )
        )
        return result
    }
}
