/*
 * A single callback class whose branch selects one of several unrelated UI actions, with its three
 * untyped fields cast differently in each branch. Branch 0 is created through the secondary
 * constructor. It copies a field, found by label, into another section of the view model's field
 * list. The other branches toggle contact or selection buttons, dismiss dialogs after a callback
 * or an analytics event, or combine LiveData values into a MediatorLiveData.
 */
package app.flow2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.chat.member.ProfileDatePickerField
import app.chat.member.ProfileDropdownField
import app.chat.member.ProfileField
import app.chat.member.ProfileItem
import app.chat.member.ProfilePhoneField
import app.chat.member.ProfileSection
import app.chat.member.ProfileTextField
import app.chat.member.UserProfile
import chat.selection.ToggleItemBinder
import app.databinding.ToggleButtonBinding3
import app.databinding.ToggleImageBinding
import app.settings.notifications.BackupContactAdapter
import com.afollestad.materialdialogs.MaterialDialog
import com.melvedor.drarolio.common.widget.models.CheckableAddress
import com.melvedor.drarolio.ui.home.chat.message.MessageFragment
import com.melvedor.drarolio.ui.profile.ProfileVM
import com.melvedor.drarolio.ui.profile.fieldsState
import kotlinx.coroutines.flow.update
import java.util.UUID

class ProfileActionHandler(
    private val first: Any?,
    private val third: Any?,
    private val second: Any?,
    private val branch: Int,
    ) : Function1<Any?, Unit> {
      /**
       * Arguments are reordered so that first is the source section, third the anchor section and
       * second the view model, matching the casts in branch 0.
       */
      constructor(section: ProfileSection, vm: ProfileVM, anchor: ProfileSection): this(section, anchor, vm, 0)
      override fun invoke(t: Any?) { when(branch) {
    // When the toggle becomes selected, the adapter's item click receives the address; when it is
    // deselected, the delete handler receives it.
    1->{val binding=first as ToggleButtonBinding3;binding.toggleButton.toggle();val adapter=third as BackupContactAdapter;(if(binding.toggleButton.isSelected)adapter.onItemClick else adapter.onDeleteClick).invoke(second as CheckableAddress)}
    // This acts only when a different button is pressed: that button is toggled, the previous one
    // is unchecked, the new one is stored as current, and the click handler receives second.
    2->{val tn=(first as ToggleItemBinder).toggleButton;val bn=(third as ToggleImageBinding).mToggleButton;if(tn!=bn){bn.toggle();first.toggleButton?.setChecked(false);first.toggleButton=bn;(first.clickHandler as (Any?)->Unit).invoke(second)}}
    3->{(first as UserProfile).altContact?.let{c->(second as (Any)->Unit).invoke(c)};(third as MaterialDialog).dismiss()}
    4->{(first as MessageFragment).viewModel.let{vm->vm.analyticsLogger.delegate.trackEvent("dont_message_alert_dont_send_pressed",mapOf("user_status" to (third as UserProfile).workStatus.rawValue));(second as MaterialDialog).dismiss()}}
    // Branch 5 passes t first and the LiveData value second, while the else branch reverses that
    // order; a null source value leaves the mediator unchanged.
    5->{val value=(first as LiveData<Any?>).value;if(value!=null){(third as MediatorLiveData<Any?>).value=(second as Function2<Any?,Any?,Any?>).invoke(t,value)}}
    0->{
        val st = t as String
        val src = first as ProfileSection
        // The field is matched by label against the passed string; if no field matches, nothing
        // happens.
        src.profileFields.firstOrNull { (it as? ProfileField)?.label == st }?.let { f ->
            val vm = second as ProfileVM
            // Field copies get a NEW_ id with a random UUID so they differ from the source field;
            // other item types are inserted unchanged.
            val nf = when (f) {
                is ProfileTextField -> f.copy(id = "NEW_${UUID.randomUUID()}")
                is ProfilePhoneField -> f.copy(id = "NEW_${UUID.randomUUID()}")
                is ProfileDropdownField -> f.copy(id = "NEW_${UUID.randomUUID()}")
                is ProfileDatePickerField -> f.copy(id = "NEW_${UUID.randomUUID()}")
                else -> f
            }
            val dst = third as ProfileSection
            vm.fieldsState.update { o ->
                val n = ArrayList<Any>(o.size + 1).apply { addAll(o) }
                // Without a stored position for the target section, the copied list is returned
                // with nothing added. Otherwise, inserting at 4, for example, moves a stored 4 to
                // 5 and a 6 to 7, while a 3 stays.
                vm.positionByKey[dst.sectionId]?.let { at ->
                    n.add(at, nf)
                    if (nf is ProfileField) {
                        // The field is appended to the existing group for this section, or a new
                        // group is built from the target section holding only this field.
                        vm.groups.firstOrNull { it.sectionId == dst.sectionId }
                            ?.let { g -> vm.groups[vm.groups.indexOf(g)] = g.copy(profileFields = g.profileFields + nf) }
                            ?: vm.groups.add(dst.copy(profileFields = listOf(nf)))
                        vm.dirty = true
                    }
                    // Shift every stored position at or after the insertion point
                    vm.positionByKey.replaceAll { _, p -> if (p >= at) p + 1 else p }
                }
                n
            }
            // The listener is attached after the state update, so later edits to the new field run
            // ProfileSearchAction with branch 1.
            if (nf is ProfileField) nf.setValueChangeListener { ProfileSearchAction(vm, dst, nf, 1).invoke() }
        }
    }
    else->{val value=(first as MutableLiveData<Any?>).value;if(value!=null){(third as MediatorLiveData<Any?>).value=(second as Function2<Any?,Any?,Any?>).invoke(value,t)}}
}
  }
}
