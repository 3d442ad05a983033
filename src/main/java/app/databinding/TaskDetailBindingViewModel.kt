package app.databinding

import com.melvedor.drarolio.ui.tasks.TaskVM

/** The bound view model (mViewModel of the generated base). */
var TaskDetailBinding.viewModel: TaskVM?
    get() = mViewModel
    set(value) { mViewModel = value }
