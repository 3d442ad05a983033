/*
 * Supplies one of two objects for ChangeStatusActivity, chosen by kind. A kind of 0 builds a
 * ChangeStatusActor that forwards to the view model's emitViewAction. Any other value builds a
 * StatusPresetAdapter whose item clicks go to the activity's actor.
 */
package com.melvedor.drarolio.ui.settings.status

import adapters.StatusPresetAdapter
import com.melvedor.drarolio.ui.settings.status.models.ChangeStatusActor

internal class ChangeStatusProvider(
	private val activity: ChangeStatusActivity,
	private val kind: Int
) : () -> Any {
	override fun invoke(): Any =
		with(activity) {
			when (kind) {
				0 -> {
					val view = viewModel
					val provider = view::emitViewAction
					val actor = ChangeStatusActor(provider)
					actor
				}

				else -> {
					val executors = appExecutors
					// This branch reads activity.actor when it is invoked, so that actor must
					// already be available.
					val cv = activity.actor
					val provider = cv::statusClicked
					val toggleItemBinder = StatusPresetAdapter(executors, provider)
					toggleItemBinder
				}
			}
		}
}
