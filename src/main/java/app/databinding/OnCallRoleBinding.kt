/*
 * Binds one on-call role row to its views and turns a row click into contact events.
 * setStateItem(), setViewModel() and role change notifications only set bits in mDirtyFlags and
 * request a rebind. executeBindings() later reads the role and writes the avatar, title, subtitle
 * and status. The row root gets clickListener only on a full bind, and that listener routes clicks
 * to onClick(), which hands the events to the view model.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import androidx.databinding.ViewDataBinding

import adapters.DrawableAdapters
import analytics.ErrorLogger
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import avatars.RuntimeBinding
import callback.ClickHandler
import callback.ClickListener
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM
import com.melvedor.drarolio.users.models.User
import com.melvedor.drarolio.users.models.UserStatus
import events.NoContactEvent
import app.flow2.post
import app.hilt.fragment2.MessageUser
import app.hilt.fragment2.PageRole
import app.hilt.fragment2.ShowUserProfile
import app.models.roster.Role

/**
 * Slot 0 of the mapped array is the layout root, and slots 1 to 5 fill the base's icon and text
 * views.
 */
class OnCallRoleBinding private constructor(view: View, os: Array<Any?>) : OnCallHeaderBinding(
null, view, os[2] as ImageView?, os[4] as TextView?, os[1] as TextView?, os[5] as TextView?, os[3] as TextView?
), ClickHandler {
/**
 * Bit 1 is the role, 2 the view model and 4 the first full bind. invalidateAll() replaces the starting -1 with
 * 4.
 */
var mDirtyFlags: Long = -1L
val layoutRoot: androidx.constraintlayout.widget.ConstraintLayout
companion object {
// view id -> index in the mapped bindings array
val sViewsWithIds: SparseIntArray = SparseIntArray()
init {
sViewsWithIds.put(2131363352, 5)
}
}
val clickListener: ClickListener
constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds))
init {
// Clears the tags that mapBindings used to find views, then tags the root so the binding can be
// looked up from it.
this.icon.setTag(null)
this.layoutRoot = (os[0] as androidx.constraintlayout.widget.ConstraintLayout).also { it.setTag(null) }
this.subtitle.setTag(null)
this.mboundView5.setTag(null)
this.status.setTag(null)
setRootTag(view)
this.clickListener = ClickListener(1, 0, this)
// Leaves only bit 4 set, so the first executeBindings() fills every view and attaches the click
// listener.
invalidateAll()
}
/**
 * Slot 0 is the role. Only field id 0, a change of the whole object, marks bit 1. Changes to
 * single role properties return false and trigger no rebind.
 */
public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = when (localFieldId) {
0 -> {
val handled = obj as Role?
if (fieldId == 0) { synchronized(this) { mDirtyFlags = mDirtyFlags or 1L }
true
} else {
false
}
}
else -> { 
false
}
}
override fun setVariable(variableId: Int, value: Any?) = when {
84 == variableId -> {
setStateItem(value as Role?)
true
}
5 == variableId -> {
setViewModel(value as OnCallFragmentVM?)
true
}
else -> false
}
/**
 * Bit 2 is never tested in executeBindings(). The view model is only read when the row is clicked.
 */
override fun setViewModel(vm: OnCallFragmentVM?) {
this.viewModel = vm
synchronized(this) {
mDirtyFlags = mDirtyFlags or 2L
}
notifyPropertyChanged(5)
requestRebind()
}
override fun setStateItem(role: Role?) {
updateRegistration(0, role)
this.stateItem = role
synchronized(this) {
mDirtyFlags = mDirtyFlags or 1L
}
notifyPropertyChanged(84)
requestRebind()
}
override fun onClick(viewId: Int) {
val viewModel = viewModel
val role = this.stateItem
// With no view model the click does nothing, not even the log. For example, an active user plus a
// pager number posts [MessageUser, PageRole], while an inactive user with no pager posts
// [ShowUserProfile].
if (viewModel != null) {
val mapOf = mapOf(("role_id" to role!!.id))
(viewModel.logger as ErrorLogger).logEvent("Role clicked", mapOf)
val pagerNumber = role.pagerNumber
val user = role.user
// nobody to contact: neither an assigned user nor a pager number
if (user == null && pagerNumber.isNullOrEmpty()) {
viewModel.sessionEvents.post(NoContactEvent)
} else {
val events = ArrayList<Any>()
if (user != null) {
when (user.status) {
UserStatus.ACTIVE -> {
events.add(MessageUser(user.id, user.fullName))
}
else -> {
events.add(ShowUserProfile(user.id))
}
}
}
if (pagerNumber != null && pagerNumber.isNotEmpty()) {
events.add(PageRole(role))
}
viewModel.chatErrorEvents.post(events)
}
}
}
/**
 * Snapshots and clears the bits under the lock, so changes made meanwhile schedule another bind.
 * Mask 5 means a role change or a full bind. Bits from 8 up are set only inside this method, to
 * record which branch a derived value took.
 */
public override fun executeBindings() {
var dirty: Long
synchronized(this) {
dirty = this.mDirtyFlags
this.mDirtyFlags = 0L
}
val data2 = this.stateItem
val dataChanged = dirty and 5L
var dataTitle: String? = null
var roleName: String? = null
var data: User? = null
var roleUserInitials: String? = null
var roleAvatarUrl: String? = null
var dataUserNull: Boolean = false
var hasInitials: Boolean = false
var hasAvatarUrl: Boolean = false
if (dataChanged != 0L) {
if (data2 != null) {
dataTitle = data2.pagerNumber
roleName = data2.name
data = data2.user
}
if (data != null) {
roleUserInitials = data.initials
roleAvatarUrl = data.avatarUrl
}
dataUserNull = data == null
if (dataChanged != 0L) {
// Bit 128 means the role has a user and 256 that it has none. The name step tests 0x80 and the
// status step tests 0x100.
dirty = if (dataUserNull) { dirty or 256L } else { dirty or 128L }
}
val initialsEmpty = TextUtils.isEmpty(roleUserInitials)
val avatarUrlEmpty = TextUtils.isEmpty(roleAvatarUrl)
hasInitials = !initialsEmpty
hasAvatarUrl = !avatarUrlEmpty
if ((dirty and 5L) != 0L) {
dirty = if (!initialsEmpty) { dirty or 1024L } else { dirty or 512L }
}
if ((dirty and 5L) != 0L) {
dirty = if (!avatarUrlEmpty) { dirty or 16L } else { dirty or 8L }
}
}
// The icon is shown when an avatar URL or initials exist. For example, no URL but initials "AB"
// still shows it.
val iconVisible = if (dirty and 5L != 0L) {
if (hasAvatarUrl) true else hasInitials
} else {
false
}
var userFullName: String? = null
var initialsNull = false
if (dirty and 0x480L != 0L) {
if (data2 != null) {
data = data2.user
}
userFullName = if ((dirty and 0x80L != 0L) && data != null) {
data.fullName
} else {
null
}
if (dirty and 0x400L != 0L) {
if (data != null) {
roleUserInitials = data.initials
}
initialsNull = roleUserInitials == null
if (dirty and 0x400L != 0L) {
dirty = if (initialsNull) { dirty or 64L } else { dirty or 32L }
}
}
}
var textViewTextAndroidStringStatus: String? = null
if (dirty and 0x100L != 0L) {
// Picks one of two string resources by whether the pager number is empty. For example, pager "555"
// takes the second.
val pagerNumberIsEmpty = TextUtils.isEmpty(dataTitle)
if (dirty and 0x100L != 0L) {
dirty = if (pagerNumberIsEmpty) { dirty or 4096L } else { dirty or 2048L }
}
textViewTextAndroidStringStatus = status.getResources().getString(if (pagerNumberIsEmpty) 2132018327 else 2132018478)
}
// without a user the pager status is shown instead of a name
val dataUserFullName = if (dirty and 5L != 0L) {
if (dataUserNull) {
textViewTextAndroidStringStatus
} else {
userFullName
}
} else {
null
}
val dataUserInitials = if (dirty and 0x400L != 0L) {
RuntimeBinding.initialsDrawable(14, 20, if (initialsNull) "" else roleUserInitials)
} else {
null
}
// The initials drawable is the fallback image only when initials are non-empty; otherwise
// loadImage gets null for it.
val dataUserAvatarUrlOr = if (dirty and 5L != 0L) {
if (hasInitials) {
dataUserInitials
} else {
null
}
} else {
null
}
if (dirty and 5L != 0L) {
DrawableAdapters.setVisible(this.icon, iconVisible)
DrawableAdapters.loadImage(this.icon, roleAvatarUrl, dataUserAvatarUrlOr, true, false)
TextViewBindingAdapter.setText(this.subtitle, dataTitle)
TextViewBindingAdapter.setText(this.mboundView5, roleName)
TextViewBindingAdapter.setText(this.status, dataUserFullName)
}
// Only a full bind sets the listener; a later role change keeps the one already attached.
if (dirty and 4L != 0L) {
this.layoutRoot.setOnClickListener(this.clickListener)
}
}
override fun hasPendingBindings(): Boolean {
synchronized(this) {
if (this.mDirtyFlags == 0L) {
return false
}
}
return true
}
/**
 * Replaces any pending bits with 4, which the role masks include, so the next bind redoes
 * everything.
 */
override fun invalidateAll() {
synchronized(this) {
this.mDirtyFlags = 4L
}
requestRebind()
}
}
