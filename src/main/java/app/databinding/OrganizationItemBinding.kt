/*
 * Binds one organization row. The avatar and name come from the organization, and its isCurrent
 * flag chooses an end drawable and a bold or regular font for the name. Setting the organization
 * registers it for change callbacks and sets bit 0x1, property 18 sets 0x2, and invalidateAll sets
 * 0x4. executeBindings clears the mask and updates each group of views only when its bits are
 * present.
 */
package app.databinding

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.databinding.adapters.TextViewBindingAdapter

import adapters.DrawableAdapters
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.melvedor.drarolio.organizations.models.Organization
import androidx.appcompat.content.res.AppCompatResources

/**
 * Passes the base class one local field slot, used for the organization at id 0.
 */
class OrganizationItemBinding(
    bindingComponent: DataBindingComponent?,
    localView: View,
    val avatarView: ImageView,
    val nameView: TextView,
) : ViewDataBinding(bindingComponent, localView, 1) {

    constructor(bindingComponent: DataBindingComponent?, view: View) :
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null))

    /**
     * Slot 0 is the root ConstraintLayout, 1 the avatar and 2 the name. The final invalidateAll
     * replaces the -1 mask with the full-rebind bit 4.
     */
    private constructor(bindingComponent: DataBindingComponent?, view: View, mapped: Array<Any?>) :
        this(bindingComponent, view, mapped[1] as ImageView, mapped[2] as TextView) {
        mDirtyFlags = -1L
        avatarView.setTag(null)
        (mapped[0] as ConstraintLayout).setTag(null)
        nameView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
    var mOrganization: Organization? = null

    var mDirtyFlags: Long = 0

    /**
     * There are no included bindings, so only this binding's mask counts.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeMOrganization(obj, fieldId)
        }
        return false
    }

    private fun onChangeMOrganization(obj: Any?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
            18 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Only id 47 is accepted; every other id returns false.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (47 == variableId) {
            setOrganization(organization = variable as Organization?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    public fun setOrganization(organization: Organization?) {
        // Registers the new organization so its property changes reach onFieldChange. A null
        // organization clears the registration.
        updateRegistration(0, organization)
        mOrganization = organization
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(47)
        super.requestRebind()
    }

    protected override fun executeBindings() {
        var isCurrent: Boolean
        var drawable: Drawable? = null
        var fontName: String? = null
        var orgName: String? = null
        var imageUrl: String? = null
        var dirtyFlags = synchronized(this) {
            val index = mDirtyFlags
            mDirtyFlags = 0
            index
        }
        val organization = mOrganization
        // Mask 7 restyles the name on any change. Mask 5 leaves out property 18. Example: a lone
        // 0x2 changes the drawable and font but not the avatar or the text.
        if (dirtyFlags and 7L != 0L) {
            // A null organization counts as not current, which gives no drawable and the regular
            // font.
            isCurrent = if (organization != null) {
                organization.isCurrent
            } else {
                false
            }
            if (dirtyFlags and 7L != 0L) {
                dirtyFlags = if (isCurrent) {
                    dirtyFlags or 80L
                } else {
                    dirtyFlags or 40L
                }
            }
            val currentDrawable = if (isCurrent) {
                AppCompatResources.getDrawable(this.nameView.context, 2131231185)
            } else {
                null
            }
            drawable = currentDrawable
            fontName = if (isCurrent) {
                "open_sans_bold"
            } else {
                "open_sans_regular"
            }
            // For a null organization, the URL and name stay null, so the text is cleared and
            // loadImage gets a null URL.
            if (dirtyFlags and 5L != 0L && organization != null) {
                imageUrl = organization.avatarUrl
                orgName = organization.name
            }
        }
        if (dirtyFlags and 5L != 0L) {
            DrawableAdapters.loadImage(
                view = this.avatarView,
                imageUrl = imageUrl,
                error = null,
                fade = true,
                show = false
            )
            TextViewBindingAdapter.setText(this.nameView, orgName)
        }
        if (dirtyFlags and 7L != 0L) {
            // The drawable goes in the right slot. Null removes it for rows that are not current.
            this.nameView.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            )
            DrawableAdapters.setFontFamily(textView = this.nameView, fontFamilyName = fontName)
        }
    }
}
