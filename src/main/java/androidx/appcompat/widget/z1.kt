package androidx.appcompat.widget

/**
 * A toolbar's menu item click listener.
 */
typealias z1 = Toolbar.OnMenuItemClickListener
