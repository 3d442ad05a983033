package com.melvedor.drarolio.forgetpassword

import com.melvedor.drarolio.shared.FlowActivity
import pager.PageTitleProvider

// The names the forget-password screen sets its FlowActivity base's pager adapter and page count by.

/** The flow's pager adapter, which also gives the title of each page. */
var FlowActivity.adapter: PageTitleProvider?
    get() = pagerAdapter
    set(value) {
        pagerAdapter = value
    }

/** The number of pages in the flow: the last page's index plus one finishes it. */
var FlowActivity.pageCount: Int
    get() = pageIndex
    set(value) {
        pageIndex = value
    }
