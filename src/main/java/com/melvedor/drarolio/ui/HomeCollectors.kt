/*
 * Each class holds one HomeActivity and, when invoked, suspends in the collectStepN function
 * matching its own number, so the launcher can keep the collectors as objects and start them
 * later. None keeps any other state, and they differ only in the step they call.
 */
package com.melvedor.drarolio.ui

// The home collectors RegisterCollectorsLauncher starts, by position: the Nth runs collectStepN
// (the ninth is HomeActivityRestartCollector). Each suspends while its flow is collected.

internal class SecondHomeCollector(private val activity: HomeActivity) {
    /**
     * invoke returns whatever collectStep2 returns and suspends as long as it does, so the
     * coroutine running it is taken until that collection ends.
     */
    suspend operator fun invoke() = collectStep2(activity)
}

internal class ThirdHomeCollector(private val activity: HomeActivity) {
    suspend operator fun invoke() = collectStep3(activity)
}

internal class FourthHomeCollector(private val activity: HomeActivity) {
    suspend operator fun invoke() = collectStep4(activity)
}

internal class FifthHomeCollector(private val activity: HomeActivity) {
    suspend operator fun invoke() = collectStep5(activity)
}

internal class SixthHomeCollector(private val activity: HomeActivity) {
    suspend operator fun invoke() = collectStep6(activity)
}

internal class SeventhHomeCollector(private val activity: HomeActivity) {
    suspend operator fun invoke() = collectStep7(activity)
}

internal class EighthHomeCollector(private val activity: HomeActivity) {
    suspend operator fun invoke() = collectStep8(activity)
}

internal class ThirteenthHomeCollector(private val activity: HomeActivity) {
    suspend operator fun invoke() = collectStep13(activity)
}

internal class FourteenthHomeCollector(private val activity: HomeActivity) {
    suspend operator fun invoke() = collectStep14(activity)
}

/**
 * Its place below the thirteenth and fourteenth changes nothing; the number in the call decides
 * which step it collects.
 */
internal class FirstHomeCollector(private val activity: HomeActivity) {
    suspend operator fun invoke() = collectStep1(activity)
}

internal class TenthHomeCollector(private val activity: HomeActivity) {
    suspend operator fun invoke() = collectStep10(activity)
}

internal class EleventhHomeCollector(private val activity: HomeActivity) {
    suspend operator fun invoke() = collectStep11(activity)
}

internal class TwelfthHomeCollector(private val activity: HomeActivity) {
    /**
     * Changing a step number here changes which flow that position collects.
     */
    suspend operator fun invoke() = collectStep12(activity)
}
