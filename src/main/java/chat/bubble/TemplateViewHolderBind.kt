package chat.bubble

import com.melvedor.drarolio.common.widget.models.TitleSubtitleItem

/** Shows the template field's title and value [item] in this row. */
fun TemplateViewHolder.bind(item: TitleSubtitleItem) = binding.setModel(item)
