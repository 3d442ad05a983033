package flow.shared

import kotlinx.coroutines.channels.BufferOverflow

/**
 * Pool of collector slots reused across subscriptions. Slot bookkeeping changes only under this
 * object's monitor.
 */
abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    var slots: Array<S?>? = null // allocated when needed

    /**
     * Never exceeds slots.size, because allocation grows the array first.
     */
    var activeSlots = 0 // number of allocated (!free) slots
    var nextSlot = 0 // index where the search for a free slot starts

    // created on first request, holds the number of allocated slots
    var subscriptionCount: SubscriptionCountFlow? = null

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>

    /**
     * The subscription count is read under the lock but adjusted only after the lock is released.
     */
    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): S {
        // Actually create slot under lock
        var subscriptionCount: SubscriptionCountFlow?
        val slot = synchronized(this) {
            val current = this.slots
            // Doubles the array once every slot is taken, e.g. 2 active in size 2 grows to 4.
            // Existing slots keep their indices.
            val slots = if (current == null) {
                createSlotArray().also { this.slots = it }
            } else if (activeSlots >= current.size) {
                // Check if we need to grow array
                current.copyOf(2 * current.size).also { this.slots = it }
            } else {
                current
            }
            var index = nextSlot
            var slot: S
            // Scans circularly from nextSlot, creating missing slots on the way. Exits only when a
            // slot's tryAllocate succeeds.
            while (true) {
                slot = slots[index] ?: createSlot().also { slots[index] = it }
                index++
                if (index >= slots.size) index = 0
                // Try to allocate slot, if allocation not successful try the next one
                if ((slot as AbstractSharedFlowSlot<Any>).tryAllocate(this)) break // breaks when successfully allocated
            }
            // The next search starts just after the taken slot, so it does not rescan it first.
            nextSlot = index // next search starts here
            activeSlots++
            subscriptionCount = this.subscriptionCount // retrieve under lock
            slot // return allocated slot
        }
        // increment collector count
        subscriptionCount?.adjustValueBy(1)
        return slot
    }

    /**
     * Continuations returned by freeLocked are resumed outside the lock. Null entries are skipped.
     */
    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: S) {
        // The slot is freed under the lock, the returned continuations are resumed outside of it
        val subscriptionCount: SubscriptionCountFlow?
        val resumesIn = synchronized(this) {
            // Adjust counter
            activeSlots--
            subscriptionCount = this.subscriptionCount // retrieve under lock
            // With no active slots, the search restarts at index 0.
            if (activeSlots == 0) {
                // Restart the search from the beginning when no slot is active
                nextSlot = 0
            }
            // Free slot
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Resume the continuations returned by the slot
        for (cont in resumesIn) cont?.resumeWith(Result.success(Unit))
        // decrement collector count
        subscriptionCount?.adjustValueBy(-1)
    }

    /**
     * Created on first request and seeded with the current activeSlots. Replay 1 gives new
     * collectors the latest count. DROP_OLDEST means tryEmit never fails.
     */
    fun getSubscriptionCountFlow(): SubscriptionCountFlow {
        return synchronized(this) {
            subscriptionCount ?: SubscriptionCountFlow(
                replay = 1,
                bufferCapacity = Int.MAX_VALUE,
                onBufferOverflow = BufferOverflow.DROP_OLDEST,
            ).also {
                it.tryEmit(activeSlots)
                subscriptionCount = it
            }
        }
    }
}
