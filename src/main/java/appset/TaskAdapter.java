/*
 * Gathers many small single-method behaviours in one class, and each reads the wrapped target
 * through its own cast. The kind field picks a branch only in then, size and toString. Every other
 * method assumes the target already has the type it casts to, and a wrong pairing throws
 * ClassCastException. Kind 0 is the app set ID continuation, nested trace metrics are built with
 * kind 12, and kind 16 holds a flat header name/value array. The constructors set both fields, and
 * only target is final.
 */
package appset;

import accessibility.Marker;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import entries.Entry;

import events.BundleReceiver;

import eventsink.EventSink;

import fab.ButtonSize;

import functions.ListFunction;

import futures.FailureResult;
import futures.TaskStateHolder;

import gmsapi.StatusException;

import app.http.headers.HeadersBuilder;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import json.JsonConfig;
import json.JsonWriter;

import logsink.LogSink;

import mapping.Mapper;

import measurement.AnalyticsComponent;
import measurement.AnalyticsCore;
import measurement.DismissListener;
import measurement.EventListener;
import measurement.EventLogger;
import measurement.LogCallback;
import measurement.LogFields;
import measurement.LogHandler;

import netutil.PortNames;
import netutil.PortProvider;

import perfproto.PerfMetric;
import perfproto.PerfMetricBuilder;
import perfproto.SessionProto;

import scheme.PortType;

import tasksource.TaskSource;

import transport.PerfTrace;

import viewcompat.LayoutDirections;
import viewcompat.ViewTags;

/**
 * Shared adapter whose behaviour depends on {@link #kind}; {@link #target} holds the wrapped object.
 */
public final class TaskAdapter implements Continuation, LogCallback, EventListener, Marker, ListFunction, ButtonSize, PortProvider, BundleReceiver, Mapper {
    /**
     * Read only by then, size and toString; the other methods ignore it.
     */
    public int kind;
    /**
     * Its expected runtime type depends on which method is called, not on kind.
     */
    public final Object target;

    @Override
    public final Object then(Task task) {
        return switch (this.kind) {
            case 0 -> {
                CachedAppSetIdClient client = (CachedAppSetIdClient) this.target;
                // Only failed, non-cancelled tasks are examined; successful and cancelled tasks
                // pass through unchanged.
                if (!task.isSuccessful() && !task.isCanceled()) {
                    Exception exception = task.getException();
                    if (exception instanceof StatusException statusException) {
                        int statusCode = statusException.status.d;
                        // These status codes fall back to the locally cached ID
                        if (statusCode == 43001 || statusCode == 43002 || statusCode == 43003 || statusCode == 17) {
                            task = client.cache.getAppSetIdInfo();
                        } else if (statusCode == 43000) {
                            // Statuses 43000 and 15 become plain Exceptions with readable
                            // messages. Any other code, or a failure that is not a
                            // StatusException, keeps the original failed task.
                            task = Tasks.forException(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                        } else if (statusCode == 15) {
                            task = Tasks.forException(new Exception("The operation to get app set ID timed out. Please try again later."));
                        }
                    }
                }
                // Example: status 17 yields the cache's task, while status 99 returns the failed
                // task as it was.
                yield task;
            }
            // Other kinds are not used as continuations and yield null.
            default -> null;
        };
    }

    /**
     * Completes the wrapped TaskSource with a failure only if no value has been stored yet. The
     * compare-and-set from null to a FailureResult makes a second call, or a call after a result
     * is set, return without effect.
     */
    public final void setFailure(Exception exception) {
        TaskSource taskSource = (TaskSource) this.target;
        int flags = TaskSource.FLAGS;
        // Dereferences taskSource, so a null target throws before any state changes.
        taskSource.getClass();
        FailureResult failureResult = new FailureResult(exception);
        if (!TaskStateHolder.atomicHelper.casValue(taskSource, null, failureResult)) {
            return;
        }
        // Only the caller whose compare-and-set succeeded runs completion.
        TaskStateHolder.complete(taskSource);
    }

    @Override
    public final void logEvent(String str, Bundle bundle) {
        // TextUtils.isEmpty treats null and "" alike, so both are logged as an automatic "_err"
        // event stamped with System.currentTimeMillis().
        if (TextUtils.isEmpty(str)) {
            EventLogger eventLogger = (EventLogger) this.target;
            AnalyticsCore analyticsCore = (AnalyticsCore) eventLogger.core;
            analyticsCore.clock.getClass();
            eventLogger.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis());
            return;
        }
        ((EventLogger) this.target).getClass();
        AnalyticsCore.checkState();
        throw null;
    }

    @Override
    public final void onReceive(int code, Bundle bundle) {
        // Only code 2 is handled, and its "events" string goes to the sink; every other code is
        // ignored.
        if (code == 2) {
            ((EventSink) this.target).deliver(bundle.getString("events"));
        }
    }

    @Override
    public final Object apply(Object object) {
        List list = (List) object;
        // Sorts in place with the wrapped comparator and returns the same list instance.
        Collections.sort(list, (Comparator) this.target);
        return list;
    }

    @Override
    public final Object mapOptional(Object obj) {
        Entry entry = (Entry) obj;
        // Wraps the delegate's result so that a null mapping becomes Optional.empty().
        return Optional.ofNullable(((Mapper) this.target).mapOptional(entry));
    }

    public final int size() {
        // Kind 14 defers to the target's own size. Otherwise the target is a flat name/value
        // array, so the pair count is length / 2: 6 entries give 3, and 5 entries give 2.
        return switch (this.kind) {
            case 14 -> ((com.google.protobuf.i_2) this.target).size();
            default -> ((String[]) this.target).length / 2;
        };
    }

    @Override
    public final void log(String name, int code, Throwable error, byte[] data, Map headers) {
        ((LogHandler) this.target).handleLog(name, code, error, data, headers);
    }

    public final void logWithArgs(int level, String str, List list, boolean z, boolean monitored) {
        LogSink logSink;
        AnalyticsComponent component = (AnalyticsComponent) this.target;
        // The switch is on level - 1. Level 1 gives debug, 2 gives error, 4 gives verbose and 5
        // gives warn. Any other level, including 3, gives info, because the default label matches
        // the same way wherever it is placed.
        switch (level - 1) {
            case 0: {
                LogFields logFields = ((AnalyticsCore) component.core).logger;
                AnalyticsCore.ensureInitialized(logFields);
                logSink = logFields.debug;
                break;
            }
            case 1: {
                // For error and warn, z picks the plain sink; otherwise monitored chooses between
                // the monitored and not-monitored sinks.
                if (!z) {
                    if (!monitored) {
                        LogFields logFields = ((AnalyticsCore) component.core).logger;
                        AnalyticsCore.ensureInitialized(logFields);
                        logSink = logFields.errorNotMonitored;
                        break;
                    } else {
                        LogFields logFields = ((AnalyticsCore) component.core).logger;
                        AnalyticsCore.ensureInitialized(logFields);
                        logSink = logFields.errorMonitored;
                        break;
                    }
                } else {
                    LogFields logFields = ((AnalyticsCore) component.core).logger;
                    AnalyticsCore.ensureInitialized(logFields);
                    logSink = logFields.error;
                    break;
                }
            }
            default: {
                LogFields logFields = ((AnalyticsCore) component.core).logger;
                AnalyticsCore.ensureInitialized(logFields);
                logSink = logFields.info;
                break;
            }
            case 3: {
                LogFields logFields = ((AnalyticsCore) component.core).logger;
                AnalyticsCore.ensureInitialized(logFields);
                logSink = logFields.verbose;
                break;
            }
            case 4: {
                if (!z) {
                    if (!monitored) {
                        LogFields logFields = ((AnalyticsCore) component.core).logger;
                        AnalyticsCore.ensureInitialized(logFields);
                        logSink = logFields.warnNotMonitored;
                        break;
                    } else {
                        LogFields logFields = ((AnalyticsCore) component.core).logger;
                        AnalyticsCore.ensureInitialized(logFields);
                        logSink = logFields.warnMonitored;
                        break;
                    }
                } else {
                    LogFields logFields = ((AnalyticsCore) component.core).logger;
                    AnalyticsCore.ensureInitialized(logFields);
                    logSink = logFields.warn;
                    break;
                }
            }
        }
        // Up to three arguments are passed with the message. An empty list, or one with four or
        // more items, logs the message alone and drops all the arguments.
        switch (list.size()) {
            case 1:
                logSink.messageWithArg(list.get(0), str);
                return;
            case 2:
                logSink.messageWithTwoArgs(list.get(0), str, list.get(1));
                return;
            case 3:
                logSink.messageWithThreeArgs(list.get(0), str, list.get(1), list.get(2));
                return;
            default:
                logSink.message(str);
                return;
        }
    }

    @Override
    public final boolean slideOut(View view) {
        // If the behaviour lets this view be swiped, it moves the view a full width sideways,
        // makes it transparent, notifies any dismiss listener and returns true.
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
        boolean canSwipe = swipeDismissBehavior.r(view);
        int slideLeft = 0;
        if (canSwipe) {
            WeakHashMap weakHashMap = ViewTags.viewMap;
            boolean isRtl = LayoutDirections.getLayoutDirection(view) == 1;
            int direction = swipeDismissBehavior.e;
            // Direction 0 in a right-to-left layout, or direction 1 in a left-to-right layout,
            // slides left. Every other case slides right. For example, a width of 200 sliding left
            // shifts the view by -200.
            if ((direction == 0 && isRtl) || (direction == 1 && !isRtl)) {
                slideLeft = 1;
            }
            int width = view.getWidth();
            if (slideLeft != 0) {
                width = -width;
            }
            view.offsetLeftAndRight(width);
            view.setAlpha(0.0f);
            DismissListener listener = swipeDismissBehavior.b;
            if (listener != null) {
                listener.onDismiss(view);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int getPort() {
        int scheme = ((PerfTrace) this.target).scheme;
        // Ordinal 0 maps to port 443 and ordinal 1 to port 80. Any other ordinal throws an
        // AssertionError naming the scheme.
        switch (PortType.ordinalOf(scheme)) {
            case 0 -> {
                return 443;
            }
            case 1 -> {
                return 80;
            }
            default -> throw new AssertionError(PortNames.nameOf(scheme).concat(" not handled"));
        }
    }

    @Override
    public final int getPaddingEnd() {
        // Both paddings, the width and the height report the button's collapsed values, so
        // getLayoutParams is collapsedSize by collapsedSize.
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public final int getPadding() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedPadding();
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        return new ViewGroup.LayoutParams(getWidth(), getHeight());
    }

    @Override
    public final int getWidth() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getCollapsedSize();
    }

    /**
     * Converts the wrapped Trace into a PerfMetric holding its name, client start time, duration,
     * counters, recursively built subtraces, attributes and session protos.
     */
    public final PerfMetric buildPerfMetric() {
        PerfMetricBuilder builder = PerfMetric.newBuilder();
        builder.setName(((Trace) this.target).j);
        builder.setClientStartTimeUs(((Trace) this.target).q.c);
        Trace trace = (Trace) this.target;
        Timer timer = trace.q;
        Timer timer2 = trace.r;
        timer.getClass();
        // Duration is timer2.d minus timer.d; for example, 1500 and 1000 give 500.
        builder.setDurationUs(timer2.d - timer.d);
        for (Counter counter : (Collection<Counter>) ((Trace) this.target).k.values()) {
            builder.putCounter(counter.d.get(), counter.c);
        }
        ArrayList arrayList = ((Trace) this.target).n;
        if (!arrayList.isEmpty()) {
            for (Trace trace2 : (ArrayList<Trace>) arrayList) {
                // Each child trace is wrapped with kind 12 and built recursively, so nested traces
                // become nested subtrace metrics.
                builder.addSubtrace(new TaskAdapter(trace2, 12).buildPerfMetric());
            }
        }
        Map<String, String> attributes = ((Trace) this.target).getAttributes();
        // copyOnWrite precedes each direct change to the builder's instance, as the protobuf
        // builder requires.
        builder.copyOnWrite();
        PerfMetric.mutableAttributes((PerfMetric) builder.instance).putAll(attributes);
        Trace trace3 = (Trace) this.target;
        List sessions;
        // The session list is copied under its own lock with nulls dropped, so later conversion
        // works on a stable, unmodifiable snapshot.
        synchronized (trace3.m) {
            ArrayList arrayList2 = new ArrayList();
            for (PerfSession perfSession : (List<PerfSession>) trace3.m) {
                if (perfSession != null) {
                    arrayList2.add(perfSession);
                }
            }
            sessions = Collections.unmodifiableList(arrayList2);
        }
        SessionProto[] sessionProtos = PerfSession.d(sessions);
        // Sessions are added only when the conversion returns a non-null array.
        if (sessionProtos != null) {
            List<SessionProto> asList = Arrays.asList(sessionProtos);
            builder.copyOnWrite();
            PerfMetric.addAllSessions((PerfMetric) builder.instance, asList);
        }
        return (PerfMetric) builder.build();
    }

    public final void writeJson(Writer writer, Object obj) throws IOException {
        // Builds a writer from the config's object encoders, value encoders, fallback encoder and
        // null-skipping flag. It then writes one object, closes the writer and flushes the
        // underlying Writer.
        JsonWriter jsonWriter = new JsonWriter(writer, ((JsonConfig) this.target).objectEncoders, ((JsonConfig) this.target).valueEncoders, ((JsonConfig) this.target).fallbackEncoder, ((JsonConfig) this.target).ignoreNullValues);
        jsonWriter.add(obj);
        jsonWriter.close();
        jsonWriter.out.flush();
    }

    @Override
    public final String toString() {
        return switch (this.kind) {
            // Kind 16 prints one "name: value" line per pair. For example, [Host, a, Accept, b]
            // gives "Host: a\nAccept: b\n".
            case 16 -> {
                StringBuilder sb = new StringBuilder();
                int size = size();
                for (int i = 0; i < size; i++) {
                    int i2 = i * 2;
                    sb.append(i2 >= 0 ? i2 < ((String[]) this.target).length ? ((String[]) this.target)[i2] : null : null);
                    sb.append(": ");
                    int i3 = i2 + 1;
                    sb.append(i3 >= 0 ? i3 < ((String[]) this.target).length ? ((String[]) this.target)[i3] : null : null);
                    sb.append("\n");
                }
                yield sb.toString();
            }
            default -> super.toString();
        };
    }

    public final int computeSideSheetOffset() {
        // Subtracts two of the behaviour's fields from the sheet width and clamps the result at
        // zero: 300 - 40 - 20 gives 240, while 50 - 40 - 20 gives 0.
        return Math.max(0, getSideSheetWidth() - ((SideSheetBehavior) this.target).l - ((SideSheetBehavior) this.target).n);
    }

    public final int getSideSheetWidth() {
        return ((SideSheetBehavior) this.target).m;
    }

    public TaskAdapter(SideSheetBehavior sideSheetBehavior) {
        this.kind = 7;
        this.target = sideSheetBehavior;
    }

    public TaskAdapter(PerfTrace perfTrace) {
        this(perfTrace, 15);
    }

    /**
     * Copies the builder's names-and-values list into a new array, so later changes to the builder
     * are not seen here.
     */
    public TaskAdapter(HeadersBuilder headersBuilder) {
        this.kind = 16;
        ArrayList arrayList = headersBuilder.namesAndValues;
        this.target = (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * The int argument is ignored and the kind is always 16.
     */
    public TaskAdapter(HeadersBuilder headersBuilder, int i) {
        this(headersBuilder);
    }

    public TaskAdapter(Field field) {
        this.kind = 13;
        // Dereferences the field, so passing null throws at construction.
        field.getClass();
        this.target = field;
    }

    public TaskAdapter(Object obj, int i) {
        // Any kind is accepted here; nothing checks that it matches the target's type.
        this.kind = i;
        this.target = obj;
    }
}
