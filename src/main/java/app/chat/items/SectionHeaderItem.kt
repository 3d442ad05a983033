/*
 * A section header row holding only a title, always using one layout.
 */
package app.chat.items

import app.chat.ChatItem
import com.melvedor.drarolio.R

data class SectionHeaderItem(val title: String) : ViewTypeAdapter() {
  override fun getViewType(factory: ChatItem) = R.layout.item_section_header
}
