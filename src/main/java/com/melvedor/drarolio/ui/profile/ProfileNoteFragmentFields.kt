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

/** The 24-hour formatter the note rows show today's times with (the injected date-time formatter). */
internal val ProfileNoteFragment.formatterH24: DateTimeFormatter
    get() = dateFormatter

/** The full formatter the note rows show older dates with (the local date-time pattern). */
internal val ProfileNoteFragment.formatterLocalDateTime: DateTimeFormatter
    get() = localDateTimeFormatter
