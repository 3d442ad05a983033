package app.tasks

/** Called with the [SelectableTask] whose checked or selected state has just changed. */
fun interface SelectableTaskCallback {
    fun invoke(task: SelectableTask)
}
