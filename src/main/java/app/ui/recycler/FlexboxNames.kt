package app.ui.recycler

import com.google.android.flexbox.FlexboxLayoutManager

/**
 * FlexboxLayoutManager's recycle-children-on-detach flag under its obfuscated field name: with it
 * set, the nested list gives its views back to the pool when it is detached.
 */
internal var FlexboxLayoutManager.C: Boolean
    get() = recycleChildrenOnDetach
    set(value) {
        recycleChildrenOnDetach = value
    }
