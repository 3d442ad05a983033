/*
 * Shows one onboarding tour page: onCreateView inflates and keeps the page binding, onViewCreated
 * ties it to the view lifecycle and sets its page, and onDestroyView clears it, so the binding is
 * non-null only between view creation and view destruction.
 */
package app.ui.onboarding

import app.binding.BindingInflater
import app.databinding.TourPageBinding
import app.tour.OnBoardingPage
import app.ui.base.ProviderFunction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class BindingFragment : Fragment() {
    var binding : TourPageBinding? = null
    /**
     * Computed once, on its first read in onViewCreated, where the result is cast to
     * OnBoardingPage.
     */
    val adapter = lazy(ProviderFunction(this, 2))

    override
    fun onCreateView(inflater2: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflate: TourPageBinding? = BindingInflater.inflate(inflater2, 2131558557, viewGroup, false) as TourPageBinding?
        binding = inflate
        if (inflate == null) {
            throw IllegalStateException("_binding is required but was null")
        }
        val root: View = inflate.root
        return root
    }

    override
    fun onDestroyView() {
        // Cleared before super, so the fragment holds no reference to the torn-down view.
        this.binding = null
        super.onDestroyView()
    }

    override
    fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding2 = this.binding
        if (binding2 != null) {
            // Uses the view's lifecycle, not the fragment's, so bound data stops updating along
            // with the view.
            binding2.setLifecycleOwner(this.viewLifecycleOwner)

            val binding3 = this.binding
            if (binding3 != null) {
                binding3.setPage(this@BindingFragment.adapter.value as OnBoardingPage)

            } else {
                throw IllegalStateException("_binding is required but was null")
            }

        } else {
            throw IllegalStateException("_binding is required but was null")

        }
    }
}
