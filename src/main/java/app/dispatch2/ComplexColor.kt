/*
 * Holds one of several kinds of value chosen by switchId and renders or builds it. inflate reads a
 * color XML resource. It advances the parser to the root tag, builds a shader through
 * inflateGradientColor for gradient or wraps a color state list for selector, and returns a kind-1
 * holder. toString renders kind 0 as a path from buildPath, kind 2 as an HTTP-style status line,
 * and any other kind with the default Object text. The three captured fields are shared by all
 * kinds, so each method casts them to the types its kind stores there.
 */
package app.dispatch2

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.util.Xml

import app.dispatch2.ColorStops as d_2
import Bd.m_2

import java.io.IOException
import java.util.ArrayList

import okhttp3.Protocol

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import xd.g_2
import xd.k_2

/**
 * Shared holder whose meaning depends on [switchId]: a path of serial elements (0),
 * a gradient shader or color state list (1) or a status line (2).
 */
class ComplexColor {
    @JvmField
    val switchId: Int

    /**
     * Kind 0 stores the last index buildPath visits (inclusive) here, kind 1 the default color,
     * and kind 2 the status code.
     */
    @JvmField
    var capturedArg: Int = 0

    /**
     * Kind 0 stores an IntArray of per-element indices here, kind 1 a ColorStateList or null, and
     * kind 2 the status message String.
     */
    @JvmField
    var capturedP2: Any? = null

    /**
     * Kind 0 stores an Array of elements here, kind 1 a Shader or null, and kind 2 a Protocol.
     */
    @JvmField
    var capturedScrutinee: Any? = null

    /**
     * This constructor leaves capturedArg at 0 and the other fields null, so a kind-0 holder needs
     * capturedScrutinee and capturedP2 set before buildPath runs, or the casts there throw.
     */
    constructor(switchId: Int) {
        this.switchId = switchId
    }

    fun buildPath(): String {
        // The path starts with "$" and visits indices 0 through capturedArg inclusive, so
        // capturedArg = 2 reads three elements, and both arrays need at least capturedArg + 1
        // entries.
        return buildString {
            append("\$")
            (0..capturedArg).forEach { index ->
                val operand = (capturedScrutinee as Array<*>)[index]
                when {
                    operand is g_2 -> {
                        // When d() equals k_2.m, the stored index is written in brackets, so 3
                        // yields "[3]", while -1 writes nothing for that element.
                        if (operand.d() == k_2.m) {
                            if ((capturedP2 as IntArray)[index] != -1) {
                                append("[")
                                append((capturedP2 as IntArray)[index])
                                append("]")
                            }
                        } else {
                            // Otherwise a non-negative stored index is passed to g and the result
                            // is appended after a dot, and a negative one writes nothing.
                            val actualIndex = (capturedP2 as IntArray)[index]
                            if (actualIndex >= 0) {
                                append(".")
                                append(operand.g(actualIndex))
                            }
                        }
                    }
                    // Any other element except m_2.a becomes a quoted bracket key, so the string k
                    // adds "['k']", and m_2.a itself adds nothing.
                    operand !== m_2.a -> {
                        append("['")
                        append(operand)
                        append("']")
                    }
                }
            }
        }
    }

    /**
     * A held shader forces false even if a list is also present, and a holder with neither also
     * gives false.
     */
    fun isStateful(): Boolean {
        if (capturedScrutinee as Shader? == null) {
            val color = capturedP2 as ColorStateList?
            if (color != null && color.isStateful) {
                return true
            }
        }
        return false
    }

    override fun toString(): String {
        when (this.switchId) {
            0 -> return buildPath()
            // For example, HTTP_1_0, 404 and "Not Found" give "HTTP/1.0 404 Not Found", and every
            // other protocol value is written as HTTP/1.1.
            2 -> return run {

                buildString {
                    // Write protocol
                    val response = capturedScrutinee as Protocol
                    if (response === Protocol.HTTP_1_0){
                        append("HTTP/1.0")
                    }else {
                        append("HTTP/1.1")
                    }
                    append(' ')
                    // Write status code
                    append(capturedArg)
                    append(' ')
                    // Write status message
                    append(capturedP2 as String)
                }
            }
            else -> return super.toString()
        }
    }

    /**
     * The message is stored as given and appended verbatim after the code.
     */
    constructor(protocol: Protocol, code: Int, message: String) {
        switchId = 2
        this.capturedScrutinee = protocol
        this.capturedArg = code
        this.capturedP2 = message
    }

    /**
     * inflate calls this with a null shader for selectors and with a null list and color 0 for
     * gradients.
     */
    constructor(shader: Shader?, colorStateList: ColorStateList?, color: Int) {
        switchId = 1
        this.capturedScrutinee = shader
        this.capturedP2 = colorStateList
        this.capturedArg = color
    }

    /**
     * switchId 3 matches no toString branch, so such a holder prints the default Object text.
     */
    constructor() {
        switchId = 3
        capturedArg = 4
    }

    constructor(source: V2.b_2) {
        switchId = 5
        capturedP2 = x2.d_2.a(150, U1.l_2(this, 22))
        this.capturedScrutinee = source
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflate(resources: Resources, resId: Int, theme: Resources.Theme?): ComplexColor 
         {
            val xml = resources.getXml(resId)
            val attrs = Xml.asAttributeSet(xml)
            var type: Int
            // The parser starts before the document, so this loop skips to the root element, and
            // reaching END_DOCUMENT first makes inflate throw.
            while (xml.next().also { type = it } != XmlPullParser.START_TAG &&
                type != XmlPullParser.END_DOCUMENT) {
                // Seek parser to start tag.
            }
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
        
            // Only the root tag name picks the kind, and any name other than gradient or selector
            // throws with the parser position in the message.
            val name = xml.name
        
            val complexColor: ComplexColor
            if (name == "gradient") {
                complexColor = inflateGradientColor(resources, xml, attrs, theme)
            } else if (name == "selector") {
                val csl = F.c_2.b (
                    resources, xml, attrs, theme)
                // The list's default color goes into capturedArg and no shader is kept, so
                // isStateful follows the list.
                complexColor = ComplexColor(null, csl, csl.defaultColor)
            } else {
                throw XmlPullParserException(
                    xml.positionDescription
                        .toString() + ": unsupported complex color tag " + name)
            }
            return complexColor
        }

        private fun inflateGradientColor(
            resources: Resources,
            parser: XmlPullParser,
            attrs: AttributeSet,
             theme: Resources.Theme?
        ) : ComplexColor {
            val attrName = parser.name
            // This check requires the parser to sit on the gradient start tag, because its
            // attributes are read through attrs from that same parser.
            if (attrName != "gradient") {
                throw XmlPullParserException(
                    parser.positionDescription.toString() + ": invalid gradient color tag $attrName"
                )
            }
            var a: TypedArray
            // Each attribute below is read only when F.b_2.d(parser, name) returns true, and
            // otherwise its default of 0 stays.
            a = F.b_2.g(
                resources, theme, attrs,
                C.a_2.d
            )
            var startX = 0f
            if (F.b_2.d(parser, "startX")) {
                startX = a.getFloat(8, 0f)
            }
            var startY = 0f
            if (F.b_2.d(parser, "startY")) {
                startY = a.getFloat(9, 0f)
            }
            var endX = 0f
            if (F.b_2.d(parser, "endX")) {
                endX = a.getFloat(10, 0f)
            }
            var endY = 0f
            if (F.b_2.d(parser, "endY")) {
                endY = a.getFloat(11, 0f)
            }
            var centerX = 0f
            if (F.b_2.d(parser, "centerX")) {
                centerX = a.getFloat(3, 0f)
            }
            var centerY = 0f
            if (F.b_2.d(parser, "centerY")) {
                centerY = a.getFloat(4, 0f)
            }
            var type = 0
            if (F.b_2.d(parser, "type")) {
                type = a.getInt(2, 0)
            }
            var startColor = 0
            if (F.b_2.d(parser, "startColor")) {
                startColor = a.getColor(0, 0)
            }
            // When no item children exist, this flag later decides between three-color and
            // two-color stops.
            val hasCenterColor = F.b_2.d(parser, "centerColor")
            var centerColor = 0
            if (F.b_2.d(parser, "centerColor")) {
                centerColor = a.getColor(7, 0)
            }
            var endColor = 0
            if (F.b_2.d(parser, "endColor")) {
                endColor = a.getColor(1, 0)
            }
            var tileMode = 0
            if (F.b_2.d(parser, "tileMode")) {
                tileMode = a.getInt(6, 0)
            }
            var gradientRadius = 0f
            if (F.b_2.d(parser, "gradientRadius")) {
                gradientRadius = a.getFloat(5, 0f)
            }
            // The array is recycled before the child loop, which fetches a separate array for each
            // item.
            a.recycle()
            // Direct children sit one level deeper than the gradient tag. The loop ends at
            // END_DOCUMENT or at the END_TAG above that depth, which is the closing gradient tag.
            val innerDepth = parser.depth + 1
            val itemColors: MutableList<Int> = ArrayList(20)
            val offsets: MutableList<Float> = ArrayList(20)
            var innerType: Int
            while ((parser.next().also { innerType = it } != XmlPullParser.END_DOCUMENT) &&
                (parser.depth >= innerDepth || innerType != XmlPullParser.END_TAG)) {
                if (innerType != XmlPullParser.START_TAG) {
                    continue
                }
                // Deeper descendants and children not named item are skipped.
                if (parser.depth > innerDepth || parser.name != "item") {
                    continue
                }
                val itemA: TypedArray = F.b_2.g(
                    resources, theme, attrs, C.a_2.e)
                val hasColor = itemA.hasValue(0)
                val hasOffset = itemA.hasValue(1)
                // An item that lacks either color or offset throws and aborts the whole inflate.
                if (hasColor && hasOffset) {
                    val color = itemA.getColor(0, 0)
                    val offset = itemA.getFloat(1, 0f)
                    itemA.recycle()
                    itemColors.add(color)
                    offsets.add(offset)
                } else {
                    throw XmlPullParserException(
                        parser.positionDescription.toString() +
                            ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                    )
                }
            }
            // Items, when any were read, take priority over startColor, centerColor and endColor.
            // With no items and a centerColor attribute, the stops come from three colors.
            val itemStops =
                if (itemColors.size > 0) d_2(itemColors, offsets) else null
            val stops = itemStops ?: if (hasCenterColor) {
                d_2(
                    startColor,
                    centerColor,
                    endColor
                )
            } else {
                d_2(startColor, endColor)
            }
            val mode: Shader.TileMode = run {
                // A tileMode of 1 maps to REPEAT, 2 to MIRROR, and 0 or any other value to CLAMP.
                when (tileMode) {
                    1 -> Shader.TileMode.REPEAT
                    2 -> Shader.TileMode.MIRROR
                    else -> Shader.TileMode.CLAMP
                }
            }
            val gradient: Shader
            // type 1 is radial, 2 is sweep, anything else is linear
            if (type == 1) {
                // A radial gradient needs a positive radius, and 0, the default when the attribute
                // is absent, throws.
                if (gradientRadius > 0) {
                    gradient = RadialGradient(
                        centerX, centerY,
                        gradientRadius,
                        stops.colors, stops.offsets, mode)
                } else {
                    throw XmlPullParserException(
                        "<gradient> tag requires 'gradientRadius' " +
                            "attribute with radial type"
                    )
                }
            } else if (type == 2) {
                // SweepGradient takes no tile mode, so mode has no effect for type 2.
                gradient = SweepGradient(
                    centerX, centerY,
                    stops.colors, stops.offsets)
            } else {
                gradient = LinearGradient(
                    startX, startY, endX, endY,
                    stops.colors, stops.offsets, mode)
            }
            // No list is kept and the color is 0, so isStateful returns false for gradients.
            return ComplexColor(gradient, null, 0)
        }
    }
}
