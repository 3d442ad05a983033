package tasklist

/**
 * The completed-tasks tab's base: a plain Fragment (the fragment is built through a FragmentFactory
 * with its executors and overrides only the view callbacks).
 */
typealias BaseLazyFragment = androidx.fragment.app.Fragment
