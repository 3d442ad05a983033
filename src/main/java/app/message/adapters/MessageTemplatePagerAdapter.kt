/*
 * Supplies one MessageTemplateListFragment for each entry of MessageTemplateListPage.PAGES, so
 * that list sets both the pager's page count and its page order. Each fragment receives its page's
 * data as arguments through toBundle.
 */
package app.message.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melvedor.drarolio.ui.home.chat.message.models.MessageTemplateListPage
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListFragment
import pager.PagerAdapterBase

class MessageTemplatePagerAdapter(activity: FragmentActivity) : PagerAdapterBase(activity) {
    override fun createFragment(position: Int): Fragment {
        // The pager passes only positions below getItemCount, which is the size of PAGES, so the
        // index stays in range.
        val value = MessageTemplateListPage.PAGES[position]
        val messageTemplateListFragment = MessageTemplateListFragment()
        messageTemplateListFragment.setArguments(value.toBundle())
        return messageTemplateListFragment
    }

    override fun getItemCount(): Int {
        return MessageTemplateListPage.PAGES.size
    }
}
