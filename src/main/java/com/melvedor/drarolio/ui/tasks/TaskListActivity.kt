/*
 * Hosts the task list screen: the activity inflates its layout through a binding delegate, uses
 * the app bar as its action bar, adds a TaskListFragment once, and collects view-model flows while
 * started. Error messages are shown as toasts, and each task update reloads the task list.
 */
package com.melvedor.drarolio.ui.tasks

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentFactory
import app.ui.base3.HiltActivity
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityTaskListBinding
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import delegate.ContentViewBindingDelegate
import extensions.showToast
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TaskListActivity : HiltActivity(1) {

    private val binding by ContentViewBindingDelegate<ActivityTaskListBinding>(R.layout.activity_task_list)
    internal val viewModel by viewModels<TaskListVM>()

    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    // Fragments of this activity are created through the injected factory
    @Inject
    fun setFragmentFactory(fragmentFactory: FragmentFactory) {
        supportFragmentManager.fragmentFactory = fragmentFactory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.input.appBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        // Lets data-binding expressions in the layout observe lifecycle-aware values against this
        // activity.
        binding.lifecycleOwner = this

        // Only added on first creation; after recreation the fragment manager restores the
        // existing fragment, so adding again would create a duplicate under the same tag.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer,TaskListFragment::class.java, null, TaskListFragment::class.java.simpleName)
            .commit()

        // The navigation icon finishes the activity instead of navigating up.
        binding.input.appBar.setNavigationOnClickListener {
            finish()
        }

        registerCollectors()
    }

    private fun registerCollectors() {
        repeatWhenStartedDefault {
            launch { viewModel.errorMessagesFlow.onEach(this@TaskListActivity::showToast).collect() }
            launch {
                // The emitted value is ignored; any update triggers a full reload.
                viewModel.taskUpdatesFlow.collect {
                    viewModel.loadTasks()
                }
            }
            launch {
                viewModel.snackbarEventsFlow.collect {
                }
            }
        }
    }


}
