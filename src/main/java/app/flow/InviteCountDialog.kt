/*
 * A fragment that shows an invite count and a pair of buttons. The button-pair binding exists only
 * between onCreateView and onDestroyView. Once the view exists, the count and a selected flag are
 * read from the arguments into the binding. A slide animation is set on the dialog window if one
 * exists. The action button posts a result and closes, while the continue-inviting button only
 * closes.
 */
package app.flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melvedor.drarolio.R
import app.databinding.ButtonPairBinding
import app.models.onClick

class InviteCountDialog: HiltInjectableFragment(), ChangePasswordBindingBase {
    /**
     * Non-null only while the view exists; onViewCreated throws if it is null.
     */
    private var binding: ButtonPairBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.PinkRounded)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ButtonPairBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before the super call so the fragment keeps no reference to the destroyed view
        // hierarchy.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding ?: throw IllegalStateException("_binding is required but was null")).run {
            lifecycleOwner = viewLifecycleOwner
            // requireArguments throws if no arguments were set. Missing keys fall back to 0 and
            // false.
            count = requireArguments().getInt("melvedor:bundle:invite_count", 0)
            selected = requireArguments().getBoolean("melvedor:bundle:action-as-next", false)

            // The safe calls skip this when the fragment has no dialog or window.
            dialog?.window?.attributes?.windowAnimations = R.style.DialogSlideAnimation

            // Kind 0 posts the result before dismissing, while kind 1 below only dismisses.
            btnAction.onClick(DialogButtonAction(this@InviteCountDialog, 0))
            btnContinueInviting.onClick(DialogButtonAction(this@InviteCountDialog, 1))
        }
    }

}
