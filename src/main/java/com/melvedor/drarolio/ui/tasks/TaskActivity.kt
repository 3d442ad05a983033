/*
 * Shows one task on a data-bound screen. When a parcelable task extra is present, its fields are
 * copied into TaskVM first; then the view model, mode and tab index go to the layout. Inside
 * repeatWhenStartedDefault, messages become toasts, and created and updated tasks go to separate
 * TaskResultCollector instances. showDateTimePickerDialog adds a chosen time to a given date to
 * set the deadline.
 */
package com.melvedor.drarolio.ui.tasks

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import app.ui.base3.TaskActivityClickListener
import app.ui.base3.TaskResultCollector
import java.time.LocalDate
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.base3.HiltActivity
import app.dispatch2.ActivityBindingDelegate
import com.melvedor.drarolio.R
import com.melvedor.drarolio.databinding.ActivityTaskBinding
import com.melvedor.drarolio.tasks.models.TaskDetails
import com.melvedor.drarolio.utils.extensions.repeatWhenStartedDefault
import dagger.hilt.android.AndroidEntryPoint
import app.ui.base.DialogManager
import app.featureflags.FeatureFlags
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import utils.doubleClick
import utils.showToast

@AndroidEntryPoint
class TaskActivity : HiltActivity(0) {

    companion object {
        const val extraCreatorId = "melvedor:intent-extra:task-details"
        const val extraMode = "melvedor:intent-extra:task-mode"
        const val extraTaskId = "melvedor:intent-extra:task-id"
    }

    // ::: MEMBERS DECLARATION :::
    @Inject lateinit var prefs: FeatureFlags
    @Inject lateinit var dialogHelper: DialogManager
    private val binding : ActivityTaskBinding by ActivityBindingDelegate(R.layout.activity_task)

    /**
     * The mode extra is required: if it is missing, casting null to TaskMode throws when
     * binding.mode is first set in onCreate.
     */
    private val mode by lazy { intent.getParcelableExtra<TaskMode>(extraMode) as TaskMode }
    /**
     * The parcelable task details are read from the task-details extra, while the task-id extra
     * holds only an int.
     */
    private val task by lazy { intent.getParcelableExtra<TaskDetails>(extraCreatorId) }
    /**
     * Activity already declares a final getTaskId(), so the generated getter is renamed to avoid a
     * JVM signature clash.
     */
    @get:JvmName("getTaskIdExtra")
    private val taskId by lazy { intent.getIntExtra(extraTaskId, 0) }
    internal val viewModel by viewModels<TaskVM>()

    /**
     * Registered in a field initializer because result launchers must be registered before the
     * activity is started.
     */
    internal val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AssigneePickerCallback(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // extract data passed from intent
        task?.let { task ->
            with(viewModel) {
                // Runs only when the task extra is present. Creator and assignee are set only when
                // non-null, and a missing description or mrn becomes an empty string.
                title = task.name
                task.creator?.let { setTaskCreator(it) }
                dateCreated = task.createdAt
                description = task.description.orEmpty()
                mrn = task.mrn.orEmpty()
                task.assignee?.let { setTaskAssignee(it) }
                deadline = task.dueDate
            }
        }

        // databinding magic
        binding.lifecycleOwner = this
        // The included app-bar layout has its own binding, which needs its own lifecycle owner.
        binding.appBarActions.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.mode = mode
        // Without a task-id extra, the tab index falls back to 0.
        binding.tabIndex = taskId

        // collectors
        repeatWhenStartedDefault {
            launch { viewModel.messages.onEach(this@TaskActivity::showToast).collect() }
            launch { viewModel.createdTasks.collect(TaskResultCollector(this@TaskActivity, 0)) }
            launch { viewModel.updatedTasks.collect(TaskResultCollector(this@TaskActivity, 1)) }
        }

        // listeners declaration
        binding.appBarViewModel.appBar.setNavigationOnClickListener { finish() }
        doubleClick(binding.appBarActions.edtTaskAssignee, TaskActivityClickListener(this, 0))
        doubleClick(binding.appBarActions.edtTaskDeadline, TaskActivityClickListener(this, 1))
    }

    /** Called from the date picker's callback ([DatePickedCallback]) in lifecycleScope with the picked date. */
    internal suspend fun showDateTimePickerDialog(date: LocalDate) {
                // brief pause before the time picker opens
                delay(300)
                // Reached only if the coroutine was not cancelled during the delay. The picked
                // hour and minute are joined to the given date, so 14 and 30 give a deadline of
                // that date at 14:30.
                dialogHelper.showTimePicker(
                    fragmentManager = supportFragmentManager,
                    onTimePicked = { hour, minute -> viewModel.setTaskDeadline(date.atTime(hour, minute)) }
                )
    }

}
