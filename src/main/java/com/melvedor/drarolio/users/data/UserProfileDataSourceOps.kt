package com.melvedor.drarolio.users.data

import app.chat.member.ProfileField
import com.melvedor.drarolio.users.models.ProfileFieldVisibility

// The field's visibility as a property, as UserProfileDataSource reads it.
internal val ProfileField.visibility: ProfileFieldVisibility?
    get() = getVisibility()
