package com.melvedor.drarolio.ui.common.dialogs

import app.core.result.EitherRight
import app.core.result.Result2
import app.models.PhoneContactItem
import com.melvedor.drarolio.common.PhoneNumber
import java.util.regex.Pattern

// What PhoneContactSelectionHandler reads, under the names it uses.

/** A device contact's checked state in the invite list (the item's bindable selected flag). */
internal var PhoneContactItem.isSelected: Boolean
    get() = selected
    set(value) {
        selected = value
    }

/** The platform's e-mail address pattern. */
internal val patterns.EmailPatterns.emailAddress: Pattern
    get() = EMAIL_ADDRESS

/** The parsed number, or null when the text is no phone number. */
internal fun Result2<*, PhoneNumber>.toPhoneNumber(): PhoneNumber? = (this as? EitherRight<PhoneNumber>)?.value
