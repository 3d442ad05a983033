/*
 * List adapter whose kind picks both the row layout and how each item is bound. Kind 0 shows
 * Avatar items in the inline team avatar layout, and any other kind shows User items in the team
 * distribution layout. createBinding and bindItem read the same kind, so each binding matches its
 * expected item type. An item of the other type makes the casts throw.
 */
package app.ui.recycler

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil.ItemCallback
import app.binding.BindingBase
import app.databinding.AvatarBinding
import app.databinding.UserAvatarBinding
import app.model.ExecutorHolder
import app.support3.initialsOf
import app.ui.base.BindingListAdapter
import app.util.BindingInflater as CommonHelpers
import com.melvedor.drarolio.R
import com.melvedor.drarolio.users.models.Avatar
import com.melvedor.drarolio.users.models.User

class UserListDelegate(
    diffCallback: ItemCallback<Any>,
    executorHolder: ExecutorHolder?,
    private val kind: Int
) : BindingListAdapter<Any, BindingBase>(diffCallback, executorHolder) {
    override fun bindItem(binding: BindingBase, item: Any) {
        when (kind) {
            0 -> {
                val avatarBinding: AvatarBinding = binding as AvatarBinding
                val avatar: Avatar = item as Avatar
                avatarBinding.setAvatar(avatar)
                // setUrl receives the initials derived from avatar.name, not a value read from the
                // avatar itself.
                val initialsOf = initialsOf(avatar.name)
                avatarBinding.setUrl(initialsOf)
            }

            else -> {
                val userAvatarBinding: UserAvatarBinding = binding as UserAvatarBinding
                val user: User = item as User
                userAvatarBinding.setUser(user)
            }
        }
    }

    /**
     * The diff callback and executor come from the constructor, so the caller must supply a
     * callback that accepts this kind's item type. For example, ItemDiffCallback.SHARED casts
     * items to Avatar.
     */
    override fun createBinding(parent: ViewGroup): BindingBase {
        return when (kind) {
            0 -> CommonHelpers.inflateBinding<AvatarBinding>(parent, R.layout.list_item_inline_team_avatar)
            else -> CommonHelpers.inflateBinding<UserAvatarBinding>(parent, R.layout.list_item_team_distribution)
        }
    }
}
