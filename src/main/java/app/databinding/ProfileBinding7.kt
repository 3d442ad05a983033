/*
 * Binds a ProfileVM to the profile screen: a header with avatar, title and subtitle, an extended
 * FAB, four included icon-with-text rows and a RecyclerView. Each StateFlow on the view model is
 * registered under a local field id whose dirty bit is 1 shl id. A new flow value therefore sets
 * that bit through onFieldChange, and the next rebind recomputes only the views that depend on it.
 * executeBindings updates this layout's views and then runs the included bindings.
 * hasPendingBindings, invalidateAll and setLifecycleOwner likewise fan out to those included
 * bindings, and a FAB click asks the view model to open profile editing.
 */
package app.databinding

import adapters.DrawableAdapters
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBinding.IncludedLayouts
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import callback.ClickHandler
import callback.ClickListener
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.melvedor.drarolio.ui.profile.ProfileVM
import com.melvedor.drarolio.users.models.User
import kotlinx.coroutines.flow.StateFlow

class ProfileBinding7 private constructor(root: View, sparseIntArray: Array<Any?>) : ProfileContentBinding(null, root, sparseIntArray[6] as ProfileImageBinding?, sparseIntArray[4] as ConstraintLayout?, sparseIntArray[5] as ExtendedFloatingActionButton?, sparseIntArray[7] as ActionButtonBinding3?, sparseIntArray[10] as ActionButtonBinding3?, sparseIntArray[9] as ActionButtonBinding3?, sparseIntArray[8] as ActionButtonBinding3?, sparseIntArray[11] as RecyclerView?, sparseIntArray[2] as TextView?, sparseIntArray[3] as TextView?), ClickHandler {
    // fields
    // Bits 0x1-0x400 track observed fields, 0x800 the view model, 0x1000 a full rebind
    @JvmField var dirtyFlags: Long = -1
    @JvmField val fabClickListener: ClickListener

    // methods
    override fun onFieldChange(localFieldId: Int, targetObj: Any?, fieldId: Int): Boolean {
        // Local ids 0 loading, 1 profileState, 6 avatarDrawable, 7 showDeleteButton, 8
        // showEditButton and 10 showAvatar are the StateFlow registrations made in
        // executeBindings; ids 2 to 5 and 9 are cast to included binding types. Only fieldId 0
        // marks anything dirty, and returning true lets the base class schedule the rebind.
        when (localFieldId) {
            0 -> {
                targetObj as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                targetObj as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                targetObj as ProfileImageBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                targetObj as ActionButtonBinding3?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                targetObj as ActionButtonBinding3?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 16L
                    }
                    return true
                }
                return false
            }
            5 -> {
                targetObj as ActionButtonBinding3?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 32L
                    }
                    return true
                }
                return false
            }
            6 -> {
                targetObj as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 64L
                    }
                    return true
                }
                return false
            }
            7 -> {
                targetObj as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 128L
                    }
                    return true
                }
                return false
            }
            8 -> {
                targetObj as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 256L
                    }
                    return true
                }
                return false
            }
            9 -> {
                targetObj as ActionButtonBinding3?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 512L
                    }
                    return true
                }
                return false
            }
            10 -> {
                targetObj as StateFlow<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1024L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // Included bindings hold their own lifecycle owner, so without these assignments their
        // lifecycle-aware observation would not follow this screen's owner.
        appBar.lifecycleOwner = lifecycleOwner
        firstRow.lifecycleOwner = lifecycleOwner
        fourthRow.lifecycleOwner = lifecycleOwner
        thirdRow.lifecycleOwner = lifecycleOwner
        secondRow.lifecycleOwner = lifecycleOwner
    }

    override fun setVariable(id: Int, value: Any?): Boolean {
        var flag = true
        if (91 == id) setViewModel(value as ProfileVM?) else flag = false
        return flag
    }

    override fun setViewModel(viewModel: ProfileVM?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 0x800 is in every mask that guards a flow read in executeBindings, so a new view
            // model causes every flow to be read again and re-registered.
            dirtyFlags = dirtyFlags or 0x800L
        }
        notifyPropertyChanged(91)
        requestRebind()
    }

    override fun onClick(view: Int) {
        // The click id is ignored; fabClickListener is the only listener this class creates.
        val vm = viewModel
        if (vm != null) vm.navigateToEditProfile()
    }

    override fun executeBindings() {
        var long: Long = 0
        synchronized(this) {
            long = dirtyFlags
            dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var mode = false
        var url1: String? = null
        var enabled = false
        var url: Drawable? = null
        var i: Boolean? = null
        var editVisible: Boolean? = null
        var text2: String? = null
        var self = false
        var text3: String? = null
        var isEmpty = false
        // 0x1DC3 is the full and view-model bits plus flow bits 0x1, 0x2, 0x40, 0x80, 0x100 and
        // 0x400; changes limited to the included bindings' bits skip the whole block.
        if ((0x1DC3L and long) != 0L) {
            if ((long and 0x1801L) != 0L) {
                val loading = viewModel?.loading
                // Registration swaps the flow observed under local id 0, so a replaced view model
                // stops driving this binding; safeUnbox turns a null flow or null value into
                // false.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loading)
                mode = safeUnbox(loading?.value as Boolean?)
            }
            // 0x1C02 also holds showAvatar's bit 0x400, because the shell test below decides
            // whether showAvatar is read at all.
            val l1 = long and 0x1C02L
            if (l1 != 0L) {
                val profileState = viewModel?.profileState
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, profileState)
                val user = profileState?.value as User?
                if ((long and 0x1802L) != 0L) {
                    if (user != null) {
                        url1 = user.avatarUrl
                        text2 = user.fullName
                        self = user.isSelf
                        text3 = user.jobTitle
                    }
                    // With no user the job title stays null, TextUtils.isEmpty returns true, and
                    // the subtitle is passed setGone(true).
                    isEmpty = TextUtils.isEmpty(text3)
                }
                // A null user counts as not a shell, so enabled is true and bit 0x4000 is set; for
                // a shell user enabled is false, bit 0x2000 is set, and showAvatar is neither read
                // nor registered.
                val shell = user?.isShell() ?: false
                enabled = !shell
                if (l1 != 0L) {
                    long = long or if (!shell) 0x4000L else 0x2000L
                }
            }
            if ((long and 0x1840L) != 0L) {
                val avatarDrawable = viewModel?.avatarDrawable
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, avatarDrawable)
                url = avatarDrawable?.value
            }
            if ((long and 0x1880L) != 0L) {
                val showDeleteButton = viewModel?.showDeleteButton
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, showDeleteButton)
                i = showDeleteButton?.value as Boolean?
            }
            if ((long and 0x1900L) != 0L) {
                val showEditButton = viewModel?.showEditButton
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, showEditButton)
                editVisible = showEditButton?.value as Boolean?
            }
        }
        var image2: Boolean
        // showAvatar is observed only while the profile is not a shell, because bit 0x4000 comes
        // solely from the branch above.
        if ((long and 0x4000L) != 0L) {
            val showAvatar = viewModel?.showAvatar
            ViewDataBindingKtx.updateStateFlowRegistration(this, 10, showAvatar)
            image2 = safeUnbox(showAvatar?.value as Boolean?)
        } else {
            image2 = false
        }
        val mode2 = long and 0x1C02L
        // The fourth row is enabled only when showAvatar is true and the user is not a shell; e.g.
        // a shell user with showAvatar true still yields image2 = false.
        if (mode2 == 0L || !enabled) {
            image2 = false
        }
        if ((long and 0x1840L) != 0L) {
            appBar.placeholder = url
        }
        // The header, FAB visibility, first row and texts share one guard because they all derive
        // from the same User value.
        if ((long and 0x1802L) != 0L) {
            appBar.setUrl(url1)
            DrawableAdapters.setVisible(fab, self)
            firstRow.setEnabled(enabled)
            TextViewBindingAdapter.setText(titleText, text2)
            TextViewBindingAdapter.setText(subtitleText, text3)
            DrawableAdapters.setGone(subtitleText, isEmpty)
        }
        // Bit 0x1000 is set only by invalidateAll, so the FAB listener and the fixed icons and
        // labels of the four rows are applied once per full rebind, not on every state change.
        if ((long and 0x1000L) != 0L) {
            fab.setOnClickListener(fabClickListener)
            firstRow.setIcon(AppCompatResources.getDrawable(this.root.context, 2131231274))
            firstRow.setText(this.root.resources.getString(2132017263))
            secondRow.setIcon(AppCompatResources.getDrawable(this.root.context, 2131231211))
            secondRow.setText(this.root.resources.getString(2132017238))
            thirdRow.setIcon(AppCompatResources.getDrawable(this.root.context, 2131231282))
            thirdRow.setText(this.root.resources.getString(2132017271))
            fourthRow.setIcon(AppCompatResources.getDrawable(this.root.context, 2131231290))
            fourthRow.setText(this.root.resources.getString(2132017206))
        }
        if ((long and 0x1801L) != 0L) {
            // While loading is true the FAB is shrunk; otherwise it is extended.
            if (mode) {
                fab.shrink()
            } else {
                fab.extend()
            }
        }
        if ((long and 0x1880L) != 0L) {
            // secondRow and thirdRow receive the nullable Boolean straight from their flows, so a
            // null value is passed through rather than unboxed.
            secondRow.setEnabled(i)
        }
        if ((long and 0x1900L) != 0L) {
            thirdRow.setEnabled(editVisible)
        }
        if (mode2 != 0L) {
            fourthRow.setEnabled(image2)
        }
        // Included bindings run after this binding's own views, so values just pushed into them,
        // such as the avatar url and the row states, are bound in the same pass.
        executeBindingsOn(appBar)
        executeBindingsOn(firstRow)
        executeBindingsOn(fourthRow)
        executeBindingsOn(thirdRow)
        executeBindingsOn(secondRow)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; pending work in any
            // included binding also counts.
            if (dirtyFlags != 0L) return true
        }
        if (appBar.hasPendingBindings()) return true
        if (firstRow.hasPendingBindings()) return true
        if (fourthRow.hasPendingBindings()) return true
        if (thirdRow.hasPendingBindings()) return true
        if (secondRow.hasPendingBindings()) return true
        return false
    }

    override fun invalidateAll() {
        // Assigning 0x1000 replaces any partial bits, and every mask above includes it, so the
        // next pass recomputes everything; the included bindings are invalidated as well.
        synchronized(this) { dirtyFlags = 4096 }
        appBar.invalidateAll()
        firstRow.invalidateAll()
        fourthRow.invalidateAll()
        thirdRow.invalidateAll()
        secondRow.invalidateAll()
        requestRebind()
    }

    init {
        // Each included binding is attached to this one so that it is treated as part of this
        // binding.
        setContainedBinding(appBar)
        contentLayout.tag = null
        fab.tag = null
        setContainedBinding(firstRow)
        setContainedBinding(secondRow)
        setContainedBinding(thirdRow)
        setContainedBinding(fourthRow)
        (sparseIntArray[0] as FrameLayout).tag = null
        (sparseIntArray[1] as LinearLayout).tag = null
        titleText.tag = null
        subtitleText.tag = null
        setRootTag(root)
        fabClickListener = ClickListener(1, 0, this)
        invalidateAll()
    }

    companion object {
        /**
         * Twelve slots are mapped: slot 1 holds the large-avatar include at slot 6, slot 4 holds
         * the four vertical icon-with-text includes at slots 7 to 10, and sViewsWithIds places one
         * view found by id into slot 11, the RecyclerView passed to the parent constructor.
         */
        private val sIncludes: IncludedLayouts = IncludedLayouts(12)
        @JvmField val sViewsWithIds: SparseIntArray

        init {
            sIncludes.setIncludes(1, arrayOf("view_avatar_large"), intArrayOf(6), intArrayOf(2131558791))
            sIncludes.setIncludes(4, arrayOf("view_icon_with_text_vertical", "view_icon_with_text_vertical", "view_icon_with_text_vertical", "view_icon_with_text_vertical"), intArrayOf(7, 8, 9, 10), intArrayOf(2131558835, 2131558835, 2131558835, 2131558835))
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(2131362951, 11)
        }
    }

    /**
     * The companion's tables are built when the class is initialised, before this constructor can
     * pass them to mapBindings.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 12, sIncludes, sViewsWithIds))
}
