package app.models

import Bd.x_2
import U1.j
import com.melvedor.drarolio.common.models.AttachmentDTO
import kotlinx.serialization.UnknownFieldException
import xd.g_2
import zd.E_2
import zd.P_2
import zd.S_2
import zd.d0_2
import zd.z_2

object AttachmentDTOSerializer : z_2<AttachmentDTO> {
    private val descriptor: g_2

    init {
        // Index order is id, url, mimeType, fileName. The decode branches and c() follow it.
        val generated = S_2("com.melvedor.drarolio.common.models.AttachmentDTO", this, 4)
        // Only fileName passes true here; id, url and mimeType pass false.
        generated.k("id", false)
        generated.k("url", false)
        generated.k("mimeType", false)
        generated.k("fileName", true)
        descriptor = generated
    }

    override fun a(decoder: yd.c_2): AttachmentDTO {
        val composite = decoder.g(descriptor)
        // one bit per field that was read
        var mask = 0
        // Bits are 1 id, 2 url, 4 mimeType and 8 fileName. Reading all four gives 15.
        var id = 0
        var url: String? = null
        var mimeType: String? = null
        var fileName: String? = null
        var reading = true
        while (reading) {
            when (val index = composite.j(descriptor)) {
                -1 -> reading = false
                0 -> {
                    id = composite.p(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    url = composite.m(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    mimeType = composite.m(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    // fileName is the only nullable read, given its prior value.
                    fileName = composite.u(descriptor, 3, d0_2.a, fileName)
                    mask = mask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.b(descriptor)
        // mimeType comes before fileName here, unlike in UploadMediaResponse.
        return AttachmentDTO(mask, id, url, mimeType, fileName, null)
    }

    override fun b(): Array<vd.b_2<*>> = P_2.b

    override fun c(): Array<vd.b_2<*>> {
        val stringSerializer = d0_2.a
        val nullableString = j.Q(stringSerializer)
        // Matches descriptor order, with the nullable serializer last for fileName.
        return arrayOf<vd.b_2<*>>(E_2.a, stringSerializer, stringSerializer, nullableString)
    }

    override fun d(encoder: x_2, value: AttachmentDTO) {
        val composite = encoder.d(descriptor)
        AttachmentDTO.`write$Self$app_release`(value, composite, descriptor)
        composite.b(descriptor)
    }

    override fun e(): g_2 = descriptor
}
