package listing

import androidx.recyclerview.widget.DiffUtil
import com.melvedor.drarolio.users.models.User

/** How a list of members (User items) tells its rows apart: DEFAULT matches rows by user id and redraws a changed user. */
object MemberListStyle {

    val DEFAULT: DiffUtil.ItemCallback<Any> = object : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as User).id == (newItem as User).id

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
