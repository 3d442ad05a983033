/*
 * Base activity for message template detail screens. It exposes its binding, navigation and
 * intent-derived values as lazy properties and installs the DI component's fragment factory in
 * preCreate.
 */
package app.flow.dispatch

import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityMessageTemplateDetailsBinding
import app.di2.ActivityComponentImpl
import app.dispatch2.ActivityBindingDelegate
import app.fragments.MessageTemplateComponent
import app.ui.base.NotificationBaseActivity
import app.util.entryPoint
import com.melvedor.drarolio.ui.templatemessage.MessageTemplateVM
import kotlin.LazyThreadSafetyMode

abstract class MessageTemplateDetailsBaseActivity : NotificationBaseActivity() {
    val binding: ActivityMessageTemplateDetailsBinding by ActivityBindingDelegate(2131558449)

    /**
     * With NONE mode no locking is done, so these lazies should be first read from a single
     * thread; each resolves once and caches its value.
     */
    val navHostFragment by lazy(LazyThreadSafetyMode.NONE, ActivityLazyProvider(this, 0))

    val chatId by lazy(LazyThreadSafetyMode.NONE, DetailsLazyProvider(this, 1))

    val formId by lazy(LazyThreadSafetyMode.NONE, DetailsLazyProvider(this, 0))

    val messagePriority by lazy(LazyThreadSafetyMode.NONE, ActivityLazyProvider(this, 1))

    val viewModel: MessageTemplateVM by viewModels()

    /**
     * Made final so subclasses cannot skip the factory setup; fragments the manager builds after
     * this come from the component's factory.
     */
    final override fun preCreate() {
        super.preCreate()
        val component = entryPoint(MessageTemplateComponent::class.java, this)
        supportFragmentManager.fragmentFactory =
            (component as ActivityComponentImpl).fragmentFactoryProvider.get()
    }

    /**
     * navHostFragment is typed Any, hence the cast.
     */
    val navController: NavController
        get() = (navHostFragment as NavHostFragment).navController
}
