package verification

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * The fragment base of ui/auth's EmailInputFragment, EmailValidationFragment, PhoneInputFragment and
 * PhoneValidationFragment (the generated Hilt bases in app/verifyemail belong to ui/common's screens): as a Hilt base's
 * factory would, the activity's factory builds their view models from the activity's view-model graph.
 */
abstract class BaseFragment : Fragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}

typealias BaseFragment2 = BaseFragment

typealias BasePhoneValidationFragment = BaseFragment
