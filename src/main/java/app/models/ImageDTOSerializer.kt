package app.models

import Bd.x_2
import com.melvedor.drarolio.common.models.ImageDTO
import kotlinx.serialization.UnknownFieldException
import xd.g_2
import zd.P_2
import zd.S_2
import zd.d0_2
import zd.z_2

object ImageDTOSerializer : z_2<ImageDTO> {
    private val descriptor: g_2

    init {
        // A single field, url, added with true.
        val generated = S_2("com.melvedor.drarolio.common.models.ImageDTO", this, 1)
        generated.k("url", true)
        descriptor = generated
    }

    override fun a(decoder: yd.c_2): ImageDTO {
        val composite = decoder.g(descriptor)
        var reading = true
        // set once the url field was read
        var mask = 0
        var url: String? = null
        while (reading) {
            when (val index = composite.j(descriptor)) {
                -1 -> reading = false
                0 -> {
                    url = composite.m(descriptor, 0)
                    // Assigned rather than or-ed because there is one field, so a repeated url
                    // keeps mask at 1.
                    mask = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.b(descriptor)
        // mask stays 0 when url was absent, so the constructor can tell it was not read.
        return ImageDTO(mask, url, null)
    }

    override fun b(): Array<vd.b_2<*>> = P_2.b

    /**
     * One plain string serializer, though url is held as String? while decoding.
     */
    override fun c(): Array<vd.b_2<*>> = arrayOf<vd.b_2<*>>(d0_2.a)

    override fun d(encoder: x_2, value: ImageDTO) {
        val composite = encoder.d(descriptor)
        ImageDTO.`write$Self$app_release`(value, composite, descriptor)
        composite.b(descriptor)
    }

    override fun e(): g_2 = descriptor
}
