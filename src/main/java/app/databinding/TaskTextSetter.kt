/*
 * Maps each watcher kind to one input and one TaskVM property: 0 reads notesInput into
 * description, 1 reads startInput into mrn, and any other kind reads endInput into title.
 */
package app.databinding

import androidx.databinding.adapters.TextViewBindingAdapter

import com.melvedor.drarolio.ui.tasks.TaskVM

// Writes the edited text of one input back into the view model.
class TaskTextSetter(val owner: TaskDetailBinding2, val kind: Int): androidx.databinding.InverseBindingListener {
/**
 * The view model is read at change time, so edits made while none is bound are not stored.
 */
override fun onChange() {
when (kind) {
0 -> {
val DataBindingUtilTextDescription = TextViewBindingAdapter.getTextString(owner.notesInput)
val ViewModel: TaskVM? = owner.viewModel
ViewModel?.description = DataBindingUtilTextDescription
}
1 -> {
val TextViewBindingAdapterTextTextMrn = TextViewBindingAdapter.getTextString(owner.startInput)
val ViewModel2: TaskVM? = owner.viewModel
ViewModel2?.mrn = TextViewBindingAdapterTextTextMrn
}
else -> {
val TextBindingAdapterTextTextTitle = TextViewBindingAdapter.getTextString(owner.endInput)
val ViewModel3: TaskVM? = owner.viewModel
ViewModel3?.title = TextBindingAdapterTextTextTitle
}
}
}


}
