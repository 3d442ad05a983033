package com.melvedor.drarolio.ui.templatemessage

import android.content.Context
import app.databinding.MessageTemplateEmptyBinding
import app.form.ValidationTarget
import app.ui.base.DialogManager
import com.melvedor.drarolio.R
import com.melvedor.drarolio.media.Media

/** Whether the review list shows its empty state (the binding's empty variable). */
internal var MessageTemplateEmptyBinding.isEmpty: Boolean?
    get() = empty
    set(value) = setEmpty(value)

/** The fields of the request under review; the list shows its empty state while there are none. */
internal val MessageTemplateVM.reviewState get() = reviewRequestFields

/** The rows the request review list submits: the mapped request fields, as the conversation adapter takes them. */
internal val MessageTemplateVM.reviewRequestItems: List<ValidationTarget>
    get() = reviewRequestFields.value.filterIsInstance<ValidationTarget>()

/** The rows the response review list submits: the mapped response fields, as the conversation adapter takes them. */
internal val MessageTemplateVM.reviewResponseItems: List<ValidationTarget>
    get() = reviewResponseFields.value.filterIsInstance<ValidationTarget>()

/** A tap on an attachment of the review list downloads it ([MessageTemplateVM.downloadMedia]). */
internal fun MessageTemplateVM.onMediaClicked(media: Media) = downloadMedia(media)

/**
 * The confirmation the request review asks before it acknowledges the request: [onConfirm] runs on confirm, cancel
 * only closes it (DialogManager's confirm dialog over its activity, with the tree's confirm and cancel texts).
 */
internal fun DialogManager.showConfirmDialog(context: Context, onConfirm: () -> Unit) =
    showConfirmDialog(
        owner = activity,
        title = context.getString(R.string.confirm),
        positiveText = context.getString(R.string.dialog_action_confirm),
        negativeText = context.getString(R.string.dialog_action_cancel),
        whenPositiveClick = onConfirm,
    )
