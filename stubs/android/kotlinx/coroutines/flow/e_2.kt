// Stand-in for an unidentified obfuscated kotlinx.coroutines flow class: MessageTemplateFillFormFragment collects the
// form's field lists through it, around the collector that submits them to the field list (ActionCollector kind 28).
// It holds only what that call uses and hands each value on to the collector it wraps.
package kotlinx.coroutines.flow

class e_2(private val collector: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
