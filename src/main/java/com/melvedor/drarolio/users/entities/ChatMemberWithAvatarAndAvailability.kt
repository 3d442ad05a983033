package com.melvedor.drarolio.users.entities

/**
 * A chat member row with avatar and availability, which stands in app.data.model.
 */
typealias ChatMemberWithAvatarAndAvailability = app.data.model.ChatMemberWithAvatarAndAvailability
