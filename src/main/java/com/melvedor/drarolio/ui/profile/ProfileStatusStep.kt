package com.melvedor.drarolio.ui.profile

import com.melvedor.drarolio.users.data.UserProfileRepository

// The status step of the profile save (SaveProfileJobs) and its saveAll call. ProfileVM.selectedIndex,
// which the step reads, is set by no file of the tree (it stays -1, so the step does not run), and no
// file holds a backend call or a stored setting for a status, roast mode, secret mode or the saveAll
// settings: the repository calls below take the values and have nothing they can send them to.

/** The entries of the status step that ProfileVM.selectedIndex picks (-1: none picked), in the step's order. */
internal object ChatConstants {
    const val ACTIVE_INDEX = 0
    const val INVISIBLE_INDEX = 1
    const val ROAST_MODE_INDEX = 2
    const val ANON_MODE_INDEX = 3
    const val SEMI_ANON_MODE_INDEX = 4
    const val ROAST_MODE_OFF_INDEX = 5
    const val AWAY_INDEX = 6
    const val BUSY_INDEX = 7
    const val IN_CHAT_INDEX = 8
}

/** The status ids the status step saves; no status list of the tree gives them, so none is known (null, not saved). */
internal object ListId {
    val AWAY_ID: String? = null
    val BUSY_ID: String? = null
    val IN_CHAT_ID: String? = null
    val URINAL_ID: String? = null
}

/** Saves the user's status (active or not, with the picked status id); no backend call of the tree holds it. */
@Suppress("UNUSED_PARAMETER")
internal fun UserProfileRepository.saveStatus(active: Boolean, statusId: String? = null) = Unit

/** Saves the user's roast mode; no backend call or setting of the tree holds it. */
@Suppress("UNUSED_PARAMETER")
internal fun UserProfileRepository.saveRoastMode(enabled: Boolean) = Unit

/** Saves the user's secret mode; no backend call or setting of the tree holds it. */
@Suppress("UNUSED_PARAMETER")
internal fun UserProfileRepository.saveSecretModeState(enabled: Boolean) = Unit

/** Saves the profile's settings (ProfileVM's _companyAddressChecked ... _lockMode); no backend call or setting of the tree holds them. */
@Suppress("UNUSED_PARAMETER")
internal fun UserProfileRepository.saveAll(
    showCompanyProfile: Any?,
    photoVisibility: Any?,
    age: Any?,
    viewPreference: Any?,
    theme: Any?,
    soundNotification: Any?,
    tapMode: Any?,
    statusOffTimer: Any?,
    lockMode: Any?,
) = Unit
