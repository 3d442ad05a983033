/*
 * List adapter that renders Message2 and Page items as a single title line with the subtitle
 * hidden, and attaches a click handler to each row's root view. Items are diffed with
 * ItemDiffCallback kind 2.
 */
package app.ui.recycler

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.binding.BindingBase
import app.databinding.TitleSubtitleBinding
import app.hilt.fragment2.AbstractBindingHost
import app.hilt.fragment2.Message2
import app.hilt.fragment2.Page
import app.hilt.fragment2.UiCallback
import app.ui.base.BindingListAdapter
import app.util.ClickUtils
import app.util.BindingInflater as CommonHelpers
import com.melvedor.drarolio.R

class SubtitleDelegate(
    val clickListener: (AbstractBindingHost) -> Unit
) : BindingListAdapter<Any, BindingBase>(DIFF_CALLBACK, null) {
    /**
     * Set from the most recently created binding and then read by bindItem, so bindItem fails if
     * no binding has been created yet.
     */
    private lateinit var ctx: Context

    override fun createBinding(parent: ViewGroup): BindingBase {
        val binding = CommonHelpers.inflateBinding<TitleSubtitleBinding>(parent, R.layout.title_subtitle)
        ctx = binding
            .getRoot()
            .getContext()
        // The subtitle is hidden only here and bindItem never shows it, so every row stays a
        // single line.
        binding
            .tvSubtitle
            .setVisibility(View.GONE)
        return binding
    }

    override fun bindItem(binding: BindingBase, item: Any) {
        binding as TitleSubtitleBinding
        item as AbstractBindingHost
        // Message2 formats the sent-to string with its uiUtils value, and Page uses the fixed
        // page-name string. Any other AbstractBindingHost throws NoWhenBranchMatchedException.
        val text =
            when (item) {
                is Message2 -> {
                    ctx
                        .getString(
                            R.string.sent_to,
                            item
                                .uiUtils
                        )
                }

                is Page -> {
                    ctx.getString(R.string.page_name)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        binding
            .tvTitle
            .setText(text)
        // A new click handler is built on every bind, so a recycled row root always refers to the
        // item currently bound to it.
        binding
            .getRoot()
            .let { view ->
                UiCallback(3, this, item)
                    .let { subtitleClick ->
                        ClickUtils.setOnClick(view, subtitleClick)
                    }
            }
    }

    companion object {
        private val DIFF_CALLBACK: ItemDiffCallback = ItemDiffCallback(2)
    }
}
