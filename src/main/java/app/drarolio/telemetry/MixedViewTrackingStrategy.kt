/*
 * Combines two tracking strategies: one built from a TrackingPredicate, and one built from a
 * SdkFeatureHelper and NoOpFeature pair. It forwards a and u to both of them as well as to the
 * superclass. Equality and hashing depend only on the two held strategies.
 */
package app.drarolio.telemetry

import android.content.Context
import sdk.SdkCore

class MixedViewTrackingStrategy : com.datadog.android.rum.tracking.a_2(), OrganizationBaseSelections {

    @JvmField
    val viewStrategy: com.datadog.android.rum.tracking.c_2

    @JvmField
    val fragmentStrategy: com.datadog.android.rum.tracking.d_2

    init {
        // Kind 0 gives SdkFeatureHelper and NoOpFeature equality and hashing by class, as their
        // equals and hashCode show.
        val predicate = TrackingPredicate(0)
        val supportFragmentPredicate = SdkFeatureHelper(0)
        val defaultFragmentPredicate = NoOpFeature(0)
        viewStrategy = com.datadog.android.rum.tracking.c_2(true, predicate)
        fragmentStrategy = com.datadog.android.rum.tracking.d_2(
            supportFragmentPredicate, defaultFragmentPredicate
        )
    }

    /**
     * The two strategies are called before the superclass here, while u calls the superclass
     * first.
     */
    override fun a(context: Context?) {
        viewStrategy.a(context)
        fragmentStrategy.a(context)
        super.a(context)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as MixedViewTrackingStrategy

        if (viewStrategy != other.viewStrategy) return false
        if (fragmentStrategy != other.fragmentStrategy) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier combination over the same two fields equals compares, so equal
     * instances hash alike.
     */
    override fun hashCode(): Int {
        var result = viewStrategy.hashCode()
        result = 31 * result + fragmentStrategy.hashCode()
        return result
    }

    override fun u(sdkCore: SdkCore, context: Context) {
        super.u(sdkCore, context)
        viewStrategy.u(sdkCore, context)
        fragmentStrategy.u(sdkCore, context)
    }
}
