package app.hilt.fragment2

/** The on-call screen's site list collector (current site, then the site's list items). */
typealias ViewModelStateCollector = OnCallListMapper
