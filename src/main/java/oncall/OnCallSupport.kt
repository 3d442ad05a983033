package oncall

import javax.inject.Inject

/**
 * The on-call screen's activity-scoped support object that its Hilt base injects (the activity
 * component's locatingAdapter). No member of it is called yet; the screen only holds it.
 */
class OnCallSupport @Inject constructor()
