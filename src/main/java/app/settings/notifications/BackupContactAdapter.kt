/*
 * Binds a list of CheckableAddress items to toggle-button rows for picking backup contacts.
 * createBinding inflates each row and turns its inner field into a display-only label. bindItem
 * fills in the address text and checked state, then routes row taps to a ProfileActionHandler that
 * receives the row, the adapter (which holds both click callbacks) and the item.
 */
package app.settings.notifications

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.adapter.delegate.ItemDiffCallback2
import app.util.ClickUtils
import app.databinding.ToggleButtonBinding3
import app.flow2.ProfileActionHandler
import app.ui.base.BindingListAdapter
import app.util.BindingInflater as CommonHelpers
import com.melvedor.drarolio.common.widget.models.CheckableAddress

class BackupContactAdapter(
    val onItemClick: Function1<CheckableAddress, Unit>,
    val onDeleteClick: Function1<CheckableAddress, Unit>
) : BindingListAdapter<Any?, androidx.databinding.ViewDataBinding>(DIFF_CALLBACK, null) {

    companion object {
        val DIFF_CALLBACK: ItemDiffCallback2 = ItemDiffCallback2(16)
    }

    /**
     * Both casts assume that rows come from createBinding and that items are CheckableAddress;
     * anything else throws ClassCastException.
     */
    override fun bindItem(binding: androidx.databinding.ViewDataBinding, item: Any?) {
        val addressItemBinding: ToggleButtonBinding3 = binding as ToggleButtonBinding3
        val checkableAddress: CheckableAddress = item as CheckableAddress
        addressItemBinding.contentBinding.nestedBinding.setText(checkableAddress.address.getAddress())
        addressItemBinding.toggleButton.setChecked(checkableAddress.isChecked())
        ClickUtils.setClickListener(
            addressItemBinding.root,
            ProfileActionHandler(addressItemBinding, this, checkableAddress, 1)
        )
    }

    override fun createBinding(parent: ViewGroup): androidx.databinding.ViewDataBinding {
        val addressItemBinding: ToggleButtonBinding3 =
            CommonHelpers.inflateBinding(parent, 2131558797) as ToggleButtonBinding3
        val nestedInput = addressItemBinding.contentBinding.nestedBinding
        // The inner field is made non-clickable and non-focusable so taps fall through to the row
        // root that holds the click listener, and its background is cleared so it reads as plain
        // text.
        nestedInput.setClickable(false)
        nestedInput.setFocusable(false)
        nestedInput.setBackground(null as Drawable?)
        val context = addressItemBinding.root.getContext()
        val drawable: Drawable? = ContextCompat.getDrawable(
            context,
            2131231466
        )
        addressItemBinding.toggleButton.setBackground(drawable)
        return addressItemBinding
    }
}
