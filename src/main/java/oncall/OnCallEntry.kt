package oncall

/** A role to page from the on-call screen: its id, name and pager number (OnCallFragment.sendPage). */
typealias OnCallEntry = app.hilt.fragment2.Page
