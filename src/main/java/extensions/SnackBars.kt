package extensions

import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * A snackbar of [resId] over the fragment's view; [duration] is a length as [showToast] takes it
 * (Toast.LENGTH_LONG gives a long snackbar, anything else a short one).
 */
fun showSnackBar(fragment: Fragment, resId: Int, duration: Int = Toast.LENGTH_SHORT) =
    Snackbar.make(
        fragment.requireView(),
        resId,
        if (duration == Toast.LENGTH_LONG) Snackbar.LENGTH_LONG else Snackbar.LENGTH_SHORT,
    ).show()
