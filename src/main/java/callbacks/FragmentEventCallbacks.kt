package callbacks

import androidx.fragment.app.FragmentManager

/**
 * Fragment lifecycle callbacks shared by several listeners; [mode] tells the subclass apart and
 * every event left unhandled by a subclass does nothing.
 */
open class FragmentEventCallbacks(@JvmField val mode: Int) : FragmentManager.FragmentLifecycleCallbacks()
