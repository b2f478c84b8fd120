/*
 * Wraps several unrelated suspending jobs behind one `suspend (Any?) -> Any?` type: each
 * constructor captures its arguments and picks a companion function, and `invoke` runs that
 * function with whatever receiver it is given. Some shapes read the receiver as a `FlowCollector`
 * or a `CoroutineScope`, and the others ignore it. The jobs cover finishing an image load and
 * caching its bitmap, a flow of the animator duration scale, priority-based mutual exclusion,
 * re-evaluating a block when snapshot state changes, and rendering an editor preview through a
 * fixed chain of effects.
 */
package app.image.pipeline

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.Settings
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.o0
import app.editor.BlurEffect
import app.editor.ImageEditorState
import app.editor.bitmapLoader
import app.effects.TintEffect
import app.image.collection.Maps
import app.image.fetch.FetchResult
import app.image.loader.Components
import app.image.loader.LoadListener
import app.image.memory.CacheKey
import app.image.request.LoadOptions
import app.image.request.LoadRequest
import app.image.request.LoadSuccess
import app.logging.Logging
import app.mutation.MutationLock
import app.mutation.Mutator
import app.priority.Editor
import app.video.GradientEffect
import com.google.android.gms.internal.measurement.s3_2
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Suspending block with several shapes; each constructor picks the work it runs
 * against the receiver it is invoked with.
 */
@Suppress("UNCHECKED_CAST")
class ImageRequestContinuation private constructor(
    private val block: suspend (Any?) -> Any?,
) : suspend (Any?) -> Any? {

    /**
     * Reads each `Ref.ObjectRef` element only when the block runs, not when it is built, so values
     * assigned to those refs afterwards are the ones passed to `ImageEngine.decode`; the receiver
     * is ignored.
     */
    constructor(
        engine: ImageEngine,
        fetchResult: Ref.ObjectRef<FetchResult>,
        components: Ref.ObjectRef<Components>,
        request: LoadRequest,
        mappedData: Any?,
        options: Ref.ObjectRef<LoadOptions>,
        eventListener: LoadListener,
    ) : this({ _ ->
        ImageEngine.decode(
            engine,
            fetchResult.element,
            components.element,
            request,
            mappedData,
            options.element,
            eventListener,
        )
    })

    /**
     * Runs `execute` and ignores the receiver; `cacheKey` may be null, and then nothing is written
     * to the memory cache.
     */
    constructor(
        engine: ImageEngine,
        request: LoadRequest,
        mappedData: Any?,
        options: LoadOptions,
        eventListener: LoadListener,
        cacheKey: CacheKey?,
        chain: InterceptorChain?,
    ) : this({ _ -> execute(engine, request, mappedData, options, eventListener, cacheKey, chain) })

    /**
     * Expects a `FlowCollector<Float>` as receiver; any other receiver type fails the cast when
     * invoked.
     */
    constructor(
        resolver: ContentResolver,
        uri: Uri,
        observer: s3_2,
        changes: Channel<*>,
        context: Context,
    ) : this({ collector ->
        emitAnimatorScale(collector as FlowCollector<Float>, resolver, uri, observer, changes, context)
    })

    /**
     * Expects the receiver to be a `CoroutineScope` whose context holds a `Job`, because `mutate`
     * reads that job with `!!`.
     */
    constructor(
        priority: Editor,
        lock: MutationLock,
        block: suspend () -> Any?,
    ) : this({ scope -> mutate(scope as CoroutineScope, priority, lock, block) })

    /**
     * Expects a `FlowCollector` receiver and never returns normally, since `observeSnapshots`
     * loops until cancelled.
     */
    constructor(block: () -> Any?) : this({ collector ->
        observeSnapshots(collector as FlowCollector<Any?>, block)
    })

    /**
     * Ignores the receiver; the rendered bitmap, or null, is written into `result` rather than
     * returned.
     */
    constructor(
        state: ImageEditorState,
        context: Context,
        result: MutableState<Bitmap?>,
    ) : this({ _ -> renderPreview(state, context, result) })

    override suspend fun invoke(receiver: Any?): Any? = block(receiver)

    private companion object {

        private suspend fun execute(
            engine: ImageEngine,
            request: LoadRequest,
            mappedData: Any?,
            options: LoadOptions,
            eventListener: LoadListener,
            cacheKey: CacheKey?,
            chain: InterceptorChain?,
        ): LoadSuccess {
            // Everything after this point works on the already produced result, so a throw from
            // `ImageEngine.execute` skips the callback and cache steps.
            val result = ImageEngine.execute(engine, request, mappedData, options, eventListener)

            // Register for system callbacks once the loader is alive, or shut them down when it is gone.
            val callbacks = engine.systemCallbacks
            // The lock makes the null check and the assignment of `application` one step, so two
            // concurrent loads cannot both register the same callbacks.
            synchronized(callbacks) {
                val imageLoader = callbacks.imageLoaderRef.get()
                if (imageLoader != null) {
                    // Registration happens once: `application` stays set afterwards, so later
                    // calls skip it.
                    if (callbacks.application == null) {
                        val application = imageLoader.context
                        callbacks.application = application
                        application.registerComponentCallbacks(callbacks)
                    }
                } else {
                    callbacks.shutdown()
                }
            }

            // Store the decoded bitmap in the memory cache when writing is allowed.
            var isCached = false
            // Caching needs all of these: writing enabled, a memory cache, a non-null key, and a
            // drawable that is a `BitmapDrawable`; if any is missing, `isCached` stays false.
            if (request.memoryCachePolicy.writeEnabled) {
                val memoryCache = engine.memoryCacheService.imageLoader.memoryCache.value
                if (memoryCache != null && cacheKey != null) {
                    val bitmap = (result.drawable as? BitmapDrawable)?.bitmap
                    if (bitmap != null) {
                        val extras = LinkedHashMap<String, Any>()
                        extras["coil#is_sampled"] = result.isSampled
                        val diskCacheKey = result.diskCacheKey
                        if (diskCacheKey != null) {
                            extras["coil#disk_cache_key"] = diskCacheKey
                        }
                        // Stores a new `CacheKey` whose extras are an immutable copy of the
                        // caller's extras, and the entry carries its own extras: the sampled flag
                        // always, plus the disk key only when it is present.
                        memoryCache.strongCache.set(
                            CacheKey(cacheKey.key, Maps.toImmutable(cacheKey.extras)),
                            bitmap,
                            Maps.toImmutable(extras),
                        )
                        isCached = true
                    }
                }
            }

            // Reports the memory cache key only when the bitmap was actually stored, so callers
            // never get a key that points at no entry; the last flag is false whenever `chain` is
            // null.
            return LoadSuccess(
                result.drawable,
                request,
                result.dataSource,
                if (isCached) cacheKey else null,
                result.diskCacheKey,
                result.isSampled,
                chain != null && chain.isPlaceholderCached,
            )
        }

        private suspend fun emitAnimatorScale(
            collector: FlowCollector<Float>,
            resolver: ContentResolver,
            uri: Uri,
            observer: s3_2,
            changes: Channel<*>,
            context: Context,
        ) {
            // Registers before reading the channel so that changes posted through `observer` reach
            // `changes` while collection runs.
            resolver.registerContentObserver(uri, false, observer)
            try {
                val iterator = changes.iterator()
                // Emits only after each element arrives, with no initial value; each emission
                // rereads the global setting, so several queued changes each give a read of the
                // current value.
                while (iterator.hasNext()) {
                    iterator.next()
                    // Falls back to 1.0 when the setting is absent.
                    collector.emit(
                        Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1.0f)
                    )
                }
            } finally {
                // Runs on channel close, on cancellation and on a collector failure, so the
                // observer never outlives the flow.
                resolver.unregisterContentObserver(observer)
            }
        }

        private suspend fun mutate(
            scope: CoroutineScope,
            priority: Editor,
            lock: MutationLock,
            block: suspend () -> Any?,
        ): Any? {
            // Binds the new mutator to the caller's job so that a later, higher-or-equal priority
            // mutation can cancel this caller.
            val mutator = Mutator(priority, scope.coroutineContext[Job]!!)
            // Replace the running mutator unless it has a higher priority.
            while (true) {
                val current = lock.currentMutator.get()
                // An equal priority does not throw, so a newer caller of the same priority takes
                // over and cancels the older one.
                if (current != null && mutator.priority < current.priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
                // Compare-and-set retries if another caller replaced `current` between the read
                // and the swap, and only the winner cancels the job it displaced.
                if (lock.currentMutator.compareAndSet(current, mutator)) {
                    current?.job?.cancel()
                    break
                }
            }
            // The mutex still serialises the blocks, so a new block waits until the cancelled one
            // has left its critical section.
            return lock.mutex.withLock {
                try {
                    block()
                } finally {
                    // Clears the slot only if it still holds this mutator, leaving a newer one
                    // that already took over untouched.
                    lock.currentMutator.compareAndSet(mutator, null)
                }
            }
        }

        // Re-runs `block` whenever an applied snapshot changes an object it read last time,
        // emitting the first value at once and then only values that differ by `!=`.
        private suspend fun observeSnapshots(collector: FlowCollector<Any?>, block: () -> Any?): Nothing {
            val readSet = MutableScatterSet<Any>()
            val readObserver: (Any) -> Unit = { readSet.add(it) }
            val appliedChanges = Channel<Set<Any>>(Channel.UNLIMITED)
            // Registers before the first read so that changes applied during or just after that
            // read are queued instead of lost; the unlimited channel keeps `trySend` from dropping
            // sets.
            val handle = Snapshot.registerApplyObserver { changed, _ -> appliedChanges.trySend(changed) }
            try {
                // A read-only snapshot taken with `readObserver` records every state object
                // `block` reads into `readSet`; the snapshot is disposed even if `block` throws.
                var lastValue = Snapshot.takeSnapshot(readObserver).run {
                    try {
                        enter(block)
                    } finally {
                        dispose()
                    }
                }
                collector.emit(lastValue)

                while (true) {
                    // Drain all pending change sets and check whether any read object changed.
                    var found = false
                    // Suspends until at least one change set arrives, then drains the rest without
                    // suspending, so a burst of applies costs one re-evaluation.
                    var changes = appliedChanges.receive()
                    while (true) {
                        val applied = changes
                        // Once a match is found, `||` skips checking the remaining sets, but they
                        // are still drained.
                        found = found || readSet.any { it in applied }
                        changes = appliedChanges.tryReceive().getOrNull() ?: break
                    }

                    if (found) {
                        // Clears before re-running so that objects no longer read stop triggering
                        // updates; the new read set holds only what this run touched.
                        readSet.clear()
                        val newValue = Snapshot.takeSnapshot(readObserver).run {
                            try {
                                enter(block)
                            } finally {
                                dispose()
                            }
                        }
                        // For example, if block reads a counter and returns whether it is even, a
                        // change from 2 to 4 re-runs block but emits nothing, since true equals
                        // true.
                        if (newValue != lastValue) {
                            lastValue = newValue
                            collector.emit(newValue)
                        }
                    }
                }
            } finally {
                handle.dispose()
            }
        }

        private suspend fun renderPreview(
            state: ImageEditorState,
            context: Context,
            result: MutableState<Bitmap?>,
        ) {
            // Chooses the source in a fixed order: `sourceBitmap`, then `historyItem` (its bitmap,
            // else its uri), then `imageUri`. A non-null history item with neither bitmap nor uri
            // gives null, and `imageUri` is not tried.
            val loader = bitmapLoader
            val bitmap: Bitmap? = try {
                var current: Bitmap? = if (state.sourceBitmap != null) {
                    state.sourceBitmap
                } else if (state.historyItem != null) {
                    state.historyItem?.let { item ->
                        item.bitmap ?: item.uri?.let { loader.loadBitmap(context, it, 100, false) }
                    }
                } else {
                    state.imageUri?.let { loader.loadBitmap(context, it, 100, false) }
                }

                // A null source skips all effects and the preview becomes null.
                if (current != null) {
                    // Apply each effect that has stops, in order, off the main thread.
                    if (state.gradientStops.isNotEmpty()) {
                        val offsets = state.gradientStops.map { it.offset }
                        val colors = state.gradientStops.map { it.color.toArgb() }
                        // The effect object is the block run on `Dispatchers.Default`, so its work
                        // stays off the caller's thread, and the caller resumes with the resulting
                        // bitmap.
                        current = withContext(
                            Dispatchers.Default,
                            GradientEffect(offsets, current, state.effectShape, colors, null, 4),
                        )
                    }
                    if (state.tintStops.isNotEmpty()) {
                        val offsets = state.tintStops.map { it.offset }
                        val colors = state.tintStops.map { it.color.toArgb() }
                        current = withContext(
                            Dispatchers.Default,
                            TintEffect(offsets, current, null, state.effectShape, colors, null, 2),
                        )
                    }
                    if (state.blurStops.isNotEmpty()) {
                        val offsets = state.blurStops.map { it.offset }
                        current = withContext(
                            Dispatchers.Default,
                            BlurEffect(offsets, current, state.blurRadius, state.effectShape, null, null, null),
                        )
                    }
                    if (state.patternStops.isNotEmpty()) {
                        val offsets = state.patternStops.map { it.offset }
                        current = withContext(
                            Dispatchers.Default,
                            o0(offsets, current, null, null, state.effectShape, state.patternSize, null),
                        )
                    }
                    if (state.glowStops.isNotEmpty()) {
                        val offsets = state.glowStops.map { it.offset }
                        current = withContext(
                            Dispatchers.Default,
                            BlurEffect(offsets, current, state.blurRadius, state.effectShape, null, null, null),
                        )
                    }
                }
                current
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logging.tree.log()
                null
            }
            // Assigned on every finished run, including null, so a failed render clears the
            // previous preview instead of leaving it shown.
            result.value = bitmap
        }
    }
}
