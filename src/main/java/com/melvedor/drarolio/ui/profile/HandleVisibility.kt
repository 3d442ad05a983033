/*
 * Edit mode needs the flag enabled, plus either the user's own profile or a profile section
 * holding fields.
 */
package com.melvedor.drarolio.ui.profile

import com.melvedor.drarolio.users.models.User
import app.chat.member.ProfileSection

fun ProfileVM.handleVisibility(user: User) {
    _editMode.value = if (featureFlags.isCpfFeatureEnabled()) {
        user.customFields.any { it.let { it is ProfileSection && it.profileFields.isNotEmpty() } } || user.isSelf
    } else {
        false
    }
}
