package com.melvedor.drarolio.ui.profile

import avatar.AvatarState
import com.bumptech.glide.e_2
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.TextResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/** The about tab's address banner: shown on the user's own profile only (another user cannot add their addresses). */
internal val ProfileVM.selectedItemsState: Flow<AvatarState>
    get() = profileState.filterNotNull().map { user -> if (user.isSelf) e_2.E(user) else AvatarState.Empty }

/** The banner's title: the profile's locations title (ProfileVM.titleText). */
internal val AvatarState.AvatarStateLoaded.title: TextResource get() = TextResource(R.string.title_profile_locations)

/** The banner's subtitle, the line that opens the banner's action: the profile's locations text (ProfileVM.subtitleText). */
internal val AvatarState.AvatarStateLoaded.subtitle: TextResource
    get() = TextResource(R.string.drarolio_all_your_current_locations_will_be_seen_by_your_physician_s)
