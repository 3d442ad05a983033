/*
 * Sets the base activity up for a three-page password-reset flow, wiring a pager adapter into the
 * view pager, showing the page indicator and hiding the progress bar.
 */
package com.melvedor.drarolio.forgetpassword

import android.os.Bundle
import androidx.core.view.isVisible
import listeners.BaseActivity
import listeners.ForgetPasswordPagerAdapter

class ForgetPasswordActivity: BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ForgetPasswordPagerAdapter(supportFragmentManager, this)
        pageCount = 3
        binding.progressBar.max = pageCount
        binding.viewPager.adapter = adapter
        binding.indicator.isVisible = true
        binding.progressBar.isVisible = false
    }

}
