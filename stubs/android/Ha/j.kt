// Stand-in for an unidentified obfuscated library class that the graph constructs at ProviderSwitch index 88
// (nothing reads that provider); it holds only what ProviderSwitch calls.
package Ha

import android.content.Context

class j(
    @JvmField val context: Context,
    @JvmField val storage: H4.l_2,
    @JvmField val cache: C4.e_2,
    @JvmField val handler: Ma.b_2,
    @JvmField val queue: E0.q_2,
    @JvmField val listeners: k_2,
)
