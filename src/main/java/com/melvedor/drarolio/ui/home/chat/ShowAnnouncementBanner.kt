/*
 * Renders the announcement banner from a config, or hides it when the config is null. A visible
 * banner takes its colour pair from the appearance setting, and its text and link from the same
 * matching language entry.
 */
package com.melvedor.drarolio.ui.home.chat

import android.graphics.Color
import android.view.View
import com.melvedor.drarolio.announcements.models.AnnouncementBannerConfig
import app.model.SimpleText

internal fun ChatListFragment.showAnnouncementBanner(config: AnnouncementBannerConfig?) {
    if (config != null) {
        logger.logEvent("Showing announcement banner...", mapOf("config" to config))

        val bannerBinding = binding

        // Show the banner
        with(bannerBinding) {
            if (root.visibility == View.GONE) {
                root.visibility = View.VISIBLE
            }

            // Set colors and texts; the text matches the device language, else English, else the default
            val colors = if (chatListVM.appearance.useAlternateColors.value) config.alternateColors else config.colors
            val text = config.texts.firstOrNull { it.lang == locale.language }
                ?: config.texts.firstOrNull { it.lang == "en" }
                ?: AnnouncementBannerConfig.Text.DEFAULT

            // parseColor throws on a colour string it cannot read, so a bad config aborts the rest
            // of this call.
            root.setBackgroundColor(Color.parseColor(colors.bg))
            bannerText.setTextColor(Color.parseColor(colors.fg))
            bannerLink.linkText.setTextColor(Color.parseColor(colors.fg))
            bannerState.setTitle(SimpleText(text.text.toString()))

            setUrl(text.url)
            executePendingBindings()
        }
    } else if (homeBinding.banner.canHide()) {
        // Hide banner if no config is provided
        binding.root.visibility = View.GONE
    }
}
