/*
 * Maps classes through the Yb.d_2 tables: toMutableClass throws on unmapped input,
 * mapToKotlinClass returns null for it, and d returns current.a().j() for a Zb.c_2.
 */
package app.builtins

object MappedClassResolver : Xc.a_2<Zb.c_2> {

    fun toMutableClass(readOnly: Zb.e_2): Zb.e_2 {
        val fqNameUnsafe = Ac.e_2.g(readOnly)
        // An unmapped name throws here instead of yielding null.
        val mutableFqName = Yb.d_2.k[fqNameUnsafe] as xc.c_2?
            ?: throw IllegalArgumentException("Given class $readOnly is not a read-only collection")
        return kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a_2.e(readOnly).j(mutableFqName)
    }

    fun mapToKotlinClass(
        fqName: xc.c_2,
        builtIns: Wb.i_2
    ): Zb.e_2? {
        val classId = Yb.d_2.h[fqName.a] as xc.b_2?
        return if (classId != null) builtIns.j(classId.a()) else null
    }

    @Suppress("UNCHECKED_CAST")
    override fun d(current: Zb.c_2): Iterable<Zb.c_2> {
        return current.a().j() as Iterable<Zb.c_2>
    }
}
