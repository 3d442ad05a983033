package com.melvedor.drarolio.common.widget.models

/** A list section header with a title that can be expanded and collapsed. */
typealias ExpandableHeader = ExpandableSectionHeader
