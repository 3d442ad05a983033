/*
 * Shows a list of ValidationRule items in a RecyclerView using ten view types. getItemViewType
 * gets each item's type by calling countMatches with the adapter's TypeVisitor, onCreateViewHolder
 * turns that number into a holder, and onBindViewHolder hands the item at the same position to
 * that holder. Most branches inflate through CommonHelpers.inflateBinding, passing the view type
 * itself as the argument. The 2131558886 branch instead inflates its layout directly and checks
 * six child views before it builds an AttachmentGroupVH. Each constructor dependency goes only to
 * the holders whose constructors take it.
 */
package app.message.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.H1_2
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseViewHolder
import app.ui.base.DialogManager
import app.databinding.DropdownFieldBinding
import app.databinding.InputFieldBaseBinding
import app.databinding.InputFieldBinding
import app.databinding.RadioTextBinding
import app.databinding.RecyclerTextBinding
import app.databinding.SwitchItemBinding2
import app.databinding.TextInputBinding
import app.databinding.TextInputBinding2
import app.databinding.TextViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.melvedor.drarolio.ui.templatemessage.viewholders.AttachmentGroupVH
import app.adapter.delegate.ItemDiffCallback2
import app.form.holders.FormHolder
import escalation.PropertyChangeHandler
import app.util.BindingInflater as CommonHelpers
import app.adapters.InviteViewHolder
import app.adapters.MultiItemHolder
import app.hilt.fragment2.ItemViewHolder
import app.ui.holders.ItemViewHolder2
import mivalio.TextViewHolder
import app.form.ValidationRule
import java.time.format.DateTimeFormatter
import visitors.TypeVisitor

/**
 * Items reach the adapter through ListAdapter and are compared with the companion diffCallback,
 * which every instance of this adapter shares.
 */
class ChatMessageAdapter(private val lifecycleOwner: LifecycleOwner, private val typeVisitor: TypeVisitor, private val fragmentManager: FragmentManager, private val alertDialogHelper: DialogManager, private val formatter: DateTimeFormatter, private val templateActions: PropertyChangeHandler) : ListAdapter<ValidationRule, RecyclerView.ViewHolder>(diffCallback) {
    override fun getItemViewType(position: Int): Int {
        // The returned number must be one of the ten values handled in onCreateViewHolder; any
        // other value makes holder creation throw IllegalArgumentException.
        return this.getItem(position).countMatches(typeVisitor)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast requires every holder created below to extend BaseViewHolder; a
        // holder that does not would fail here with ClassCastException at bind time.
        val viewHolder = holder as BaseViewHolder
        viewHolder.bind(this.getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Each branch casts the inflated binding to the class its holder expects, so the view
            // type and the binding class must correspond; a mismatch fails with ClassCastException
            // when the holder is created.
            2131558840 -> MultiItemHolder(CommonHelpers.inflateBinding(parent, viewType) as InputFieldBaseBinding)
            2131558856 -> ItemViewHolder2(CommonHelpers.inflateBinding(parent, viewType) as RadioTextBinding)
            2131558802 -> FormHolder(CommonHelpers.inflateBinding(parent, viewType) as RecyclerTextBinding)
            2131558651 -> ItemViewHolder(CommonHelpers.inflateBinding(parent, viewType) as TextInputBinding)
            2131558839 -> MultiItemHolder(CommonHelpers.inflateBinding(parent, viewType) as InputFieldBinding)
            2131558879 -> FormHolder(CommonHelpers.inflateBinding(parent, viewType) as DropdownFieldBinding)
            2131558883 -> ItemViewHolder(CommonHelpers.inflateBinding(parent, viewType) as SwitchItemBinding2)
            2131558838 -> {
                val binding = CommonHelpers.inflateBinding(parent, viewType) as TextInputBinding2
                InviteViewHolder(binding, fragmentManager, alertDialogHelper, formatter)
            }
            // The same holder is built here with 1, while ConversationAdapter passes 0 for the
            // same view type.
            2131558798 -> TextViewHolder(CommonHelpers.inflateBinding(parent, viewType) as TextViewBinding, 1)
            2131558886 -> {
                // This branch skips inflateBinding: it inflates the layout with attachToRoot
                // false, because RecyclerView attaches holder views itself, and then assembles the
                // binding from looked-up children.
                val inflater = LayoutInflater.from(parent.getContext())

                val view = inflater.inflate(2131558886, parent, false)
                // Id of the first required child view that is missing
                var missingId = 2131362056
                // The lookups are nested so that missingId always holds the id of the lookup about
                // to run; when one returns null, control falls out of every enclosing block with
                // that id still set. For example, if the card view 2131362384 is absent, missingId
                // is 2131362384 when the throw is reached.
                val mcvCheckbox = ViewBindings.findChildViewById<MaterialButton>(view, 2131362056)
                if (mcvCheckbox != null) {
                    missingId = 2131362384
                    val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, 2131362384)
                    if (cardView != null) {
                        missingId = 2131362591
                        val mlvWrapper = ViewBindings.findChildViewById<LinearLayout>(view, 2131362591)
                        if (mlvWrapper != null) {
                            missingId = 2131362947
                            val mlvAttachmentListWrapper = ViewBindings.findChildViewById<RecyclerView>(view, 2131362947)
                            if (mlvAttachmentListWrapper != null) {
                                missingId = 2131363274
                                val mtvImageCount = ViewBindings.findChildViewById<TextView>(view, 2131363274)
                                if (mtvImageCount != null) {
                                    missingId = 2131363378
                                    val mtvTitle = ViewBindings.findChildViewById<TextView>(view, 2131363378)
                                    if (mtvTitle != null) {
                                        // The root is cast to LinearLayout, so a layout with
                                        // another root type fails here with ClassCastException
                                        // instead of the missing-view error.
                                        val binding = H1_2(view as LinearLayout, mcvCheckbox, cardView, mlvWrapper, mlvAttachmentListWrapper, mtvImageCount, mtvTitle)
                                        return AttachmentGroupVH(binding, this.lifecycleOwner, this.alertDialogHelper, this.templateActions)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; the id is turned into its resource
                // name so the message names the missing view.
                val resourceName = view.getResources().getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            else -> throw IllegalArgumentException("Unknown View Type")
        }
    }

    companion object {
        /**
         * Created once in the companion, so all adapters of this class share one diff callback.
         */
        val diffCallback = ItemDiffCallback2<ValidationRule>(24)
    }
}
