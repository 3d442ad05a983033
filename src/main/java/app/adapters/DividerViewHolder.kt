/*
 * Binds either a fixed divider or a spacer row, chosen by the viewType given at construction
 * rather than by the item. View type 0 expects an ItemDivider and applies an inset of 56; any
 * other value expects a SpacerItem, whose height sets the inset and whose width, converted from
 * dp, becomes the right margin.
 */
package app.adapters

import android.view.ViewGroup
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import app.address.handlers.ItemDivider
import app.chat.mapping.setInset
import databinding.DividerBinding as CalendarDayBinding
import app.ui.base.BaseViewHolder
import app.util.dpFloatToPx
import com.melvedor.drarolio.common.widget.models.SpacerItem

class DividerViewHolder(
  private val binding: CalendarDayBinding,
  private val viewType: Int
) : BaseViewHolder(binding.root) {
  override fun bind(item: Any) {
    when (viewType) {
      defaultViewType -> {
        // The cast throws if the adapter pairs a view type with the wrong item class.
        item as ItemDivider
        binding.divider.setInset(56f)
      }

      else -> {
        item as SpacerItem
        binding.divider.setInset(item.height)
        binding.divider.run {
          updateLayoutParams<ViewGroup.LayoutParams> {
            // Left, top and bottom margins are kept; layout params without margins are left
            // unchanged.
            if (this is ViewGroup.MarginLayoutParams) {
              setMargins(
                marginLeft,
                marginTop,
                context.dpFloatToPx(item.width),
                marginBottom
              )
            }
          }
        }

      }
    }
  }

  companion object {
    private const val defaultViewType = 0
  }
}
