package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.newCoroutineContext

/**
 * Channel flow that applies an operation to an upstream flow, collecting it directly
 * when the collect context allows it and through a channel otherwise.
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField
    val d: Flow<S>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Collects the upstream into collector. It is called either directly in the caller's coroutine
     * or, from produceImpl, with a SendingCollector.
     */
    abstract suspend fun j(collector: FlowCollector<T>)

    /**
     * Skips the channel only when capacity is OPTIONAL_CHANNEL and the dispatcher stays the same.
     * Every other case uses ChannelFlow's channel-based collect.
     */
    final override suspend fun collect(collector: FlowCollector<T>) {
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = coroutineContext
            val newContext = collectContext.newCoroutineContext(context) // collect 컨텍스트에 연산자의 컨텍스트를 더함
            // The operator's context adds nothing, so j runs in the caller's coroutine with no
            // context switch.
            if (newContext == collectContext) {
                return j(collector) // 컨텍스트가 동일한 경우 방출
            }
            // Only non-dispatcher elements differ, so the context is switched undispatched on the
            // current thread. SendingCollector and NopCollector pass through; any other collector
            // is wrapped together with collectContext.
            if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // 컨텍스트가 있지만 별도의 디스패치는 없는 경우 실행
                return withContextUndispatched(
                    newContext,
                    if (collector is SendingCollector || collector is NopCollector) collector else
                        UndispatchedContextCollector(collector, collectContext),
                    threadContextElements(newContext)
                ) { j(it) }
            }
        }

        // A different dispatcher or a requested buffer means values go through a channel.
        return super.collect(collector)
    }

    /**
     * Inside the producer, upstream values are sent to the channel via SendingCollector.
     */
    public final override suspend fun produceImpl(scope: ProducerScope<T>) = j(SendingCollector(scope))
    final override fun toString(): String = "$d -> ${super.toString()}"
}
