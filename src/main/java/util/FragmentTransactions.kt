package util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog [fragment] under its class name, in place of one already shown under that
 * name ([replaceFragment]).
 */
fun FragmentManager.commitFragmentTransaction(fragment: DialogFragment) = replaceFragment(fragment)
