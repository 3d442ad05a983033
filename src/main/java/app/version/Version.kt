/*
 * Version made from integer parts, plus the current version and an empty one.
 */
package app.version

class Version(
    vararg numbers: Int
): BaseVersion(*numbers) {

    companion object {
        val CURRENT = Version(1, 0, 7)

        val EMPTY = Version()
    }
}
