package com.melvedor.drarolio.ui.profile

import app.ui.base.DialogManager
import java.time.format.DateTimeFormatter

/** The note screen's time formatter, under the name its Hilt base injects: the local date-time format. */
internal var ProfileNoteFragment.localDateTimeFormatter: DateTimeFormatter
    get() = timeFormatter
    set(value) { timeFormatter = value }

/** The note screen's dialog helper, under the name its Hilt base injects. */
internal var ProfileNoteFragment.dialogManager: DialogManager
    get() = helper
    set(value) { helper = value }
