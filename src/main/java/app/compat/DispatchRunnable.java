/*
 * Deferred actions are bundled into a single Runnable type, each instance holding a kind code, a
 * target and an argument in final fields. run() switches on kind, casts target and argument to the
 * types that branch expects, and does one thing: resolving a Provider or feeding a Collector,
 * posting updates to a looper, registering or classifying connectivity, running work with thread
 * settings or a Completer, forwarding wrapped frame-processing failures to listeners, advancing an
 * export job's state, or applying a batched player update. Branches share nothing but the locals
 * code and flag, so the kind passed at construction must match the target and argument types or
 * the cast fails.
 */
package app.compat;

import activity.SerialRunner;

import app.core.SourceHolder;
import app.dispatch2.Dispatcher;
import app.editor.ItemCallback;
import app.error.FrameProcessingException;
import app.error.MediaItemBuilder;
import app.error.MediaItemInfo;
import app.error.Payload;
import app.error.Period;
import app.error.PlaybackBuilder;
import app.error.TimeBuilder;
import app.error.Timeline;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.StrictMode;
import android.telephony.TelephonyManager;

import audio.AudioHolder;

import callback.KeyedCallback;

import collect.ImmutableList;
import collect.ItemList;
import collect.ListBuilder;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.ge;
import com.google.android.gms.internal.ads.i7_2;
import com.google.android.gms.internal.ads.jq1;
import com.google.android.gms.internal.ads.lb0;
import com.google.android.gms.internal.ads.nb1;
import com.google.android.gms.internal.ads.t9_2;
import com.google.android.gms.internal.ads.xc0;

import components.Collector;
import components.Provider;

import concurrent.Completer;
import concurrent.ThreadConfig;

import effect.BaseGlEffect;
import effect.CanvasWrapper;
import effect.FailureNotifier;
import effect.GlEffect;
import effect.Incomplete;
import effect.Job;
import effect.Output;
import effect.ProcessorHolder;
import effect.SafeRunner;
import effect.Action;
import effect.TaskFailureHolder;

import events.Event;

import export.BitmapTarget;
import export.CompositionBuilder;
import export.ExportSession;
import export.ExportStep;
import export.ItemBuilder;
import export.ItemEffects;
import export.JobSupport;
import export.MediaSequenceItem;
import export.Result;
import export.SequenceHolder;

import futures.CancelMarker;
import futures.TaskFuture;
import futures.TaskHolder;

import image.BitmapSink;

import inject.Value;
import inject.Waiter;

import player.ExoPlayerImpl;
import player.LazyItemContent;
import player.PeriodHolder;
import player.SequenceTimeline;
import player.Transform;

import scheduling.Scheduler;

import sequence.ContextHolder;

import source.MediaId;

import tasks.Wrapper;

import util.Assertions;
import util.GlSize;
import util.GlUtilException;
import util.Lifecycle;
import util.LooperExecutor;
import util.NetworkCallbackHolder;
import util.TimeUtil;
import util.Update;

import wrap.JobWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;

/**
 * Runs one of several small deferred actions, selected by {@link #kind}, on a target and an argument.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 28 have their own case and any other value,
     * negative included, falls to the default callback branch.
     */
    public final int kind;
    /**
     * Cast inside run() to the receiver type of the chosen branch; a mismatch throws
     * ClassCastException when the runnable runs, not when it is built.
     */
    public final Object target;
    public final Object argument;

    /**
     * Stores the effect as target and the exception as argument, so this form fits the branches
     * that forward an exception to an effect listener.
     */
    public DispatchRunnable(GlEffect effect, Exception exception, long time, int kind) {
        this.kind = kind;
        this.target = effect;
        this.argument = exception;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Starts at 4 because case 7 leaves it unchanged for several mobile subtypes, making 4
        // their reported code.
        int code = 4;
        // Starts true; case 26 relies on it in its session state check and case 27 clears it when
        // no position change should be reported.
        boolean flag = true;
        switch (kind) {
            case 0:
                {
                    Pager pager = (Pager)this.target;
                    PagerItem item = (PagerItem)this.argument;
                    int count = Pager.ID;
                    // Posts a new BoolSetting built from the item and pager onto the pager's event
                    // target instead of acting directly.
                    pager.events.post(new BoolSetting(item, pager));
                    return;
                }
            case 1:
                {
                    Context context = (Context)this.target;
                    Lifecycle lifecycle = (Lifecycle)this.argument;
                    // Stores the audio service in the static AudioHolder.manager before the
                    // lifecycle starts.
                    AudioHolder.manager = (AudioManager)context.getSystemService("audio");
                    lifecycle.start();
                    return;
                }
            case 2:
                {
                    JobService service = (JobInfoSchedulerService)this.target;
                    JobParameters params = (JobParameters)this.argument;
                    int id = JobInfoSchedulerService.w;
                    // Passing false tells the JobScheduler the job is done and should not be
                    // rescheduled.
                    service.jobFinished(params, false);
                    return;
                }
            case 3:
                {
                    Provider provider = (Provider)this.target;
                    Value value = (Value)this.argument;
                    // Read outside the lock, so this guard only rejects a second provide once the
                    // first has already stored its value.
                    if (provider.value != Provider.UNSET) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    Waiter waiter;
                    // Swapping out the waiter and storing the value under the provider's lock
                    // means later readers see the value and no thread gets the old waiter.
                    synchronized (provider) {
                        waiter = provider.waiter;
                        provider.waiter = null;
                        provider.value = value;
                    }
                    // Resolved after the lock is released, so waiter code does not run while the
                    // provider's monitor is held.
                    waiter.resolve(value);
                    return;
                }
            case 4:
                {
                    Collector collector = (Collector)this.target;
                    Value value = (Value)this.argument;
                    synchronized (collector) {
                        // Until the values list exists, raw Value objects are queued in pending;
                        // afterwards each value's get() result is appended directly.
                        if (collector.values == null) {
                            collector.pending.add(value);
                        } else {
                            collector.values.add(value.get());
                        }
                    }
                    return;
                }
            case 5:
                {
                    nb1 holder = (nb1)this.target;
                    // Applies the transform to the current B and stores the result back before
                    // posting, so the stored state advances even when the update is dropped.
                    Object result = holder.B = ((Transform)this.argument).apply(holder.B);
                    Update update = new Update(holder, result, 1);
                    LooperExecutor looper = (LooperExecutor)holder.y;
                    // The update is posted only while the looper's thread is alive; once that
                    // thread has ended the update is silently discarded.
                    if (looper.handler.getLooper().getThread().isAlive()) {
                        looper.execute(update);
                    }
                    return;
                }
            case 6:
                {
                    NetworkCallbackHolder holder = (NetworkCallbackHolder)this.target;
                    Context context = (Context)this.argument;
                    // Listens for the connectivity-change broadcast and registers a new ge built
                    // from kind 6 and the holder as the receiver.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    context.registerReceiver(new ge(6, holder), filter);
                    return;
                }
            case 7:
                {
                    ge receiver = (ge)this.target;
                    Context context = (Context)this.argument;
                    NetworkCallbackHolder holder = (NetworkCallbackHolder)receiver.b;
                    // Classification into code: a missing manager or a SecurityException gives 0,
                    // no connected network gives 1, type 1 gives 2, type 6 gives 5, type 9 gives
                    // 7, and any other type but 0, 4 or 5 gives 8.
                    ConnectivityManager manager = (ConnectivityManager)context.getSystemService("connectivity");
                    // Maps the active network's type and subtype to a network type code.
                    resolved: {
                        denied: {
                            if (manager != null) {
                                NetworkInfo activeNetworkInfo;
                                try {
                                    activeNetworkInfo = manager.getActiveNetworkInfo();
                                } catch (SecurityException e) {
                                    break denied;
                                }
                                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                    int type = activeNetworkInfo.getType();
                                    wimax: {
                                        if (type != 0) {
                                            if (type == 1) {
                                                code = 2;
                                                break resolved;
                                            }


                                            // Types 0, 4 and 5 skip this chain and go straight to
                                            // the subtype switch; type 6 breaks out of wimax and
                                            // reaches code 5.
                                            if (type != 4 && type != 5) {
                                                if (type != 6) {
                                                    if (type != 9) {
                                                        code = 8;
                                                        break resolved;
                                                    }
                                                    code = 7;
                                                    break resolved;
                                                }
                                                break wimax;
                                            }
                                        }

                                        // Subtypes 1 and 2 give 3, subtypes 3 to 12, 14, 15 and 17
                                        // keep the initial 4, subtype 13 falls through to 5, 18
                                        // gives 2, 20 gives 9, and anything else gives 6.
                                        switch (activeNetworkInfo.getSubtype()) {
                                            case 1:
                                            case 2:
                                                code = 3;
                                                break resolved;

                                            case 3:
                                            case 4:
                                            case 5:
                                            case 6:
                                            case 7:
                                            case 8:
                                            case 9:
                                            case 10:
                                            case 11:
                                            case 12:
                                            case 14:
                                            case 15:
                                            case 17:
                                                break resolved;

                                            case 13:
                                                // Leaves only the switch, so execution drops to the
                                                // code = 5 assignment below the wimax block.
                                                break;

                                            case 18:
                                                code = 2;
                                                break resolved;

                                            case 20:
                                                code = 9;
                                                break resolved;

                                            default:
                                                code = 6;
                                                break resolved;
                                        }
                                    }

                                    code = 5;
                                    break resolved;
                                }
                                code = 1;
                                break resolved;
                            }
                        }
                        // Reached only when the manager is null or getActiveNetworkInfo threw
                        // SecurityException.
                        code = 0;
                    }
                    // For code 5 on API 31 and above, a telephony callback is registered and removed
                    // at once. Only a RuntimeException from that produces a report here, and it
                    // reports 5 as well.
                    if (code == 5 && android.os.Build.VERSION.SDK_INT >= 31) {
                        try {
                            TelephonyManager telephony = (TelephonyManager) context.getSystemService("phone");
                            telephony.getClass();
                            xc0 callback = new xc0(1, holder);
                            telephony.registerTelephonyCallback(holder.executor, callback);
                            telephony.unregisterTelephonyCallback(callback);
                        } catch (RuntimeException e) {
                            holder.report(5);
                        }
                    } else {
                        // Every code other than 5, and 5 below API 31, is reported straight to the
                        // holder.
                        holder.report(code);
                    }
                    return;
                }
            case 8:
                {
                    TaskHolder holder = (TaskHolder)this.target;
                    Future future = (TaskFuture)this.argument;
                    // Cancels without interrupting, and only when the holder's state has become a
                    // CancelMarker; other states leave the future untouched.
                    if (holder.state instanceof CancelMarker) {
                        future.cancel(false);
                    }
                    return;
                }
            case 9:
                {
                    ThreadConfig config = (ThreadConfig)this.target;
                    Runnable runnable = (Runnable)this.argument;
                    // Priority and the optional StrictMode policy are applied on the calling
                    // thread before the runnable, so they stay in force for it and for later work
                    // on the same thread.
                    android.os.Process.setThreadPriority(config.priority);
                    StrictMode.ThreadPolicy policy = config.policy;
                    if (policy != null) {
                        StrictMode.setThreadPolicy(policy);
                    }
                    runnable.run();
                    return;
                }
            case 10:
                {
                    Callable<?> callable = (Callable<?>)this.target;
                    Completer completer = (Completer)((Wrapper)this.argument).completer;
                    try {
                        // Any Exception from call() completes the Completer exceptionally instead
                        // of propagating; Errors are not caught.
                        completer.set(callable.call());
                    } catch (Exception e) {
                        completer.setException(e);
                    }
                    return;
                }
            case 11:
                ((Dispatcher)this.target).dispatch((Event)this.argument);
                return;
            case 12:
                {
                    SerialRunner runner = (SerialRunner)this.target;
                    Runnable runnable = (Runnable)this.argument;
                    // getClass() serves as a null check, throwing NullPointerException before the
                    // runnable runs if the runner is null.
                    runner.getClass();
                    try {
                        runnable.run();
                    } finally {
                        // In finally so the runner moves on to its next task even when this
                        // runnable throws; the exception still propagates afterwards.
                        runner.runNext();
                    }
                    return;
                }
            case 13:
                {
                    BaseGlEffect effect = (BaseGlEffect)this.target;
                    Exception exception = (Exception)this.argument;
                    // Cases 13 to 18 and 21 all wrap their exception with
                    // FrameProcessingException.wrap before handing it to the owner's listener;
                    // they differ only in the holder type.
                    effect.listener.accept(FrameProcessingException.wrap(exception));
                    return;
                }
            case 14:
                {
                    FailureNotifier notifier = (FailureNotifier)this.target;
                    Exception exception = (Exception)this.argument;
                    notifier.listener.accept(FrameProcessingException.wrap(exception));
                    return;
                }
            case 15:
                {
                    ProcessorHolder holder = (ProcessorHolder)this.target;
                    t9_2 result = (t9_2)this.argument;
                    // Takes the content of the Payload in the result's c field and submits it to
                    // the holder's sink.
                    holder.sink.submit(((Payload) result.c).content);
                    return;
                }
            case 16:
                {
                    TaskFailureHolder holder = (TaskFailureHolder)this.target;
                    InterruptedException exception = (InterruptedException)this.argument;
                    holder.failureListener.accept(FrameProcessingException.wrap(exception));
                    return;
                }
            case 17:
                {
                    TaskFailureHolder holder = (TaskFailureHolder)this.target;
                    Exception exception = (Exception)this.argument;
                    holder.failureListener.accept(FrameProcessingException.wrap(exception));
                    return;
                }
            case 18:
                {
                    TaskFailureHolder holder = (TaskFailureHolder)this.target;
                    GlUtilException exception = (GlUtilException)this.argument;
                    holder.failureListener.accept(FrameProcessingException.wrap(exception));
                    return;
                }
            case 19:
                {
                    TaskFailureHolder holder = (TaskFailureHolder)this.target;
                    GlSize size = (GlSize)this.argument;
                    // Passes the GlSize's width and height to the failure listener's report method
                    // rather than an exception.
                    holder.failureListener.report(size.width, size.height);
                    return;
                }
            case 20:
                {
                    Incomplete holder = (Incomplete)this.target;
                    FrameProcessingException exception = (FrameProcessingException)this.argument;
                    // Already a FrameProcessingException, so it is forwarded unwrapped, as in case
                    // 22.
                    holder.listener.accept(exception);
                    return;
                }
            case 21:
                {
                    Job holder = (Job)this.target;
                    Exception exception = (Exception)this.argument;
                    holder.failure.accept(FrameProcessingException.wrap(exception));
                    return;
                }
            case 22:
                {
                    SourceHolder holder = (SourceHolder)this.target;
                    FrameProcessingException exception = (FrameProcessingException)this.argument;
                    ((Output)holder.output).listener.accept(exception);
                    return;
                }
            case 23:
                {
                    SafeRunner runner = (SafeRunner)this.target;
                    Action action = (Action)this.argument;
                    runner.getClass();
                    try {
                        action.run();
                    } catch (Exception e) {
                        // Exceptions from the action go to handleError and do not escape run();
                        // Errors are not caught.
                        runner.handleError(e);
                    }
                    return;
                }
            case 24:
                {
                    Scheduler scheduler = (Scheduler)this.target;
                    Result result = (Result)this.argument;
                    ((lb0)scheduler.handler).f(-1, new ItemCallback(scheduler, result));
                    return;
                }
            case 25:
                ((BitmapTarget)this.target).onBitmap((Bitmap)this.argument);
                return;
            case 26:
                {
                    ExportStep step = (ExportStep)this.target;
                    ListBuilder listBuilder = (ListBuilder)this.argument;
                    JobWrapper wrapper = step.wrapper;
                    // The list is built before any job field changes, and pending is cleared once
                    // the new list and any non-null label or tag are on the builder.
                    ItemList itemList = listBuilder.build();
                    CanvasWrapper canvas = step.canvas;
                    String label = (String)canvas.label;
                    String tag = (String)canvas.tag;
                    JobSupport job = (JobSupport)wrapper.job;
                    i7_2 builder = job.builder;
                    ((ListBuilder)builder.o).set(itemList);
                    if (label != null) {
                        builder.b = label;
                    }
                    if (tag != null) {
                        builder.e = tag;
                    }
                    job.pending = null;
                    int state = job.state;
                    // State moves 1 to 2, 2 to 3 while clearing the session, 3 to 4, and 5 to 6;
                    // state 6 sets builder.m to 1 and then advances, and every other state
                    // advances directly.
                    if (state != 1) {
                        if (state == 2) {
                            job.session = null;
                            job.state = 3;
                            long t = ExportSession.timestamp;
                            throw null;
                        } else if (state == 3) {
                            job.state = 4;
                            throw null;
                        } else if (state != 5) {
                            if (state == 6) {
                                builder.m = 1;
                                JobSupport.advance(job);
                            } else {
                                JobSupport.advance(job);
                            }
                        } else {
                            job.state = 6;
                            CompositionBuilder composition = job.composition;
                            composition.getClass();
                            MediaSequenceItem item = (MediaSequenceItem)((SequenceHolder)composition.sequences.get(0)).items.get(0);
                            throw null;
                        }
                    } else {
                        job.state = 2;
                        CompositionBuilder composition = job.composition;
                        composition.getClass();
                        // State 1 builds a copy of the composition whose sequences are rebuilt
                        // item by item.
                        CompositionBuilder copy = composition.copy();
                        ImmutableList sequences = composition.sequences;
                        ArrayList list = new ArrayList();
                        for (int i = 0; i < sequences.size(); i++) {
                            ItemList items = ((SequenceHolder)sequences.get(i)).items;
                            ArrayList list1 = new ArrayList();
                            for (int j = 0; j < items.count; j++) {
                                MediaSequenceItem item = (MediaSequenceItem)items.get(j);
                                ItemBuilder builderItem = item.build();
                                MediaItemInfo mediaItem = item.mediaItem;
                                // Only the first item of each sequence gets a new start: startUs
                                // becomes clamp(offset(0) + startUs), and checkArgument fails if
                                // the result is negative.
                                if (j == 0) {
                                    TimeBuilder timeBuilder = mediaItem.timing.buildUpon();
                                    long startUs = mediaItem.timing.startUs;
                                    long newStart = TimeUtil.clamp(TimeUtil.offset(0L) + startUs);
                                    Assertions.checkArgument(newStart >= 0L);
                                    timeBuilder.startUs = newStart;
                                    PlaybackBuilder playbackBuilder = new PlaybackBuilder(timeBuilder);
                                    MediaItemBuilder mediaItemBuilder = mediaItem.buildUpon();
                                    mediaItemBuilder.timing = playbackBuilder.build();
                                    builderItem.mediaItem = mediaItemBuilder.build();
                                }
                                // Every rebuilt item is enabled, whatever its earlier setting; the
                                // other fields are copied from the item builder unchanged.
                                builderItem.enabled = true;
                                MediaItemInfo newItem = builderItem.mediaItem;
                                boolean enabled = builderItem.enabled;
                                boolean looping = builderItem.looping;
                                long durationUs = builderItem.durationUs;
                                int repeat = builderItem.repeat;
                                ItemEffects effects = builderItem.effects;
                                list1.add(new MediaSequenceItem(newItem, enabled, looping, durationUs, repeat, effects));
                            }
                            ContextHolder holder = new ContextHolder(list1);
                            list.add(new SequenceHolder(holder));
                        }
                        // Fails when the composition has no sequences, since the outer loop then
                        // adds nothing.
                        Assertions.checkCondition("The composition must contain at least one EditedMediaItemSequence.", !list.isEmpty());
                        copy.sequences = ImmutableList.copyOf(list);
                        copy.build();
                        job.session.getClass();
                        ExportSession session = job.session;
                        // Because flag is still true here, this passes only when the session's
                        // state is 1; it then moves to 2.
                        Assertions.checkState(session.state != 1 ? false : flag);
                        session.state = 2;
                        throw null;
                    }
                    return;
                }
            case 27:
                {
                    ExoPlayerImpl player = (ExoPlayerImpl)this.target;
                    jq1 info = (jq1)this.argument;
                    // pendingCount is reduced by info.c and nothing else is applied until it
                    // reaches 0; with a count of 3, an update with c 2 leaves 1 and does nothing,
                    // then one with c 1 reaches 0 and applies.
                    int pending = player.pendingCount -= info.c;
                    // A seek flag on any batched update is remembered, so the seek survives until
                    // the update that brings the count to 0.
                    if (info.d) {
                        player.pendingSeekPosition = info.e;
                        player.hasPendingSeek = true;
                    }
                    if (pending == 0) {
                        Timeline timeline = ((LazyItemContent)info.f).timeline;
                        // Switching from a non-empty to an empty timeline resets the window index
                        // to -1 and the position to 0.
                        if (!player.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                            player.currentWindowIndex = -1;
                            player.currentPositionMs = 0L;
                        }
                        if (!timeline.isEmpty()) {
                            List list = Arrays.asList(((SequenceTimeline)timeline).timelines);
                            // The new timeline must hold exactly one child timeline per period
                            // holder; each holder then gets the child at its own index.
                            Assertions.checkState(list.size() == player.periodHolders.size());
                            for (int i = 0; i < list.size(); i++) {
                                ((PeriodHolder)player.periodHolders.get(i)).timeline = (Timeline)list.get(i);
                            }
                        }
                        boolean hasPending = player.hasPendingSeek;
                        // Kept at -9223372036854775807 (Long.MIN_VALUE + 1) whenever no new
                        // position is computed below.
                        long newPositionUs = -9223372036854775807L;

                        if (hasPending) {
                            // A seek to the same media id and the same requested position clears
                            // flag, so no position change is reported.
                            if (((LazyItemContent)info.f).mediaId.equals(player.playbackInfo.mediaId) && ((LazyItemContent)info.f).positionMs == player.playbackInfo.requestedPosition) {
                                flag = false;
                            }
                            if (flag) {
                                if (!timeline.isEmpty() && !((LazyItemContent)info.f).mediaId.isAd()) {
                                    LazyItemContent content = (LazyItemContent)info.f;
                                    MediaId mediaId = content.mediaId;
                                    long positionMs = content.positionMs;
                                    Object periodUid = mediaId.periodUid;
                                    Period period = player.period;
                                    timeline.getPeriodByUid(periodUid, period);
                                    // Adds the period's offset within the window to the requested
                                    // position; with positionMs 500 and positionInWindowUs 1000,
                                    // newPositionUs becomes 1500.
                                    newPositionUs = positionMs + period.positionInWindowUs;
                                } else {
                                    // An empty timeline or an ad media id uses the requested
                                    // position unchanged, with no period lookup.
                                    newPositionUs = ((LazyItemContent)info.f).positionMs;
                                }
                            }
                        } else {
                            newPositionUs = -9223372036854775807L;
                            flag = false;
                        }
                        // Cleared before updatePlaybackInfo so a later batch starts without the
                        // consumed seek.
                        player.hasPendingSeek = false;
                        player.updatePlaybackInfo((LazyItemContent)info.f, 1, flag, player.pendingSeekPosition, newPositionUs, -1, false);
                    }
                    return;
                }
            case 28:
                // Passes the sink and the bitmap to BitmapSink's static handle method.
                BitmapSink.handle((BitmapSink)this.target, (Bitmap)this.argument);
                return;
            default:
                ((KeyedCallback)this.target).onResult((String)this.argument, Boolean.FALSE);
                return;
        }
    }

    /**
     * General constructor used by every branch; the target and argument are cast only when run()
     * executes.
     */
    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }
}
