package onboarding

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.melvedor.drarolio.R

/**
 * One page of the onboarding carousel. A page travels to its fragment as an int array in the
 * order title, description, image, background, under [ARGUMENT_KEY].
 */
data class OnBoardingPage(
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    @DrawableRes val imageRes: Int,
    @ColorRes val backgroundRes: Int,
) {
    companion object {
        const val ARGUMENT_KEY = "onboarding_page"

        /** The pager adapter's name for [ARGUMENT_KEY]. */
        const val ARG_PAGE = ARGUMENT_KEY

        /** The carousel's pages in the order they are shown. */
        val pages: List<OnBoardingPage> = listOf(
            OnBoardingPage(
                R.string.onboarding_welcome_title,
                R.string.onboarding_welcome_description,
                R.drawable.ic_messages,
                R.color.HcColorBaseWhite,
            ),
            OnBoardingPage(
                R.string.onboarding_actions_title,
                R.string.onboarding_actions_description,
                R.drawable.ic_new_chat,
                R.color.HcColorBaseWhite,
            ),
            OnBoardingPage(
                R.string.onboarding_new_title,
                R.string.onboarding_new_description,
                R.drawable.ic_invite,
                R.color.HcColorBaseWhite,
            ),
            OnBoardingPage(
                R.string.onboarding_teams_title,
                R.string.onboarding_teams_description,
                R.drawable.ic_on_shift,
                R.color.HcColorBaseWhite,
            ),
        )
    }
}
