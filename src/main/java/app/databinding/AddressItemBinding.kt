/*
 * Binds one Address to an editable text row: the address string becomes the input's text, and the
 * address type picks the input's keyboard type and the layout's hint. setAddress stores the value
 * and sets bit 0x1 of mDirtyFlags, invalidateAll sets 0x2, and each of them requests a rebind.
 * executeBindings later takes and clears the flags under the lock and writes only to the views
 * those bits reach. Within a pass, extra bits are ORed into the local copy so that later branches
 * know whether the type was phone (0x28) or not (0x14).
 */
package app.databinding

import android.widget.LinearLayout

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import androidx.databinding.DataBindingComponent
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.users.models.Address
import com.melvedor.drarolio.users.models.AddressType

public class AddressItemBinding(
  component: DataBindingComponent?,
  root: View,
  iconRight: ImageButton,
  inputLocal: TextInputEditText,
  layoutLocal: TextInputLayout,
  typeLocal: MaterialAutoCompleteTextView
) : AddressSelectionBinding(component, root, iconRight, inputLocal, layoutLocal, typeLocal) {

  public constructor(bindingComponent: DataBindingComponent?, view: View) :
    this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds))

  /**
   * Slot order comes from mapBindings: 0 is the root LinearLayout, 1 the layout, 2 the text input,
   * 4 the type dropdown and 5 the icon button.
   */
  private constructor(bindingComponent: DataBindingComponent?, view: View, mapped: Array<Any?>) :
    this(bindingComponent, view, mapped[5] as ImageButton, mapped[2] as TextInputEditText, mapped[1] as TextInputLayout, mapped[4] as MaterialAutoCompleteTextView) {
    mDirtyFlags = -1L
    inputText.setTag(null)
    (mapped[0] as LinearLayout).setTag(null)
    inputLayout.setTag(null)
    setRootTag(view)
    // Replaces the -1 set above with 0x2, so the first pass runs every branch gated by 0x3 even
    // before any address is set.
    invalidateAll()
  }
  @JvmField
  public var mDirtyFlags: Long = 0

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    // Copying and clearing the flags under the lock means that a setAddress arriving during this
    // pass sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    var addressAddress: String? = null
    var addressType: AddressType? = null
    val address: Address? = this.mAddress
    var addressTypeEMAIL: Boolean = false
    var hintInputLayoutAndroidStringCharacteristicsEmailAddressJavaLangObjectNullInputLayoutAndroidStringCharacteristicsPhoneLocalPart1Object: String? = null
    var inputLayoutAndroidStringCharacteristicsPhoneLocalPart1AndroidStringInputLayoutAndroidStringCharacteristicsEmailAddress: String? = null
    var addressTypePHONE: Boolean = false
    var usesApppgisehereattechstexttechniciansrcSomeMainjavits: Int = 0
    // Input type used for addresses that are not phone numbers
    var textInputType: Int = 1
    if ((dirtyFlags and 0x3L) != 0L) {
      // With a null address both fields stay null, so the type counts as neither phone nor email.
      if (address != null) {
        addressAddress = address.address
        addressType = address.type
      }
      // PHONE adds 0x8 and 0x20; any other type, null included, adds 0x4 and 0x10, which gate the
      // email checks below.
      addressTypePHONE = (addressType == AddressType.PHONE)
      if ((dirtyFlags and 0x3L) != 0L) {
        if (addressTypePHONE) {
          dirtyFlags = dirtyFlags or 0x28L
        }
        else {
          dirtyFlags = dirtyFlags or 0x14L
        }
      }
    }
    // Reached only for non-phone types. Bits 0x40 to 0x200 record the email result, but no later
    // branch tests them.
    if ((dirtyFlags and 0x14L) != 0L) {
      addressTypeEMAIL = (addressType == AddressType.EMAIL)
      if ((dirtyFlags and 0x4L) != 0L) {
        if (addressTypeEMAIL) {
          dirtyFlags = dirtyFlags or 0x80L
        }
        else {
          dirtyFlags = dirtyFlags or 0x40L
        }
      }
      if ((dirtyFlags and 0x10L) != 0L) {
        if (addressTypeEMAIL) {
          dirtyFlags = dirtyFlags or 0x200L
        }
        else {
          dirtyFlags = dirtyFlags or 0x100L
        }
      }
      // For non-phone types the hint is the first string when the type is EMAIL and the second one
      // otherwise, so a null type takes the second.
      if ((dirtyFlags and 0x4L) != 0L) {
        inputLayoutAndroidStringCharacteristicsPhoneLocalPart1AndroidStringInputLayoutAndroidStringCharacteristicsEmailAddress = if (addressTypeEMAIL) {
            inputLayout.getResources().getString(2132018004)
        }
        else {
          inputLayout.getResources().getString(2132017705)
        }
      }
      // EMAIL switches the type to 33, and other non-phone types keep the starting value 1, which
      // is InputType.TYPE_CLASS_TEXT. The 0 in the else branches arises only on phone or idle
      // passes, and the writes below never use it there.
      if ((dirtyFlags and 0x10L) != 0L) {
        if (addressTypeEMAIL) {
          // 33 is InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS.
          textInputType = 33
        }
      }
      else {
        textInputType = 0
      }
    }
    else {
      textInputType = 0
    }
    // Phone overrides both choices with its own hint string and input type 3, which is
    // InputType.TYPE_CLASS_PHONE. Trace: a PHONE address gives flags 0x29, skips the 0x14 block
    // and gets type 3, while an EMAIL address gives 0x15 and gets 33 with the email hint.
    if ((dirtyFlags and 0x3L) != 0L) {
      if (addressTypePHONE) {
        hintInputLayoutAndroidStringCharacteristicsEmailAddressJavaLangObjectNullInputLayoutAndroidStringCharacteristicsPhoneLocalPart1Object =
            inputLayout.getResources().getString(2132018016)
      }
      else {
        hintInputLayoutAndroidStringCharacteristicsEmailAddressJavaLangObjectNullInputLayoutAndroidStringCharacteristicsPhoneLocalPart1Object =
            inputLayoutAndroidStringCharacteristicsPhoneLocalPart1AndroidStringInputLayoutAndroidStringCharacteristicsEmailAddress
      }
      if (addressTypePHONE) {
        usesApppgisehereattechstexttechniciansrcSomeMainjavits = 3
      }
      else {
        usesApppgisehereattechstexttechniciansrcSomeMainjavits = textInputType
      }
    }
    // All three view writes share the 0x3 gate, so text, keyboard type and hint always change
    // together.
    if ((dirtyFlags and 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.inputText, addressAddress)
      this.inputText.setInputType(usesApppgisehereattechstexttechniciansrcSomeMainjavits)
      this.inputLayout.setHint(hintInputLayoutAndroidStringCharacteristicsEmailAddressJavaLangObjectNullInputLayoutAndroidStringCharacteristicsPhoneLocalPart1Object)
    }
  }

  public override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2
    }
    requestRebind()
  }

  /**
   * True while any bit is set, including the 0x2 that invalidateAll leaves before the first pass.
   */
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  /**
   * Id 47 is the only variable this binding accepts, and any other id returns false.
   */
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
        47 -> {
            setAddress(variable as Address?)
        }
        else -> variableSet = false
    }
    return variableSet
  }

  /**
   * Sets only bit 0x1. The views change later, in the pass that requestRebind schedules.
   */
  public override fun setAddress(address: Address?) {
    this.mAddress = address
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1
    }
    notifyPropertyChanged(47)
    super.requestRebind()
  }

  /**
   * No observable fields are registered, so there is nothing to react to.
   */
  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    return false
  }

  companion object {
    /**
     * Assigns three view ids to array slots 3, 4 and 5 so that mapBindings places those views at
     * fixed indices.
     */
    @JvmField
    public val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
      sViewsWithIds.put(2131363182, 3)
      sViewsWithIds.put(2131363396, 4)
      sViewsWithIds.put(2131362103, 5)
    }
  }
}
