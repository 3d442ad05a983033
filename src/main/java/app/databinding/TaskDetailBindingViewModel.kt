package app.databinding

import com.melvedor.drarolio.ui.tasks.TaskVM

/** The bound view model (mViewModel of the generated base). */
var TaskDetailBinding.viewModel: TaskVM?
    get() = mViewModel
    set(value) { mViewModel = value }

/** The task's position in the list (mPosition of the generated base). */
var TaskDetailBinding.position: Int?
    get() = mPosition
    set(value) { mPosition = value }

/** Whether the form creates or edits a task (mTaskMode of the generated base). */
var TaskDetailBinding.mode: com.melvedor.drarolio.ui.tasks.TaskMode?
    get() = mTaskMode
    set(value) { mTaskMode = value }
