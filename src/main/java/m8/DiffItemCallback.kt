/*
 * One DiffUtil.ItemCallback class serves several adapters by switching on an integer type fixed at
 * construction. Each branch casts both items to the class that type expects, so a callback must
 * only receive items of that class, or the cast throws ClassCastException. Types 0 and 2 differ
 * only in what counts as equal contents.
 */
package m8

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import escalation.ActiveEscalation
import escalation.EscalationLevelVM

/**
 * Diff callback whose comparison depends on [type]:
 * 0 and 2 compare escalations, 1 compares strings, any other value compares escalation levels.
 */
class DiffItemCallback<T : Any>(val type: Int) : DiffUtil.ItemCallback<T>() {

  /**
   * The lint check is suppressed because types 0 and 1 compare contents with the items' equals.
   */
  @SuppressLint("DiffUtilEquals")
  override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
    return when (type) {
      0 -> {
        oldItem as ActiveEscalation
        newItem as ActiveEscalation
        oldItem == newItem
      }
      1 -> {
        oldItem as String
        newItem as String
        oldItem == newItem
      }
      2 -> {
        oldItem as ActiveEscalation
        newItem as ActiveEscalation
        // Only these four fields count, so a change limited to other fields, such as endedAt, is
        // treated as unchanged contents.
        oldItem.id == newItem.id &&
          oldItem.type.rawValue == newItem.type.rawValue &&
          oldItem.state.rawValue == newItem.state.rawValue && oldItem.message == newItem.message
      }
      else -> {
        oldItem as EscalationLevelVM
        newItem as EscalationLevelVM
        // Levels count as equal contents only when escalation id, name, level and state all match.
        oldItem.escalationId == newItem.escalationId &&
          oldItem.name == newItem.name &&
          oldItem.level == newItem.level &&
          oldItem.state == newItem.state
      }
    }
  }

  /**
   * Only identity fields here: id for escalations, escalationId and level for levels, full value for
   * strings.
   */
  override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
    return when (type) {
      0 -> {
        oldItem as ActiveEscalation
        newItem as ActiveEscalation
        oldItem.id == newItem.id
      }
      1 -> {
        oldItem as String
        newItem as String
        oldItem == newItem
      }
      2 -> {
        oldItem as ActiveEscalation
        newItem as ActiveEscalation
        oldItem.id == newItem.id
      }
      else -> {
        oldItem as EscalationLevelVM
        newItem as EscalationLevelVM
        oldItem.escalationId == newItem.escalationId && oldItem.level == newItem.level
      }
    }
  }

  companion object {
    /**
     * Type 0, used by ActorItemAdapter, compares whole escalations with equals.
     */
    val DIFF_CALLBACK = DiffItemCallback<ActiveEscalation>(0)
  }
}
