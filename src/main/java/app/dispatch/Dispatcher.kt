/*
 * Routes several unrelated roles through one class by a numeric kind. The secondary constructor
 * picks a target object for each kind. The permission callbacks cast that target to one of three
 * contacts screens, then log, launch a contacts-permission request, show an invite dialog or show
 * a denial message. The header methods build and fill a calendar week-day header. bindHeader reads
 * the target as an Array<DayOfWeek>, so it works only on an instance built with kind 17; a target
 * that does not match its kind makes the callbacks' casts throw ClassCastException.
 */
package app.dispatch

import android.Manifest
import android.app.ActivityOptions
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import apollo.cache.HeaderContainer
import app.binding.BindingHolder
import app.header.MonthHeaderBinder
import app.log.Logger
import app.permissions.PermissionCallbacks
import app.ui.FragmentMessages
import app.ui.holders.LinearLayoutViewHolder
import app.util.ElementPair
import com.melvedor.drarolio.R
import com.melvedor.drarolio.ui.common.dialogs.InviteUserToOrganizationFromContactsDF
import com.melvedor.drarolio.ui.common.mirivel.MiriVelActivity
import com.melvedor.drarolio.ui.contacts.ContactListFragment
import com.melvedor.drarolio.ui.contacts.ContactsFragment
import com.kizitonwose.calendarview.model.CalendarMonth
import java.time.DayOfWeek
import java.time.temporal.WeekFields
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantReadWriteLock

// The library-internal roles of this merged class (and its other constructors) stand unchanged in DispatcherInternals.kt.
class Dispatcher(
    var target: Any?,
    val kind: Int,
) :
    MonthHeaderBinder,
    PermissionCallbacks {
    /**
     * Builds the target from the kind alone: 6 and 18 leave it null, 7 makes a
     * ReentrantReadWriteLock, 17 makes the locale-ordered week days, and any other kind makes an
     * empty ConcurrentHashMap with initial capacity 16.
     */
    constructor(kind: Int) : this(
        null,
        kind,
    ) {
        when (kind) {
            6 -> {}
            7 -> target = ReentrantReadWriteLock()
            17 -> target = run {

                var weekDaysArr = DayOfWeek.values()
                var firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
                // Rotate the week so that it starts with the locale's first day
                if (firstDayOfWeek != DayOfWeek.MONDAY) {
                    // DayOfWeek.values() runs MONDAY to SUNDAY with ordinals 0 to 6. For a
                    // Sunday-first locale, rhs is 6, so the slices give [SUNDAY] followed by
                    // [MONDAY..SATURDAY], which is SUNDAY, MONDAY, and so on up to SATURDAY.
                    val rhs = firstDayOfWeek.ordinal
                    weekDaysArr = weekDaysArr.sliceArray(rhs..weekDaysArr.indices.endInclusive) +
                        weekDaysArr.sliceArray(0 until rhs)
                }
                // The array is the value of run and becomes the target that bindHeader later
                // reads.
                weekDaysArr
            }
            18 -> target = null
            else -> target = ConcurrentHashMap<Any, Any>(16)
        }
    }

    /**
     * Kind 21 targets a ContactListFragment, kind 8 an MiriVelActivity, and every other
     * kind a ContactsFragment. The same mapping applies in onShowRationale, onRequestPermission
     * and onPermissionDeniedPermanently.
     */
    override fun onPermissionGranted() {
        when (this.kind) {
            21 -> {
                q6Info(
                    (this.target as ContactListFragment).logger,
                    "Permission Granted...",
                )
                // The dialog goes on the fragment's child fragment manager, tagged with its class
                // simple name.
                InviteUserToOrganizationFromContactsDF()
                    .show(
                        (this.target as ContactListFragment).childFragmentManager,
                        InviteUserToOrganizationFromContactsDF::class.java.simpleName,
                    )
            }
            8 -> {
                q6Info(
                    (this.target as MiriVelActivity).logger,
                    "Permission Granted...",
                )
                // An activity has no child fragment manager, so this branch shows the dialog
                // through its supportFragmentManager instead.
                InviteUserToOrganizationFromContactsDF()
                    .show(
                        (this.target as MiriVelActivity).supportFragmentManager,
                        InviteUserToOrganizationFromContactsDF::class.java.simpleName,
                    )
            }
            else -> {
                q6Info(
                    (this.target as ContactsFragment).logger,
                    "Permission Granted...",
                )
                InviteUserToOrganizationFromContactsDF()
                    .show(
                        (this.target as ContactsFragment).childFragmentManager,
                        InviteUserToOrganizationFromContactsDF::class.java.simpleName,
                    )
            }
        }
    }

    /**
     * Thin wrapper that forwards the logger and message unchanged to Logger.info.
     */
    private fun q6Info(logger: Logger, message: String) {
        Logger.info(logger, message)
    }

    override fun onShowRationale() {
        when (this.kind) {
            21 -> Logger.warn(
                (this.target as ContactListFragment).logger,
                "Displaying permission rationale to provide additional context.",
            )
            8 -> Logger.warn(
                (this.target as MiriVelActivity).logger,
                "Displaying permission rationale to provide additional context.",
            )
            else -> Logger.warn(
                (this.target as ContactsFragment).logger,
                "Displaying permission rationale to provide additional context.",
            )
        }
    }

    /**
     * Each branch writes its log entry before launching the target's permissionLauncher with
     * READ_CONTACTS, so the entry always comes before the system prompt.
     */
    override fun onRequestPermission() {
        when (this.kind) {
            21 -> {
                Logger.info(
                    (this.target as ContactListFragment).logger,
                    "Requesting location permission from user...",
                )
                (this.target as ContactListFragment).permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
            8 -> {
                Logger.info(
                    (this.target as MiriVelActivity).logger,
                    "Requesting location permission from user...",
                )
                (this.target as MiriVelActivity).permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
            else -> {
                Logger.info(
                    (this.target as ContactsFragment).logger,
                    "Requesting location permission from user...",
                )
                (this.target as ContactsFragment).permissionLauncher.launch(Manifest.permission.READ_CONTACTS)
            }
        }
    }

    override fun onPermissionDeniedPermanently() {
        when (this.kind) {
            21 -> {
                Logger.warn(
                    (this.target as ContactListFragment).logger,
                    "Permission denied permanently...",
                )
                FragmentMessages.showMessage((this.target as ContactListFragment), "Permission Denied")
            }
            // For kind 8 the permanent denial is only logged; unlike the fragment branches, no
            // message is shown to the user.
            8 -> {
                Logger.warn(
                    (this.target as MiriVelActivity).logger,
                    "Permission denied permanently...",
                )
            }
            else -> {
                Logger.warn(
                    (this.target as ContactsFragment).logger,
                    "Permission denied permanently...",
                )
                FragmentMessages.showMessage((this.target as ContactsFragment), "Permission Denied")
            }
        }
    }


    companion object {
        @JvmStatic
        fun makeSceneTransition(
            l: FragmentActivity,
            vararg bs: ElementPair,
        ): Dispatcher = Dispatcher(
            ActivityOptions.makeSceneTransitionAnimation(
                l,
                *bs.map { Pair.create(it.first as View, it.second as String) }.toTypedArray(),
            ),
            4,
        )
    }

    /**
     * The unchecked cast of target to Array<DayOfWeek> is the reason for the suppression, so the
     * target must come from the kind-17 constructor.
     */
    @Suppress("UNCHECKED_CAST")
    fun bindHeader(
        f: HeaderContainer,
        month: CalendarMonth,
    ) {
        val binding = (f as LinearLayoutViewHolder).binding
        // A null tag marks a header that has not been filled yet. After the first bind, the tag
        // holds that month's YearMonth and later binds skip the labelling. This works because the
        // week-day labels do not change from month to month.
        if ((binding.view as LinearLayout).tag == null) {
            val layout = binding.view as LinearLayout
            // Child i receives day i of the rotated array; with a Sunday start, the first child
            // shows S and the second shows M. A header with more than seven children would index
            // past the array, and any child that is not a TextView throws ClassCastException.
            layout
                .tag = month.yearMonth
            // Each day-of-week label shows the first letter of the day's name
            layout.children
                .map { it as TextView }
                .forEachIndexed { i, view ->
                    view.text =
                        (this.target as Array<DayOfWeek>)
                            .get(i)
                            .name.first()
                            .toString()
                }
        }
    }

    /**
     * Checks that the layout holds all seven day TextViews before wrapping it in a holder. The
     * checks run in alphabetical id order, so when several labels are missing, the first missing
     * one in that order is the one reported.
     */
    fun createHeader(view: View): LinearLayoutViewHolder {
        val rootView = view as LinearLayout
        val id =
            when {
                androidx.viewbinding.ViewBindings
                    .findChildViewById<TextView>(
                        view,
                        R.id.calendar_day_fri,
                    ) == null
                -> R.id.calendar_day_fri
                androidx.viewbinding.ViewBindings
                    .findChildViewById<TextView>(
                        view,
                        R.id.calendar_day_mon,
                    ) == null
                -> {
                    R.id.calendar_day_mon
                }
                androidx.viewbinding.ViewBindings
                    .findChildViewById<TextView>(view, R.id.calendar_day_sat) == null -> {
                    R.id.calendar_day_sat
                }
                androidx.viewbinding.ViewBindings
                    .findChildViewById<TextView>(view, R.id.calendar_day_sun) == null -> {
                    R.id.calendar_day_sun
                }
                androidx.viewbinding.ViewBindings
                    .findChildViewById<TextView>(view, R.id.calendar_day_thu) == null -> {
                    R.id.calendar_day_thu
                }
                androidx.viewbinding.ViewBindings
                    .findChildViewById<TextView>(view, R.id.calendar_day_tue) == null -> {
                    R.id.calendar_day_tue
                }
                androidx.viewbinding.ViewBindings
                    .findChildViewById<TextView>(view, R.id.calendar_day_wed) == null -> {
                    R.id.calendar_day_wed
                }
                else -> {
                    // Reached only when every day label is present; the root layout fills both
                    // view arguments of BindingHolder.
                    return LinearLayoutViewHolder(
                        BindingHolder(26, rootView, rootView),
                    )
                }
            }
        // Reached only when a branch above chose a missing id, and getResourceName turns that id
        // into its full resource name for the message.
        throw NullPointerException("Missing required view with ID: ".plus(view.getResources().getResourceName(id)))
    }

}
