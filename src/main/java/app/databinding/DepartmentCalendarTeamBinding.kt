/*
 * Binds one team entry in a department calendar. The team of a CalendarDay supplies the name label
 * and decides whether the list or the month label shows. A click on the card reports either an
 * empty team or the selected team to the DepartmentCalendarVM. setDayList sets 0x1, setViewModel
 * 0x2 and invalidateAll 0x4. Only 0x1 and 0x4 change views, because the view model is read when a
 * click happens rather than during a pass.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.chat.mapping.ViewBindingAdapters
import callback.ClickHandler
import callback.ClickListener
import com.google.android.material.card.MaterialCardView
import com.melvedor.drarolio.locating.models.Team
import com.melvedor.drarolio.ui.oncall.department.DepartmentCalendarVM
import com.melvedor.drarolio.ui.widget.NoTouchRecyclerView
import com.melvedor.drarolio.users.models.User
import calendar.CalendarDay

/**
 * Slots are 0 card, 1 yearLabel, 2 calendarList and 3 monthLabel; slots 4 and 5 come from
 * sViewsWithIds.
 */
public class DepartmentCalendarTeamBinding private constructor(
  root: View,
  bindings: Array<Any?>
) : DepartmentCalendarBinding(null, root, bindings[2] as NoTouchRecyclerView, bindings[3] as TextView,
    bindings[1] as TextView),
    ClickHandler {
  @JvmField
  public var mDirtyFlags: Long = -1

  @JvmField
  public val mCardView: MaterialCardView

  /**
   * Built in init with this binding as its ClickHandler, so card clicks end in onClick below.
   */
  @JvmField
  public val mCallback16: ClickListener

  /**
   * Passes no DataBindingComponent and no includes, and mapBindings fills six slots.
   */
  public constructor(root: View) : this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds))

  init {
    this.mCardView = bindings[0] as MaterialCardView
    this.mCardView.setTag(null)
    this.calendarList.setTag(null)
    this.monthLabel.setTag(null)
    this.yearLabel.setTag(null)
    this.setRootTag(root)
    // listeners
    this.mCallback16 = ClickListener(1, 0, this)
    // Leaves mDirtyFlags at 0x4 in place of the -1 start, so the first pass sets both the click
    // listener and the team views.
    this.invalidateAll()
  }

  public override fun executeBindings() {
    var dirtyFlags: Long = 0
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0
    }
    var teamMembersEmpty: Boolean = false
    var nameUserName: String? = null
    var teamMembers: List<User>? = null
    val itemDevelopment: CalendarDay? = this.dayList
    if ((dirtyFlags and 0x5L) != 0L) {
      var itemDevelopmentTitle: Team? = null
      if (itemDevelopment != null) {
          itemDevelopmentTitle = itemDevelopment.jTeam
      }
      if (itemDevelopmentTitle != null) {
          teamMembers = itemDevelopmentTitle.members
          nameUserName = itemDevelopmentTitle.name
      }
      // A null day, team or member list leaves teamMembersEmpty false, so the list stays visible
      // and the month label hidden.
      if (teamMembers != null) {
          teamMembersEmpty = teamMembers.isEmpty()
      }
    }
    // The listener is attached once per full invalidation, not for each new day.
    if ((dirtyFlags and 0x4L) != 0L) {
      this.mCardView.setOnClickListener(mCallback16)
    }
    if ((dirtyFlags and 0x5L) != 0L) {
      // The two views swap on emptiness: with no members the list hides and the month label shows,
      // and with members it is the reverse.
      ViewBindingAdapters.hideIf(this.calendarList, teamMembersEmpty)
      ViewBindingAdapters.showIf(this.monthLabel, teamMembersEmpty)
      TextViewBindingAdapter.setText(this.yearLabel, nameUserName)
    }
  }

  public override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L
    }
    requestRebind()
  }

  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    when(variableId) {
        47 -> {
            setDayList(variable as CalendarDay?)
        }
        5 -> {
            setViewModel(variable as DepartmentCalendarVM?)
        }
        else -> variableSet = false
    }
    return variableSet
  }

  public override fun setViewModel(viewModel: DepartmentCalendarVM?) {
    this.viewModel = viewModel
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x2L
    }
    notifyPropertyChanged(5)
    super.requestRebind()
  }

  public override fun setDayList(dayList: CalendarDay?) {
    this.dayList = dayList
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x1L
    }
    notifyPropertyChanged(47)
    super.requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean  {
    return false
  }

  /**
   * Reads the view model and the day at click time, so values set after the last pass are used,
   * and nothing happens if either is null. Example: a team with zero members fires emptyTeamEvent,
   * and a team with three members fires teamSelectedEvent with that team.
   */
  public override fun onClick(sourceEvents: Int): Unit  {
    val departmentCalendarJavaEvents: DepartmentCalendarVM? = this.viewModel
    val teamOnName: CalendarDay? = this.dayList
    if (departmentCalendarJavaEvents != null) {
      if (teamOnName != null) {
          val teamJTeam: Team = teamOnName.jTeam
          val teamJTeamMembers: List<User> = teamJTeam.members
          if (teamJTeamMembers.isEmpty()) {
            departmentCalendarJavaEvents.emptyTeamEvent.setValue(Unit)
          }
          else {
            departmentCalendarJavaEvents.teamSelectedEvent.setValue(teamJTeam)
          }
      }
    }
  }

  companion object {
    @JvmField
    public val sViewsWithIds: SparseIntArray = SparseIntArray()

    /**
     * Assigns the two ids to slots 4 and 5.
     */
    init {
      sViewsWithIds.put(2131362458, 4)
      sViewsWithIds.put(2131362486, 5)
    }
  }
}
