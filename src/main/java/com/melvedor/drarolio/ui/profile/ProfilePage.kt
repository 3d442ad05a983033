package com.melvedor.drarolio.ui.profile

import android.os.Bundle
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.melvedor.drarolio.R

/**
 * Kept because the constant is put in a Bundle as Serializable, which stores it by name.
 */
@Keep
enum class ProfilePage(
    @StringRes val rawValue: Int,
) {
    ABOUT(R.string.navigation_profile_about),
    NOTES(R.string.navigation_profile_notes),
    ;

    companion object {
        private const val ARGS_BUNDLE = "melvedor:profile-page:args-bundle"

        /**
         * Holds the constants in declaration order.
         */
        val PAGES by lazy { values().toList() }
    }

    fun toBundle(): Bundle =
        bundleOf(
            ARGS_BUNDLE to this,
        )
}

/** The pager position of the about tab (ProfilePage.ABOUT), as the profile screen's tab titles name it. */
internal val UserDetailsTab: Int get() = ProfilePage.ABOUT.ordinal

/** The pager position of the notes tab (ProfilePage.NOTES). */
internal val NotesTab: Int get() = ProfilePage.NOTES.ordinal
