/*
 * Gives a fragment lazy component creation, a context wrapped by FragmentComponentManager and
 * one-time field injection. Both onAttach overloads call initContext and then injectFragment.
 * getContext and onGetLayoutInflater hand out wrapped versions, so views and callers see the
 * component context. injectFragment casts this to ProfileNoteFragment, so any other subclass fails
 * that cast.
 */
package app.flow2

import com.melvedor.drarolio.ui.profile.localDateTimeFormatter
import com.melvedor.drarolio.ui.profile.dialogManager
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import app.di2.FragmentComponentImpl
import app.ui.base.DialogManager
import com.melvedor.drarolio.di.DateTimeModule
import com.melvedor.drarolio.ui.profile.ProfileNoteFragment
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.time.format.DateTimeFormatter
import java.util.Locale

abstract class HiltFragment : androidx.fragment.app.Fragment(), GeneratedComponentManager<Any> {

    /**
     * The volatile field, together with the second null check inside the lock, makes concurrent
     * first calls create only one manager.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val lock: Any = Any()
    private var componentContext: ContextWrapper? = null

    private var contextInjected = false
    private var injected = false

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Returns null only while there is no host context and contextInjected is false; otherwise it
     * creates the wrapper if needed and returns it.
     */
    override fun getContext(): Context? = if (super.getContext() == null && !contextInjected) null
        else { initContext(); componentContext }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = app.viewmodel.ViewModelFactories.fromFragment(this, super.defaultViewModelProviderFactory)

    fun initContext() {
        // The wrapper is made once, and later calls keep the first one.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // contextInjected takes the flag's value for the host context, and that value decides
            // the null case of getContext.
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The flag flips before the component is fetched, so only the first call injects; each call
     * returns Unit.
     */
    fun injectFragment() = injected.not().let {
        if (it) {
            injected = true
            val fragment2 = generatedComponent() as FragmentComponentImpl
            val fragment1 = this as ProfileNoteFragment
            fragment2.run {
                fragment1.dateFormatter = singletonComponent.dateTimeFormatterProvider.get() as DateTimeFormatter
                fragment1.localDateTimeFormatter = DateTimeFormatter
                    .ofPattern(DateTimeModule.FormatStyle.LocalDateTime.pattern)
                    .withLocale(Locale.ENGLISH)
                fragment1.dialogManager = activityComponent.dialogManagerProvider.get() as DialogManager
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        injectFragment()
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(bundle)
            .run { cloneInContext(FragmentComponentManager.createContextWrapper(this, this@HiltFragment)) }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrappedContext = componentContext
        // A first attach always passes because no wrapper exists yet; after that, the wrapper's
        // activity must be this same activity.
        check(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) === activity) {
            ("onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        }
        initContext()
        injectFragment()
    }
}
