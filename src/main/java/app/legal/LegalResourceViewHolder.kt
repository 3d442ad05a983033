package app.legal

import app.binding.RowBinding
import app.ui.base.BaseViewHolder
import com.melvedor.drarolio.common.widget.models.SectionHeader

/**
 * The section title row of the profile lists (view type view_section_label, which [SectionHeader]
 * gives): shows the header's title. [kind] is the row kind the list adapters create it with.
 */
class LegalResourceViewHolder(val binding: RowBinding, val kind: Int) : BaseViewHolder(binding.root) {

    override fun bind(item: Any) {
        binding.title.text = (item as SectionHeader).title
    }
}
