package com.melvedor.drarolio.ui.home.chat

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.melvedor.drarolio.maintenance.ui.MaintenancePageActivity

/** Opens the maintenance page over [context], with the page's [url] as its url extra. */
internal fun MaintenancePageActivity.Companion.launch(context: Context, url: String) {
    context.startActivity(
        Intent(context, MaintenancePageActivity::class.java)
            .putExtra("melvedor:intent-key:url", Uri.parse(url))
    )
}
