package app.pipeline

import app.form.MediaListField
import com.melvedor.drarolio.common.widget.models.InputText

// What the form summary reads of its fields, under the names it uses.

/** The text typed into this input. */
internal fun InputText.value(): String = text

/** The media currently selected in this attachment field. */
internal val MediaListField.mediaList2 get() = mediaList
