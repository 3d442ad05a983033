package pager

/** The adapter of a flow's view pager, which also gives each page's title: ViewPager's PagerAdapter. */
typealias PageTitleProvider = androidx.viewpager.widget.PagerAdapter
