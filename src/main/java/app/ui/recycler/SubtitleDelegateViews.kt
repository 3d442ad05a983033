package app.ui.recycler

import android.view.View
import androidx.core.view.ViewCompat
import app.databinding.TitleSubtitleBinding
import com.melvedor.drarolio.R

// The title_subtitle row's views under the names SubtitleDelegate uses.

/** The row's title text ([TitleSubtitleBinding.mTitleView]). */
internal val TitleSubtitleBinding.tvTitle get() = mTitleView

/** The row's other view (R.id.title_text_view), which SubtitleDelegate hides. */
internal val TitleSubtitleBinding.tvSubtitle: View get() = ViewCompat.requireViewById<View>(root, R.id.title_text_view)
