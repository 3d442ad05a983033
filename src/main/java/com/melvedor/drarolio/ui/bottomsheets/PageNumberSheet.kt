/*
 * A bottom sheet that sends a page to a user or a role. onCreateView inflates the layout by hand,
 * checks each required child and wraps them in a SheetDialogBinding. onViewCreated fills the title
 * and number from the arguments. It then hands the page type and id to SheetClickListener.
 * submitPage runs the repository call on the IO dispatcher and dismisses the sheet. Then, if still
 * attached, it shows a toast and, on success, logs an analytics event. The repository comes from
 * Koin and the analytics logger from Hilt field injection.
 */
package com.melvedor.drarolio.ui.bottomsheets

import app.analytics.events.AnalyticsEventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.hilt.fragment.HiltPageNumberSheetBase
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvedor.drarolio.common.UserId
import com.melvedor.drarolio.data.RemoteDataSource
import app.core.result.OptionSome
import databinding.SheetDialogBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import app.result.Failure
import app.result.Success

class PageNumberSheet : HiltPageNumberSheetBase() {
    /**
     * Set only in onCreateView; reading binding before then throws IllegalStateException from
     * checkNotNull.
     */
    private var _binding: SheetDialogBinding? = null
    private val binding: SheetDialogBinding
        get() = checkNotNull(_binding) { "_binding is required but was not initialized" }
    /**
     * Resolved lazily through Koin on first access, so the first submitPage call triggers the
     * lookup.
     */
    private val pageRepository: RemoteDataSource by inject()

    @Inject
    lateinit var analyticsService: AnalyticsEventLogger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is later cast to LinearLayout, so the layout's root must be one.
        val view = inflater.inflate(2131558753, container, false)
        // Each lookup throws NullPointerException naming the resource when the child is absent.
        val etURN = view.findViewById<TextInputEditText>(2131362137)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(2131362137)}")
        // Only checked for presence; it is not passed into the binding.
        view.findViewById<TextInputLayout>(2131362138)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(2131362138)}")
        val tvNumber = view.findViewById<TextView>(2131362736)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(2131362736)}")
        val btnStart = view.findViewById<MaterialButton>(2131362833)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(2131362833)}")
        val tvTitle = view.findViewById<TextView>(2131363409)
            ?: throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(2131363409)}")
        _binding = SheetDialogBinding(
            view as LinearLayout,
            etURN,
            tvNumber,
            btnStart,
            tvTitle,
            7
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This one argument is both a user id and a role id, depending on PageType.
        val roleIdString = arguments?.getString("bundle_pager_id")
        // Dismissing allows state loss so it works after the state is saved; the method still goes
        // on to bind the views.
        if (roleIdString == null) {
            dismissAllowingStateLoss()
        }

        binding.title.setText(arguments?.getString("bundle_pager_title"))
        binding.number.setText(arguments?.getString("bundle_pager_number"))

        // A missing or non-PageType argument makes this cast throw.
        val type = arguments?.getSerializable("bundle_page_type") as PageType
        // The id may be null here; submitPage dereferences it with !!.
        binding.button.setOnClickListener(SheetClickListener(this, type, roleIdString))
    }

    /**
     * Precondition: targetId must be non-null, and for ROLE it must parse as an Int, e.g. "42"
     * calls pageRole(42, message). Otherwise the call throws on the IO dispatcher.
     */
    suspend fun submitPage(
        type: PageType,
        targetId: String?,
        message: String?
    ) {
        // Only the repository call runs on IO; the code after it resumes in the caller's context.
        val res = withContext(Dispatchers.IO) {
            if (type == PageType.USER) {
                pageRepository.pageUser(targetId!!, message)
            } else {
                pageRepository.pageRole(targetId!!.toInt(), message)
            }
        }

        // The sheet is dismissed whatever the result. If the fragment has lost its context, the
        // method returns with no toast or tracking.
        dismissAllowingStateLoss()
        val ctx = context ?: return

        when (res) {
            is Success -> {
                if (type == PageType.USER) {
                    // A null id parses as the empty string. Only an OptionSome result is tracked,
                    // using its inner value.
                    val r = UserId.parse(targetId ?: "")
                    // Only tracked when the id parses as a user id
                    if (r is OptionSome) {
                        analyticsService.delegate.trackEvent("page_user", mapOf("user_id" to r.value.value))
                    }
                } else {
                    // Role events log the raw id string rather than the parsed Int.
                    analyticsService.delegate.trackEvent("page_role", mapOf("role_id" to (targetId ?: "")))
                }
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(ctx, 2132018600, 0).show()
            }

            is Failure -> {
                Toast.makeText(ctx, 2132017877, 0).show()
            }
        }
    }

    /**
     * Chooses between pageUser and pageRole and between the page_user and page_role events.
     */
    enum class PageType {
        USER,
        ROLE
    }
}
