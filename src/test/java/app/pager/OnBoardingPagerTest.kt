/*
 * Builds PageAdapter on a Robolectric activity and checks that it has one item per onboarding page
 * and that each fragment carries its page's four values as an int array.
 */
package app.pager

import androidx.fragment.app.FragmentActivity
import onboarding.OnBoardingPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OnBoardingPagerTest {

    /** Job 2: each carousel page reaches its fragment as title, description, image, background. */
    @Test
    fun eachPageReachesItsFragmentInOrder() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = PageAdapter(activity)
        assertEquals(OnBoardingPage.pages.size, adapter.itemCount)
        OnBoardingPage.pages.forEachIndexed { position, page ->
            val values = adapter.createFragment(position).requireArguments().getIntArray(OnBoardingPage.ARGUMENT_KEY)!!
            // Indices 0 to 3 must follow the OnBoardingPage constructor's parameter order, and the
            // check relies on OnBoardingPage equality.
            assertEquals(page, OnBoardingPage(values[0], values[1], values[2], values[3]))
        }
    }
}
