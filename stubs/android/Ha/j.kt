// Stand-in for an unidentified obfuscated library class that the graph constructs at ProviderSwitch index 88
// (nothing reads that provider); it holds only what ProviderSwitch calls.
package Ha

import android.content.Context

class j(
    context: Context,
    storage: H4.l_2,
    cache: C4.e_2,
    handler: Ma.b_2,
    queue: E0.q_2,
    listeners: k_2,
)
