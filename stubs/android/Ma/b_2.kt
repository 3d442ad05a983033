// Stand-in for an unidentified obfuscated library class that the graph constructs at ProviderSwitch index 88
// (nothing reads that provider); it holds only what ProviderSwitch calls.
package Ma

class b_2(configuration: i9.z_2) {
    @JvmField
    val k: Any = object : Oa.a_2 {}
}
