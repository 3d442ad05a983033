/*
 * Forwards each upstream item to the downstream collector, converted by mode: in mode 0 a response
 * becomes a success or error result, and thrown exceptions are emitted as errors rather than
 * propagated.
 */
package app.data.generated

import app.api.errors.DateFormatter
import app.api.model.UnknownError2
import app.core.result.EitherLeft
import app.core.result.EitherRight
import app.core.result.Result2
import app.graphql3.SelfData2
import kotlinx.coroutines.flow.FlowCollector
import w0.g_2
import w0.k0_2
import x1.f_2

// Mode 0 turns a response into a result; any other mode pairs the incoming hint with [value].
class FlowMappingCollector(
  private val downstream: FlowCollector<Any?>,
  private val value: Int,
  private val mode: Int,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    when (mode) {
      0 -> {
                val response = value as f_2<*>
                // Anything thrown in this block, including a failed SelfData2 cast or a failure in
                // error mapping, is captured as EitherLeft.
                val caught: Result2 = try {
                  val data = response.c
                  val self: Result2 = if (!response.a() && data != null) {
                    data as SelfData2

                    // this.value is the constructor's Int, because the plain name value means the
                    // emitted item.
                    EitherRight(this.value)
                  } else {
                    EitherLeft(DateFormatter.toApiError(response))
                  }

                  EitherRight(self)
                } catch (failure: Throwable) {
                  EitherLeft(failure)
                }
                // This emit sits outside the try, so downstream failures still propagate, and a
                // null exception message becomes an empty string.
                downstream.emit(when (caught) {
                  is EitherRight -> caught.value as Result2
                  is EitherLeft -> EitherLeft(UnknownError2((caught.value as Throwable).message.orEmpty()))
                })
              }

      else -> {
                val pageEvent = value as k0_2
                downstream.emit(g_2(this.value, pageEvent))
              }

    }
  }
}
