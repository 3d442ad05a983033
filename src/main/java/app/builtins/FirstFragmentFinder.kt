/*
 * Keeps only the Lc.b_2 elements of the list r3.a_2.z builds from the module, and returns
 * kotlin.collections.a_2.x0 of them as a nullable Lc.b_2.
 */
package app.builtins

object FirstFragmentFinder : (Zb.x_2) -> Lc.b_2? {

    override fun invoke(module: Zb.x_2): Lc.b_2? {
        val fragments = r3.a_2.z(
            (module.X(Yb.g_2.f) as cc.x_2).n,
            cc.x_2.q[0]
        ) as List<*>
        val list = ArrayList<Any?>()
        for (element in fragments) {
            if (element is Lc.b_2) {
                list.add(element)
            }
        }
        return kotlin.collections.a_2.x0(list) as Lc.b_2?
    }
}
