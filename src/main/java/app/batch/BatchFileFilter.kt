package app.batch

import com.datadog.android.core.internal.persistence.file.batch.a_2
import text.StringParsing
import java.io.File
import java.io.FileFilter

/**
 * File filter for file batches, it accepts only the files whose name can be parsed.
 */
class BatchFileFilter(
    @JvmField val batchFileHandler: a_2
) : FileFilter {

    override fun accept(file: File?): Boolean {
        // Refuses null files and any name StringParsing.parseOrNull cannot parse, so only
        // parseable batch names pass.
        return file != null && StringParsing.parseOrNull(file.name) != null
    }
}
