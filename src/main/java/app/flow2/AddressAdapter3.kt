/*
 * Shows one editable row per Address in a RecyclerView, with list diffing run on a background
 * executor. onCreateViewHolder builds each row's view once and gives it its dropdown entries and
 * touch listener. onBindViewHolder then fills the row from its Address and resets every listener,
 * so a recycled row never keeps behaviour from its previous item. Visibility picks, label picks
 * and remove clicks are passed back through the constructor's callbacks. submitList keeps its own
 * copy of the rows, and the list property reads from that copy.
 */
package app.flow2

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.d_2
import com.melvedor.drarolio.R
import app.adapter.delegate.ItemDiffCallback2
import app.databinding.AddressBinding
import app.model.ExecutorHolder
import app.ui.base.BindingViewHolder
import app.util.CommonUtils
import app.util.inflateBinding
import app.util.setOnClick
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType
import com.melvedor.drarolio.users.models.AddressVisibility
import com.melvedor.drarolio.common.types.AddressLabel
import com.melvedor.drarolio.ui.profile.AddressLabelItemClickListener
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Address Adapter
 */
class AddressAdapter3(
    appExecutors: ExecutorHolder,
    onVisibilityChangedEdit: (Address) -> Unit,
    onDeleteClickedEdit: (Address) -> Unit,
    onHolderClicked: (ViewHolder) -> Unit,
    onLabelsReordered: (Address) -> Unit,
    list: List<AddressLabel>
) : ListAdapter<Address, ViewHolder>(
    AsyncDifferConfig.Builder(diffCallback).setBackgroundThreadExecutor(appExecutors.resolveExecutor()).build()
) {

    companion object {
        /**
         * Lives in the companion object, so every adapter instance shares this one callback.
         */
        private val diffCallback = ItemDiffCallback2<Address>(8)

        // Without a configured executor, the shared two-thread diff executor is created once and reused
        private fun ExecutorHolder.resolveExecutor(): ExecutorService {
            // Synchronizing on d_2.a makes the null check and the creation one step, so two
            // adapters built at once cannot each create a pool.
            return singleThreadExecutor ?: synchronized(d_2.a) {
                if (d_2.b == null) {
                    d_2.b = Executors.newFixedThreadPool(2)
                }
                d_2.b
            }
        }

        @JvmStatic
        fun ellipsize2(textView: MaterialAutoCompleteTextView, text: String): CharSequence {
            // Gives a usable width only after the view has been measured, which is why
            // onBindViewHolder calls this from post. Example: a width of 300px with 16px padding
            // on each side, and 36dp equal to 108px at density 3, leaves 300 - 32 - 108 = 160px.
            val textWidthPx: Int =
                textView.measuredWidth - textView.paddingLeft - textView.paddingRight
            val bufferPx: Int = CommonUtils.dpToPx(textView.context, 36)
            return TextUtils.ellipsize(text, textView.paint, (textWidthPx - bufferPx).toFloat(), TextUtils.TruncateAt.END)
        }
    }

    /** A row's address copied with the visibility picked in its dropdown. */
    val onAddressChanged: (Address) -> Unit = onVisibilityChangedEdit

    private val onRemoveClick: (Address) -> Unit = onDeleteClickedEdit

    /** A press on a row's drag handle (ProfileTouchListener variant 0) hands over its holder. */
    @JvmField
    val onTypeSelected: (ViewHolder) -> Unit = onHolderClicked

    /** A row's address copied with the label picked in its label dropdown. */
    val onVisibilitySelected: (Address) -> Unit = onLabelsReordered

    /** The organization's address labels, in the order the label dropdown lists them. */
    internal val addressLabels: List<AddressLabel> = list

    /**
     * Used both to build the dropdown entries and to look up the picked position, so entry n
     * always maps to visibilities[n].
     */
    internal val visibilities: Array<AddressVisibility> = AddressVisibility.values()

    /**
     * A single watcher is shared by every phone row in this adapter.
     */
    private val phoneFormatter: PhoneNumberFormattingTextWatcher = PhoneNumberFormattingTextWatcher()

    private var items: ArrayList<Address> = ArrayList()

    /** The rows shown: reading gives the last submitted list, setting submits a copy of the new one. */
    var list: List<Address>
        get() = items
        set(value) = submitList(value)

    /**
     * Copies into a new ArrayList, so later changes to the caller's list do not reach the differ
     * or the list getter. A null list becomes an empty one.
     */
    override fun submitList(list: List<Address>?) {
        this.items = ArrayList(list ?: emptyList())
        super.submitList(this.items)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The casts rely on every holder coming from onCreateViewHolder.
        val appHolder = holder as BindingViewHolder
        val binding: AddressBinding = appHolder.binding as AddressBinding
        val appItem: Address = getItem(position)
        binding.address = appItem
        // The listener shows errors on this row's own input layout.
        appItem.setErrorListener { error -> binding.inputLayout.error = error }

        if (appItem.type == AddressType.PHONE) {
            // Removing before adding keeps the watcher attached exactly once when a phone row is
            // bound again.
            binding.inputText.removeTextChangedListener(phoneFormatter)
            binding.inputText.addTextChangedListener(phoneFormatter)
            binding.inputLayout.hint = binding.root.context.getString(R.string.enter_phone_number)

        } else {
            // A row recycled from a phone address would otherwise go on formatting this address as
            // a phone number.
            binding.inputText.removeTextChangedListener(phoneFormatter)
        }

        if (appItem.type == AddressType.PAGER) {
            binding.inputLayout.hint = binding.root.context.getString(R.string.enter_pager_number)
        }

        if(appItem.type == AddressType.ALPHANUMERIC_PAGER) {
            binding.inputLayout.hint = binding.root.context.getString(R.string.enter_alphanumeric_pager)
        }

        if(appItem.type == AddressType.EMAIL) {
            binding.inputLayout.hint = binding.root.context.getString(R.string.enter_email_address)
        }

        // Capitalized the same way as the entries built in onCreateViewHolder, so the shown text
        // matches one of them. Passing false keeps the dropdown from filtering its list.
        val visibilityDisplay: String = appItem.visibility.rawValue.replaceFirstChar { it.uppercase() }
        binding.visibilityDropdown.setText(visibilityDisplay, false)

        // Dropdown entries follow the order of the visibilities array
        binding.visibilityDropdown.setOnItemClickListener { _, _, position, _ ->
            onAddressChanged.invoke(appItem.copy(visibility = visibilities[position]))
        }

        // Runs after layout so the measured width is known
        binding.typeDropdown.post {
            val typeDropdown: MaterialAutoCompleteTextView = binding.typeDropdown
            typeDropdown.setText(ellipsize2(typeDropdown, typeDropdown.text.toString()), false)
        }

        // Label picks are handled by AddressLabelItemClickListener, which receives this row's
        // address, this adapter and the row's binding.
        binding.typeDropdown.setOnItemClickListener(AddressLabelItemClickListener(appItem, this, binding))

        binding.removeButton.setOnClick {
            onRemoveClick.invoke(appItem)
        }

        // Applies binding.address at once, so the row shows the new values before it is drawn.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Runs once per created view. Everything set here stays with the view across rebinds.
        val binding: AddressBinding = parent.inflateBinding(R.layout.over_source) as AddressBinding

        val visibilities = this.visibilities
            .map { it.rawValue.replaceFirstChar { char -> char.uppercase() } }

        val visibilityAdapter: ArrayAdapter<String> = ArrayAdapter(
            binding.root.context,
            android.R.layout.simple_list_item_1,
            visibilities
        )

        binding.visibilityDropdown.setAdapter(visibilityAdapter)

        val typeAdapter: ArrayAdapter<String> = ArrayAdapter(
            binding.root.context,
            android.R.layout.simple_list_item_1,
            addressLabels.map { it.rawValue }
        )

        binding.typeDropdown.setAdapter(typeAdapter)

        // Each new holder replaces this callback, so it writes to the input layout of the row
        // created most recently.
        addressValidationCallback = { error -> binding.inputLayout.error = error }

        val holder: BindingViewHolder = BindingViewHolder(binding)
        binding.touchTarget.setOnTouchListener(
            ProfileTouchListener(
                holder
            )
        )

        return holder
    }

    var addressValidationCallback: ((String?) -> Unit)? = null

    internal class ProfileTouchListener(private val holder2: ViewHolder) : View.OnTouchListener {
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            // Returns false so the touch is not consumed and the view's normal touch handling
            // still runs after the click and focus request.
            val holder: BindingViewHolder = holder2 as BindingViewHolder
            val binding: AddressBinding = holder.binding as AddressBinding
            binding.touchTarget.performClick()
            binding.touchTarget.requestFocus()
            return false
        }
    }


}
