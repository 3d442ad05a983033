package app.featureflags

import com.melvedor.drarolio.common.ffs.HandleBarType

/**
 * The data-holder class for holding handlebar replacement parameters
 *
 * @property key the handlebar keyword
 * @property value the value of the replacement keyword
 * @property type the type of the replacement keyword
 */
data class HandleBarParams(
    val key: String,
    val value: Any,
    val type: HandleBarType,
)
