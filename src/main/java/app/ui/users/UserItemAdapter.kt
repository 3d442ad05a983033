/*
 * Shows pending organization invites as list rows. createBinding inflates the invite item layout,
 * and bindItem fills it with the invite and the click holder. bindItem then styles the admins'
 * names and the inviter's name inside their localized sentences. The diff callback decides which
 * rows rebind when the list changes.
 */
package app.ui.users

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import android.view.ViewGroup
import app.api.errors.SpannableUtils
import app.chat.member.UserInvite
import app.databinding.AbstractItemDetailBinding
import app.model.ExecutorHolder
import app.ui.base.BindingListAdapter
import app.util.BindingInflater as CommonHelpers
import app.util.CommonUtils
import app.util.holder.CallbackHolder
import com.melvedor.drarolio.R

class UserItemAdapter(
    appExecutors: ExecutorHolder,
    private val clickListener: CallbackHolder
) : BindingListAdapter<UserInvite, ViewDataBinding>(UserItemDiffCallback, appExecutors) {

    override fun bindItem(binding: ViewDataBinding, item: UserInvite) {
        // Both casts rely on createBinding inflating this layout. Another binding type would throw
        // a ClassCastException here.
        val v = binding as AbstractItemDetailBinding
        val user = item as UserInvite
        v.setUser(user)
        v.setProfile(clickListener)
        val ctx = v.root.context
        val font = ResourcesCompat.getFont(ctx, R.font.profile_icon)
        val color = CommonUtils.resolveThemeAttribute(ctx, android.R.attr.textColorPrimary)
        // The admins are joined with the default ", " separator twice, once for the sentence and
        // once as the substring to style, so both results match.
        v.nameView.text = SpannableUtils.styleSubstring(
            ctx.getString(R.string.users_messages_invite_from, user.organization.admins.joinToString()),
            user.organization.admins.joinToString(),
            font, color
        )
        // The inviter's full name is passed both into the sentence and as the part to restyle with
        // the icon font and primary text color.
        v.timeView.text = SpannableUtils.styleSubstring(
            ctx.getString(R.string.users_messages_system_from, user.invitedBy.fullName),
            user.invitedBy.fullName, font, color
        )
    }

    override fun createBinding(parent: ViewGroup): ViewDataBinding {
        // The result is cast to the item binding type that bindItem expects.
        return CommonHelpers.inflateBinding(parent, R.layout.list_item_pending_organization_invite) as AbstractItemDetailBinding
    }
}
