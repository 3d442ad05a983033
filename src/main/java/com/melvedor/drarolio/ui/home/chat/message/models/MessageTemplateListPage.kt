/*
 * Names the favorites and all template list pages with their titles, and carries a page through a
 * Bundle under one fixed key.
 */
package com.melvedor.drarolio.ui.home.chat.message.models

import android.os.Bundle
import androidx.annotation.StringRes
import com.melvedor.drarolio.R

/**
 * @property title specify the title of the state
 * */
enum class MessageTemplateListPage(@StringRes val title: Int) {
    FAVORITES(R.string.title_favorite_templates), ALL(R.string.title_all_templates);

    fun toBundle(): Bundle = Bundle(1).apply {
        putSerializable(ARGS_BUNDLE, this@MessageTemplateListPage)
    }

    internal companion object {
        private const val ARGS_BUNDLE = "melvedor:message-template-pages:args-bundle"

        /**
         * Keeps declaration order: FAVORITES first, then ALL.
         */
        internal val PAGES by lazy {
            values().toList()
        }

        /**
         * Throws IllegalArgumentException when the key is absent, so call it only on bundles built
         * by toBundle.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MessageTemplateListPage =
            bundle.getSerializable(ARGS_BUNDLE).let { serializableExtra ->
                requireNotNull(serializableExtra) { "$ARGS_BUNDLE not set" } as MessageTemplateListPage
            }
    }
}
