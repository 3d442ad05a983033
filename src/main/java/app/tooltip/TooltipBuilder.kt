package app.tooltip

/** The builder of a balloon tooltip (com.skydoves.balloon's Balloon.Builder). */
typealias TooltipBuilder = com.skydoves.balloon.Balloon.Builder
