/*
 * Maps a form field to the title and subtitle row shown in a message summary, or to null when the
 * field has nothing to show. Empty text and an unselected choice fall back to the localized N/A
 * string, an out-of-range single-select index drops the row, and toggle and attachment values are
 * rendered through app string and plural resources.
 */
package com.melvedor.drarolio.chat.message.models

import com.melvedor.drarolio.MelveDor
import com.melvedor.drarolio.R
import com.melvedor.drarolio.common.widget.models.SummaryItem
import fields.AttachmentsField
import fields.ChoiceField
import fields.DividerField
import fields.HeaderField
import fields.MultiSelectField
import fields.SingleSelectField
import fields.TemplateField
import fields.TextAreaField
import app.form.TextField
import fields.ToggleField
import fields.ValueField

/**
 * The lambda is built once on first access without locking under LazyThreadSafetyMode.NONE; string
 * resources are still read from MelveDor.context on every invocation, not cached at creation.
 */
private val MessageFieldSummary: (TemplateField) -> SummaryItem? by lazy(LazyThreadSafetyMode.NONE) {
    {
        // Used as a value with no else branch, this when must cover every TemplateField subtype,
        // so a new subtype needs its own branch. MultiSelectField joins checked option texts with
        // the default ", " separator and has no N/A fallback, so nothing checked gives an empty
        // subtitle. SingleSelectField returns null for an index such as -1 or options.size; index
        // 1 of ["A", "B"] gives "B". For 3 attachments the count picks the plural form and is also
        // substituted into it.
        when (it) {
            is HeaderField, is DividerField -> null

            is TextField -> SummaryItem(
                title = it.title,
                subtitle = it.value.value.ifEmpty { MelveDor.context.getString(R.string.na) },
            )

            is TextAreaField -> SummaryItem(
                title = it.title,
                subtitle = it.value.value.ifEmpty { MelveDor.context.getString(R.string.na) },
            )

            is MultiSelectField -> SummaryItem(
                title = it.title,
                subtitle = it.options
                    .filter { option -> option.isChecked }
                    .joinToString(
                        transform = MessageTemplateSubtitle,
                    ),
            )

            is SingleSelectField -> it.options
                .takeIf { options -> it.selectedIndex in options.indices }
                ?.let { options ->
                    SummaryItem(
                        title = it.title,
                        subtitle = options[it.selectedIndex],
                    )
                }

            is ChoiceField -> SummaryItem(
                title = it.title,
                subtitle = it.options.firstOrNull { option ->
                    option.isSelected
                }?.label ?: MelveDor.context.getString(R.string.na),
            )

            is ValueField -> SummaryItem(
                title = it.title,
                subtitle = it.value.value,
            )

            is ToggleField -> SummaryItem(
                title = it.title,
                subtitle = if (it.value.value)
                    MelveDor.context.getString(R.string.on).uppercase()
                else
                    MelveDor.context.getString(R.string.off).uppercase(),
            )

            is AttachmentsField -> SummaryItem(
                title = it.title,
                subtitle = MelveDor.context.resources.getQuantityString(
                    R.plurals.plurals_n_attachments,
                    it.attachments.size,
                    it.attachments.size,
                ),
            )
        }
    }
}
