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

/** The note's text, as the note screen fills its input with it. */
internal val app.notes.ProfileNote.text: String get() = note

/** How the note screen shows this note: with text as SOME_NOTE, blank as NO_NOTE. */
internal fun app.notes.ProfileNote.toFormat(): ProfileNoteFormat =
    if (note.isBlank()) ProfileNoteFormat.NO_NOTE else ProfileNoteFormat.SOME_NOTE
