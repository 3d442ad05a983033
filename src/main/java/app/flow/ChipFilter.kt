/*
 * A function object with three modes, exposed as shared constants. Mode 0 reads a chip's
 * ContactAddress tag, mode 1 tests for Chip, and mode 2 tests for PhoneContactItem.
 */
package app.flow

import app.models.PhoneContactItem
import com.google.android.material.chip.Chip
import com.melvedor.drarolio.common.ContactAddress

class ChipFilter(val kind: Int): Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
		when (kind) {
			// Throws if the input is not a Chip or its tag is not a ContactAddress.
			0 -> return (it as Chip).tag as ContactAddress
			1 -> return it is Chip
			else -> return it is PhoneContactItem
		}
        
    }

    companion object {
        @JvmField val TAG_EXTRACTOR = ChipFilter(0)
        @JvmField val IS_CHIP = ChipFilter(1)
        @JvmField val IS_MARKER = ChipFilter(2)
    }
}
