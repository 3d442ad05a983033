/*
 * Supplies the ViewPager2 pages from one of two sources. If the secondary constructor was used,
 * the pages are the fragments it was given. Otherwise there is one onboarding fragment per
 * Page.pages entry, built from that page's resource ids.
 */
package app.pager

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melvedor.drarolio.ui.onboarding.OnBoardingFragment as BindingFragment
import app.ui.onboarding.model.Page

class PageAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /** The page fragments a caller hands in, shown in place of one fragment per Page.pages entry. */
    private var fragments: List<Fragment>? = null

    constructor(activity: FragmentActivity, fragments: List<Fragment>) : this(activity) {
        this.fragments = fragments
    }

    override fun getItemCount(): Int {
        // The count follows whichever source is in use. For example, a list of three fragments
        // gives 3 pages, whatever the size of Page.pages.
        return fragments?.size ?: Page.pages.size
    }

    override fun createFragment(position: Int): Fragment {
        // A given list returns the same fragment instance for its position each time, and a
        // position past the end throws.
        fragments?.let { return it[position] }
        val page = Page.pages[position]
        return BindingFragment().apply {
            arguments = Bundle(1).apply {
                // The four ids are packed in the order title, description, image, background, and
                // the receiving fragment must read them in that order.
                putIntArray(
                    Page.ARG_PAGE,
                    intArrayOf(
                        page.titleRes, page.descriptionRes,
                        page.imageRes, page.backgroundRes
                    )
                )
            }
        }
    }

}
