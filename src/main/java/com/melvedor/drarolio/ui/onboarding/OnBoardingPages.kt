package com.melvedor.drarolio.ui.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import onboarding.OnBoardingPage

// The onboarding carousel's four pages, in the order the activity hands them to its pager: each is
// an OnBoardingFragment showing its entry of OnBoardingPage.pages.

private fun pageFragment(page: OnBoardingPage): Fragment = OnBoardingFragment().apply {
    // The order title, description, image, background is the one OnBoardingFragment reads.
    arguments = Bundle(1).apply {
        putIntArray(
            OnBoardingPage.ARGUMENT_KEY,
            intArrayOf(page.titleRes, page.descriptionRes, page.imageRes, page.backgroundRes),
        )
    }
}

/** The welcome page. */
fun WelcomePageFragment(): Fragment = pageFragment(OnBoardingPage.pages[0])

/** The page on what the app lets one do. */
fun PageActionsFragment(): Fragment = pageFragment(OnBoardingPage.pages[1])

/** The page for people new to the app. */
fun NewToDraroLioFragment(): Fragment = pageFragment(OnBoardingPage.pages[2])

/** The page on teams and shifts. */
fun ForTeamsPageFragment(): Fragment = pageFragment(OnBoardingPage.pages[3])
