package dialoglist

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems as listItemsOf

/** Lists [items] in the dialog; picking one calls [selection] with the dialog, its index and its text. */
fun MaterialDialog.listItems(
    items: List<CharSequence>,
    selection: (MaterialDialog, Int, CharSequence) -> Unit,
): MaterialDialog = listItemsOf(items = items, selection = selection)
