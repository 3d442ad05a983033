package com.melvedor.drarolio.ui.profile

// True when the first flag is set and the second is not.
internal val enableSaveProfile: suspend (Boolean, Boolean) -> Boolean = { allowed, blocked ->
    allowed && !blocked
}
