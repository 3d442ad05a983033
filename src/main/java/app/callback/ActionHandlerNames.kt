package app.callback

import app.adapter.delegate.CheckableSiteViewHolder
import app.flow.mapping.EmdkProfileApplier
import com.melvedor.drarolio.common.widget.models.CheckableSite
import com.melvedor.drarolio.common.widget.models.CheckboxItem

// The members ActionHandler reads under the names its branches use.

/** The toggle row's checked state ([CheckboxItem.checked]). */
var CheckboxItem.isChecked: Boolean
    get() = checked
    set(value) {
        checked = value
    }

/** The site the holder shows; a toggle before the first bind has no site and fails here. */
val CheckableSiteViewHolder._item: CheckableSite
    get() = checkNotNull(site) { "no site bound" }

/** The applier itself (its single instance), under the name ActionHandler calls it by. */
val EmdkProfileApplier.callback: EmdkProfileApplier
    get() = this
