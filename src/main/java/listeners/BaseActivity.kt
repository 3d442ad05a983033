package listeners

/** The base of the flow screens that import it from listeners: the view-pager flow activity. */
typealias BaseActivity = com.melvedor.drarolio.shared.FlowActivity
