package app.callback

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.melvedor.drarolio.ui.common.verifyemail.EmailInputFragment
import com.melvedor.drarolio.ui.oncall.OnCallFragmentVM
import kotlinx.coroutines.flow.MutableStateFlow

// The screen members ActionHandler reads under the names its branches use.

/** The sites' loading flag of the on-call screen ([OnCallFragmentVM.loading]). */
val OnCallFragmentVM.sitesLoadingState: MutableStateFlow<Boolean>
    get() = loading

/** The e-mail input screen's navigation controller (the fragment's own, through its nav host). */
val EmailInputFragment.navController: NavController
    get() = NavHostFragment.findNavController(this)
