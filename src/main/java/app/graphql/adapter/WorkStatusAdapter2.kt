package app.graphql.adapter

import B1.e_2
import B1.f_2
import com.melvedor.drarolio.api.v2.auth.type.WorkStatusValue
import date.ExpiryDate
import dateadapter.expiryDateType
import app.graphql.model.AlternateContactFields
import app.graphql.model.WorkStatus8
import typeadapter.userStatus
import typeadapter.workStatus
import x1.a_2
import x1.c_2
import x1.u_2
import java.util.ArrayList

/**
 * Converts WorkStatus8 to and from a response object. The six branch numbers follow the order of
 * RESPONSE_NAMES.
 */
internal object WorkStatusAdapter2 : a_2<WorkStatus8> {
  override fun s(reader: e_2, customScalarAdapters: u_2): WorkStatus8 {
    var typename: String? = null
    var status: WorkStatusValue? = null
    var expiryDate: ExpiryDate? = null
    var message: String? = null
    var alternateContact: AlternateContactFields? = null
    var resetFields: ArrayList<*>? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typename = c_2.a.s(reader, customScalarAdapters)
        1 -> status = c_2.b(workStatus).s(reader, customScalarAdapters)
        2 -> expiryDate = c_2.b(expiryDateType).s(reader, customScalarAdapters)
        3 -> message = c_2.e.s(reader, customScalarAdapters)
        4 -> alternateContact = c_2.b(c_2.c(AlternateContactAdapter, false)).s(reader, customScalarAdapters)
        // The same userStatus adapter reads this list and writes it back, so both directions agree
        // on the item format.
        5 -> resetFields = c_2.a(userStatus).a(reader, customScalarAdapters)
        else -> break
      }
    }

    // typename and resetFields are required, and either one left null throws. status, expiryDate,
    // message and alternateContact may all be null, and an empty resetFields list passes.
    typename!!
    resetFields!!

    return WorkStatus8(
      typename = typename,
      status = status,
      expiryDate = expiryDate,
      message = message,
      alternateContact = alternateContact,
      resetFields = resetFields
    )
  }

  override fun A(
    writer: f_2,
    customScalarAdapters: u_2,
    value: WorkStatus8
  ) {
    writer.u0("__typename")
    c_2.a.A(writer, customScalarAdapters, value.typename)
    writer.u0("status")
    c_2.b(workStatus).A(writer, customScalarAdapters, value.status)
    writer.u0("expiryDate")
    c_2.b(expiryDateType).A(writer, customScalarAdapters, value.expiryDate)
    writer.u0("message")
    c_2.e.A(writer, customScalarAdapters, value.message)
    writer.u0("alternateContact")
    c_2.b(c_2.c(AlternateContactAdapter, false)).A(writer, customScalarAdapters, value.alternateContact)
    writer.u0("resetFields")
    c_2.a(userStatus).b(writer, customScalarAdapters, value.resetFields)
  }

  val RESPONSE_NAMES =
    listOf("__typename", "status", "expiryDate", "message", "alternateContact", "resetFields")
}
