/*
 * Pairs an adapter with a mutable, initially empty item list that accepts nulls.
 */
package ui.adapter

import ui.adapters.Adapter

class ListAdapterState(
    val adapter: Adapter,
) {
    val items: ArrayList<Any?> = ArrayList()
}
