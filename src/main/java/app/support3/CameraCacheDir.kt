package app.support3

import android.content.Context
import java.io.File

/** The directory camera captures are written to, as [cameraCacheDir] makes it. */
val Context.cameraCacheDir: File get() = cameraCacheDir(this)
