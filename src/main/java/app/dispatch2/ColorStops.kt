package app.dispatch2

/**
 * The colors of a gradient and the offset of each, from 0 to 1.
 */
class ColorStops {
    val colors: IntArray
    val offsets: FloatArray

    /**
     * The gradient's own items, in order; the two lists have the same size.
     */
    constructor(colorsList: List<Int>, offsetsList: List<Float>) {
        colors = IntArray(colorsList.size) { colorsList[it] }
        offsets = FloatArray(offsetsList.size) { offsetsList[it] }
    }

    constructor(startColor: Int, endColor: Int) {
        colors = intArrayOf(startColor, endColor)
        offsets = floatArrayOf(0f, 1f)
    }

    /**
     * The center color sits halfway.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        colors = intArrayOf(startColor, centerColor, endColor)
        offsets = floatArrayOf(0f, 0.5f, 1f)
    }
}
