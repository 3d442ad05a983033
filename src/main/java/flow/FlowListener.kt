package flow

/** The host of a step-by-step flow's pages (FlowActivity); a FlowFragment must be attached to one. */
interface FlowListener
