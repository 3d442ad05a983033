package routing

/** The launch router is [forceupdate.LaunchRouter]. */
typealias LaunchRouter = forceupdate.LaunchRouter
