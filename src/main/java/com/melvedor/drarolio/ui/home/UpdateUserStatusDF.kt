package com.melvedor.drarolio.ui.home

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.melvedor.drarolio.ui.MainViewModel
import com.melvedor.drarolio.ui.setStatus

/**
 * The status update the preference sheet goes on to (updateUserStatusDF in home_nav_graph): saves the status its
 * arguments name with the reset options chosen, then closes.
 */
class UpdateUserStatusDF : DialogFragment() {
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.statusChoices.forEach { mainViewModel.setStatus(it, resetOptions = arguments.selectedOptions) }
        dismiss()
    }
}
