/*
 * Toggle item holder: bind stores the checkbox item and hands it to the binding, and a click on
 * the root passes that stored item to the action handler.
 */
package app.ui.holders

import app.callback.ActionHandler
import app.databinding.ToggleItemBinding
import app.ui.base.BaseViewHolder
import app.util.ClickUtils
import com.melvedor.drarolio.common.widget.models.CheckboxItem

public class   ItemViewHolder(internal val binding: ToggleItemBinding,
                       internal val clickHandler: ActionHandler
): BaseViewHolder(binding.root)
{

        init {
            ClickUtils.setClick(binding.root) {
                clickHandler(item)
            }
        }

        /**
         * Set only by bind, so a click before the first bind finds it unset and throws.
         */
        lateinit var  item: CheckboxItem



        /**
         * The cast is unchecked, so any non-CheckboxItem argument throws a ClassCastException.
         */
        override fun bind(item: Any) {
            this.item = item as CheckboxItem
            binding.item = this.item
        }

    }
