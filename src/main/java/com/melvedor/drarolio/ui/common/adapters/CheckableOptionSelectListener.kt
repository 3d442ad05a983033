/*
 * Keeps a single selection in a CheckableOptionsAdapter: unchecks the prior pick, checks the
 * clicked option and stores it as selected.
 */
package com.melvedor.drarolio.ui.common.adapters

import com.melvedor.drarolio.common.widget.models.CheckableOption

private class CheckableOptionSelectListener(
    private val adapter: CheckableOptionsAdapter
): (CheckableOption) -> Unit {

    override fun invoke(checkableOption: CheckableOption) {
        // Re-clicking the current pick unchecks then rechecks it, so it stays selected.
        adapter.selected?.apply { isChecked = false }
        checkableOption.isChecked = true
        adapter.selected = checkableOption
    }
}
