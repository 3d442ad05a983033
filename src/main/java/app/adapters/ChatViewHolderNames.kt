package app.adapters

import com.melvedor.drarolio.common.AvatarPlaceholder

// Names the chat list's conversation row (ChatViewHolder) reads its avatar by.

/** The placeholder drawable shown while the chat's avatar loads, or in place of it. */
internal val AvatarPlaceholder.value get() = placeholder
