package app.network

import Bd.x_2
import U1.j
import com.melvedor.drarolio.api.UploadMediaResponse
import kotlinx.serialization.UnknownFieldException
import xd.g_2
import zd.E_2
import zd.P_2
import zd.S_2
import zd.d0_2
import zd.z_2

object UploadMediaResponseSerializer : z_2<UploadMediaResponse> {
    private val descriptor: g_2

    init {
        // Four fields in this index order. The decode branches and c() must follow it.
        val generated = S_2("com.melvedor.drarolio.api.UploadMediaResponse", this, 4)
        // id is the only field added with false; url, fileName and mimeType pass true.
        generated.k("id", false)
        generated.k("url", true)
        generated.k("fileName", true)
        generated.k("mimeType", true)
        descriptor = generated
    }

    override fun a(decoder: yd.c_2): UploadMediaResponse {
        val composite = decoder.g(descriptor)
        // one bit per field that was read
        var mask = 0
        // Bits are 1 id, 2 url, 4 fileName and 8 mimeType. For example, reading id and url gives
        // 3.
        var id = 0
        var url: String? = null
        var fileName: String? = null
        var mimeType: String? = null
        var reading = true
        while (reading) {
            when (val index = composite.j(descriptor)) {
                -1 -> reading = false
                0 -> {
                    id = composite.p(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    // url is read through the nullable serializer with its prior value, unlike the
                    // plain string reads.
                    url = composite.u(descriptor, 1, d0_2.a, url)
                    mask = mask or 2
                }
                2 -> {
                    fileName = composite.m(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    mimeType = composite.m(descriptor, 3)
                    mask = mask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.b(descriptor)
        // The mask goes in first so the constructor can see which fields were absent.
        return UploadMediaResponse(mask, id, url, fileName, mimeType, null)
    }

    override fun b(): Array<vd.b_2<*>> = P_2.b

    override fun c(): Array<vd.b_2<*>> {
        val stringSerializer = d0_2.a
        val nullableString = j.Q(stringSerializer)
        // Must match the descriptor order: int id, nullable url, then two plain strings.
        return arrayOf<vd.b_2<*>>(E_2.a, nullableString, stringSerializer, stringSerializer)
    }

    override fun d(encoder: x_2, value: UploadMediaResponse) {
        val composite = encoder.d(descriptor)
        UploadMediaResponse.`write$Self$app_release`(value, composite, descriptor)
        composite.b(descriptor)
    }

    override fun e(): g_2 = descriptor
}
