package com.melvedor.drarolio.ui.profile

import com.melvedor.drarolio.users.models.User

/**
 * Whether the profile's delete button shows for [User]: only the viewer's own account, and not one
 * the organisation's directory manages (the same accounts for which editing is hidden).
 */
internal val User.isDeletable: Boolean
    get() = isSelf && !isDirectorySynced
