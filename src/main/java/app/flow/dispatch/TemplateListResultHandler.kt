/*
 * Serves MessageTemplateListActivity twice: as the result callback for the launched template
 * screen and as the tab-labelling strategy for its TabLayoutMediator.
 */
package app.flow.dispatch

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melvedor.drarolio.ui.home.chat.message.models.MessageTemplateListPage
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateListActivity

class TemplateListResultHandler(
    private val activity: MessageTemplateListActivity
) : ActivityResultCallback<Any?>, TabLayoutMediator.TabConfigurationStrategy {
    override fun onActivityResult(result: Any?) {
        // The merged contract (StartActivityForResult) hands over an ActivityResult.
        result as ActivityResult
        // -1 is Activity.RESULT_OK, so the list closes only when the template screen reports
        // success; a cancelled result leaves it open.
        if (result.resultCode == -1) {
            activity.finish()
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // The position indexes PAGES directly, so a tab count larger than PAGES would throw
        // IndexOutOfBoundsException.
        tab.text =
            activity.getString(
                MessageTemplateListPage.PAGES[position].title
            )
    }
}
