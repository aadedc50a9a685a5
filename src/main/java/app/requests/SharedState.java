/*
 * One class reused for many unrelated roles: kind, set by each constructor, decides what payload,
 * target and flag hold, and each method assumes the role it was built for. In the request-tracking
 * role, target is a weak-keyed set of tracked requests, payload a set of requests parked while
 * paused, and flag the paused state; clearRemoved, resumeAll and clearAndRemove move requests
 * between these. The context constructor builds either a connectivity monitor that broadcasts to
 * listeners held in target or, for kind 3, a logger loaded through an executor or directly. Other
 * roles join comma-separated integers, build track entries, look up pending ranges and relay
 * success or failure callbacks.
 */
package app.requests;

import core.Checks;
import core.StreamSource;
import core.ViewHandler;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.internal.ads.a9_2;
import com.google.android.gms.internal.ads.c41;
import com.google.android.gms.internal.ads.c71;
import com.google.android.gms.internal.ads.ds1;
import com.google.android.gms.internal.ads.f41;
import com.google.android.gms.internal.ads.gs1;
import com.google.android.gms.internal.ads.gx;
import com.google.android.gms.internal.ads.ji_2;
import com.google.android.gms.internal.ads.js1;
import com.google.android.gms.internal.ads.mx;
import com.google.android.gms.internal.ads.np;
import com.google.android.gms.internal.ads.o10;
import com.google.android.gms.internal.ads.os1;
import com.google.android.gms.internal.ads.ox;
import com.google.android.gms.internal.ads.qi_2;
import com.google.android.gms.internal.ads.r9_2;
import com.google.android.gms.internal.ads.vx0;
import com.google.android.gms.internal.ads.xr1;
import com.google.android.gms.internal.ads.y8_2;
import com.google.android.gms.internal.ads.z41;
import com.google.android.gms.internal.ads.z8_2;
import com.google.android.gms.internal.ads.zx0;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import net.ConnectivityMonitor;

import range.RangeChecker;
import range.RangeEntry;

import request.RequestTask;

import streams.StreamIterator;

import app.parcel.CallbackSource;

import support.ContextSupplier;

import wrap.WrappedContext;

public class SharedState implements c71, js1, StreamIterator, text.SinkProvider, ViewHandler {
    /**
     * Lazily created by getInstance; being volatile, a thread that sees it non-null also sees its
     * fields set.
     */
    public static volatile SharedState instance;

        public SharedState(Object obj) {
        kind=10;
            this.payload = obj;
        }

        /**
         * Reads payload, target and flag as options, params and enabled, so this needs an instance
         * whose fields hold those types; every ds1 entry shares the one xr1 built from the
         * options.
         */
        @Override
        public final z41 b(int index, o10 group, int[] formatSupport) {
            os1 options = (os1) payload;
            gs1 params = (gs1) target;
            boolean enabled = flag;
            xr1 selection = new xr1(options);
            c41 builder = f41.o();
            int i = 0;
            while (true) {
                // getClass on group acts as a null check that throws before any entry is added;
                // with formatSupport of length 3 the loop adds entries for tracks 0, 1 and 2.
                group.getClass();
                // Every track in the group gets one entry, with formatSupport holding one
                // element per track.
                if (i < formatSupport.length) {
                    builder.a(new ds1(index, group, i, params, formatSupport[i], enabled, selection));
                    i++;
                } else {
                    return builder.g();
                }
            }
        }
        /**
         * Role selector fixed at construction; the constructors and toString branch on it.
         */
        public int kind;
        /**
         * Meaning varies by role: request set, listener set, executor, future, range holder or
         * callback source.
         */
        public Object target;
    /**
     * Companion value for target: pending set, monitor, logger, string buffer, lock object or
     * runnable.
     */
    public Object payload;
    /**
     * Role-dependent switch used as paused state, first-item marker, run-once marker or loaded
     * marker.
     */
    public boolean flag;
        public SharedState(LinkedHashMap linkedHashMap, r9_2 entries) {
            this.kind=1;
            this.payload = linkedHashMap;
            this.target = entries;
        }


    /**
     * flag starts true so the first appended value gets no leading separator.
     */
    public SharedState(text.SinkBuilder builder, StringBuilder sb) {
        this.kind=7;
        target = builder;
        payload = sb;
        flag = true;
    }
    
    
    
    public SharedState(int kind,Object payload, Object target, boolean flag) {
        this.kind=kind;
        this.payload = payload;
        this.target = target;
        this.flag = flag;
    }

        public SharedState(client.ApiClientInfo info, Runnable runnable) {
            this.kind=9;
            target = info;
            flag=false;
            payload = runnable;
        }

        /**
         * variant is ignored; this behaves exactly like the two-argument constructor.
         */
        public SharedState(client.ApiClientInfo info, Runnable runnable, int variant) {
            this(info, runnable);
        }


    /**
     * Any kind but 3 gets a weak-keyed target set, so requests can drop out once nothing else
     * references them, plus a strongly held pending set.
     */
    public SharedState(int kind) {
        this.kind=kind;
        if(kind!=3){
            target =  Collections.newSetFromMap(new WeakHashMap());
            payload = new HashSet();
        }else{
            target = gx.b;
        }

    }

    /**
     * Kind 3 checks a setting: when it is on, the load is handed to the gx.b executor; otherwise
     * loadClearcut runs on the calling thread.
     */
    public SharedState(Context context,int kind) {
        this.kind=kind;
    if(kind!=3){
        target = new HashSet();
        ContextSupplier supplier = new ContextSupplier(this, context, 9);
        CallbackSource source = new CallbackSource(supplier);
        ListenerBroadcaster broadcaster = new ListenerBroadcaster(this);
        payload = new ConnectivityMonitor(source, broadcaster);
    }else{
        target = gx.b;
        qi_2.b(context);
        ji_2 setting = qi_2.y8;
        if (((Boolean) zzba.zzc().a(setting)).booleanValue()) {
            ((ExecutorService) target).execute(new np(11, this, context));
        }else{
            loadClearcut(context);
        }
    }


    }

        /**
         * Double-checked locking: the unsynchronized check skips the lock once the instance
         * exists, and the second check stops two threads that both saw null from each creating
         * one. The application context is used so the singleton does not hold the caller's
         * context.
         */
        public static SharedState getInstance(Context context) {
            if (instance == null) {
                synchronized (SharedState.class) {
                    if (instance == null) {
                        instance = new SharedState(context.getApplicationContext(),0);
                    }
                }
            }
            return instance;
        }

    @Override
    public final void append(text.SinkEntry entry, int value) {
        // Appending 4 then 9 yields "4, 9", since only the first value skips the separator.
        if (flag) {
            flag = false;
        } else {
            ((StringBuilder) payload).append(", ");
        }
        ((StringBuilder) payload).append(value);
    }

       @Override
        public final boolean handleView(View view) {
            Checks.verify(payload);
          throw new NullPointerException();
     }

    /**
     * Returns the pending flag of the first entry matching the given position, or {@code false}
     * if no entry matches.
     */
        public final boolean hasPending(long resourcePosition) {
            // Scans entries in list order and returns the first match, so when ranges overlap the
            // earlier entry wins; target must hold the r9_2 set by the kind 1 constructor.
            List entries = (List) ((r9_2)target).d;
            RangeEntry match;
            int i=0;
            int size=entries.size();
            while(true){
                if(i<size){
                    RangeEntry entry=(RangeEntry)entries.get(i);
                    if(!RangeChecker.matches(entry.position,resourcePosition)){
                        i++;
                    }else{
                         match=entry;
                        break;
                    }
                }else {
                     match=null;
                    break;
                }
            }
            return match != null ? match.pending : false;
        }

    public final void clearRemoved() {
        // Iterates a snapshot so clearing or restarting requests can change target without
        // disturbing the loop. Requests already complete or cleared are skipped; the rest are
        // cleared, then either begun again at once if not paused or parked in payload until
        // resumeAll.
        for (RequestTask request : (ArrayList<RequestTask>)util.CharArrays.snapshot((Set<RequestTask>) (Set<RequestTask>) target)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!this.flag ) {
                    request.begin();

                } else {
                    ((Set)payload).add(request);
                }

            }
        }
    }

    public final boolean clearAndRemove(RequestTask request) {
        // A null request counts as handled and returns true.
        if (request == null) {
            return true;
        }
        boolean removed = ((Set) this.target).remove(request);
        // Removal from payload runs before the || is decided, so the request always leaves both
        // sets; it is cleared and true returned if either set held it.
        if ( ((Set) payload).remove(request) || removed) {
            request.clear();
            return true;
        }
        return false;
    }

        @Override
        public final String toString() {
            // Only kind 2 reports request count and paused state; e.g. three tracked requests
            // while paused print numRequests=3, isPaused=true.
            switch(kind){
                case 2 -> {
                    return super.toString() + "{numRequests=" + ((Set)target).size() + ", isPaused=" + flag + "}";
                }
            }

            return super.toString();
        }

    public final void resumeAll() {
        // Unpauses first, then begins every tracked request that is neither complete nor running,
        // and finally empties the parked set.
        this.flag = false;
        for (RequestTask request : (ArrayList<RequestTask>)util.CharArrays.snapshot((Set) (Set<RequestTask>) target)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        ((Set<RequestTask>)payload).clear();
    }
    @Override
    public final InputStream next() {
      // The runnable in payload runs only on the first call; flag then stays true, so later calls
      // just take the next stream from the source.
      if (!flag) {
        ((Runnable) payload).run();
        flag = true;
      }
      return (InputStream) ((StreamSource) ((client.ApiClientInfo) target).source).streams.poll();
    }
    public final void setFuture(Future future) {
        // Locks on payload; once flag is true, later futures are no longer stored.
        synchronized (payload) {
            if (!flag) {
                target = future;
            }
        }
    }

    public final void loadClearcut(Context context) {
        // Does nothing unless the qi_2.X3 setting is on.
        ji_2 setting = qi_2.X3;
        if (((Boolean) zzba.zzc().a(setting)).booleanValue()) {
            a9_2 clearcut;
            try {
                // Any failure while loading the module is reported as a load failure.
                try {
                    // A null binder leaves clearcut null; E1 then throws NullPointerException,
                    // which is caught below, so flag stays false.
                    IBinder binder = dynamic.FileUriHelper.load(context).instantiate("com.google.android.gms.ads.clearcut.DynamiteClearcutLogger");
                    int i = z8_2.c;
                    if (binder == null) {
                        clearcut = null;
                    } else {
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.clearcut.IClearcut");
                        // A local implementation of the interface is used directly; otherwise the
                        // binder is wrapped in y8_2.
                        if (queryLocalInterface instanceof a9_2) {
                            clearcut = (a9_2) queryLocalInterface;
                        } else {
                            clearcut = new y8_2(binder);
                        }
                    }
                } catch (Exception e) {
                    throw new ox(e);
                }
                this.payload = clearcut;
                WrappedContext wrapped = new WrappedContext(context);
                ((y8_2) (a9_2) payload).E1(wrapped);
                // flag becomes true only after E1 returns, marking the logger as loaded.
                flag = true;
            } catch (ox | RemoteException | NullPointerException e) {
                mx.zze("Cannot dynamite load clearcut");
            }
        }
    }
    @Override
    public final void zza(Throwable th) {
        vx0 vx0 = (vx0) target;
        // Only when zzj returns true is the throwable recorded, zzf set to false and target passed
        // to payload; g follows only when flag is set.
        if (vx0.zzj()) {
            vx0.g(th);
            vx0.zzf(false);
            ((zx0) payload).a(vx0);
            if (flag) ((zx0) payload).g();
        }
    }
    /**
     * Success always sets zzf to true and hands target to payload, calling g only when flag is
     * set.
     */
    @Override
    public final void zzb(Object obj) {
        ((vx0) target).zzf(true);
        ((zx0) payload).a((vx0) target);
        if (flag) {
            ((zx0) payload).g();
        }
    }
}
