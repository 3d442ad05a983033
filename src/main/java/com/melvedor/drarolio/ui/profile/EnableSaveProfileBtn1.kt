package com.melvedor.drarolio.ui.profile

// True when neither text is blank.
internal val enableSaveText: suspend (String, String) -> Boolean = { first, second ->
    !first.isBlank() && !second.isBlank()
}
