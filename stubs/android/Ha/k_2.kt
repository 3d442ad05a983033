// Stand-in for an unidentified obfuscated library class that the graph constructs at ProviderSwitch index 88
// (nothing reads that provider); it holds only what ProviderSwitch calls.
package Ha

class k_2(kind: Int) {
    @JvmField
    val a: MutableList<Oa.a_2> = ArrayList()
}
