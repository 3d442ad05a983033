/*
 * Runs a step-by-step flow in a pager that ignores swipes, so pages change in code and going back
 * uses the back key or the toolbar Up button. The view binding is inflated on first access and set
 * as content in onCreate. updateTitle asks pagerAdapter for the current page's title and runs
 * after creation and after each back step.
 */
package com.melvedor.drarolio.shared

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import app.databinding.MainLayoutViews
import pager.PageTitleProvider
import flow.FlowListener
import kotlin.LazyThreadSafetyMode

/**
 * Base activity for step-by-step flows shown in a view pager.
 */
open class FlowActivity : AppCompatActivity(), FlowListener {

    /**
     * The lazy value is not synchronized, so the binding must be used from one thread only, here
     * the main thread in lifecycle callbacks.
     */
    internal val binding: MainLayoutViews by lazy(LazyThreadSafetyMode.NONE) {
        MainLayoutViews.inflate(layoutInflater)
    }

    var pageIndex = 0
    var pagerAdapter: PageTitleProvider? = null

    internal fun updateTitle() {
        val current = binding.viewPager.currentItem
        val title = pagerAdapter?.getPageTitle(current)
        // A null adapter, a null title or a blank title all clear the toolbar title.
        if (title.isNullOrBlank()) {
            // hide title
            binding.toolbar.title = ""
        } else {
            // set title
            binding.toolbar.title = title
        }
    }

    final override fun onBackPressed() {
        if (binding.viewPager.currentItem == 0) {
            // on the first page, close this activity instead of going back
            finish()
        } else {
            val current = binding.viewPager.currentItem
            binding.viewPager.currentItem = current - 1
            // Progress is set to the old index, which is the new page's one-based position: going
            // back from index 3 to index 2 sets progress 3, matching the initial 1 for index 0.
            binding.progressBar.progress = current
            updateTitle()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.viewPager.swipeable = false
        binding.progressBar.progress = 1

        with(binding) {
            setSupportActionBar(toolbar)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        return if (item.itemId == android.R.id.home) {
            // Up goes through the same back logic, so it steps back a page and only closes the
            // activity on the first page.
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // onPostCreate runs after onCreate, so a pagerAdapter assigned during onCreate is already
        // there when the first title is read.
        updateTitle()
    }

}
