/*
 * One class implements several unrelated interfaces, and some methods switch on the type value
 * given at construction. The no-argument constructor sets type 18. create and shutdownExecutor
 * form a pair: create makes a named cached thread pool and shutdownExecutor shuts down what it
 * made. chooseModule compares the local and remote versions from a ModuleVersions, which this
 * class also provides through the DynamiteVersions queries.
 */
package dynamite;

import android.content.Context;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.protobuf.h0_2;

import flags.FeatureFlags;
import limits.CountLimits;
import retry.RetryPolicy;
import retry.RetryPolicyFactory;
import rpc.BufferReadOperation;
import rpc.ReadableData;
import rpc.SharedResource;
import rpc.ThreadFactories;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public final class ServiceHelper implements ModuleVersions, VersionPolicy, Continuation, RetryPolicyFactory, h0_2, BufferReadOperation, SharedResource {
    public static ServiceHelper defaultInstance;
    public static ServiceHelper fallbackInstance;
    public final int type;

    public ServiceHelper() {
        this.type = 18;
    }

    public ServiceHelper(int type) {
        this.type = type;
    }

    /**
     * Ignores its argument and builds a policy whose deadline is one hour (3600000 ms) after now,
     * with fixed limits and flags.
     */
    public static RetryPolicy buildRetryPolicy(ServiceHelper serviceHelper) {
        CountLimits countLimits = new CountLimits(8, 4);
        FeatureFlags featureFlags = new FeatureFlags(true, false, false);
        return new RetryPolicy(System.currentTimeMillis() + 3600000L, countLimits, featureFlags, 10.0, 1.2, 60);
    }

    @Override
    public Object then(Task task) {
        // The exception is fetched but not used; the result is always null whether the task
        // succeeded or failed.
        if (!task.isSuccessful()) {
            task.getException();
        }
        return null;
    }

    public String toString() {
        // Type 27 gives "grpc-default-executor", type 23 falls through to "service config is
        // unused", and every other type uses Object.toString.
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 27: {
                return "grpc-default-executor";
            }
            case 23: 
        }
        return "service config is unused";
    }

    /**
     * The object must be an ExecutorService, such as one returned by create, or the cast throws
     * ClassCastException.
     */
    @Override
    public void shutdownExecutor(Object object) {
        ((ExecutorService)((Executor)object)).shutdown();
    }

    @Override
    public int getRemoteVersion(String moduleId, boolean flag, Context context) {
        return DynamiteVersions.queryRemoteVersion(moduleId, flag, context);
    }

    @Override
    public Object create() {
        // Threads are named from the pattern, with an increasing number in place of %d.
        return Executors.newCachedThreadPool(ThreadFactories.namedThreadFactory("grpc-default-executor-%d"));
    }

    @Override
    public int readIntoBuffer(ReadableData source, int length, Object target, int value) {
        // Type 25 returns one unsigned byte and ignores length and target. Every other type lowers
        // the buffer's limit to position + length so at most length bytes are read, then restores
        // it. For example, position 10, limit 100 and length 5 give limit 15 during the read and
        // 100 after it.
        switch (this.type) {
            case 25: {
                return source.readUnsignedByte();
            }
            default: {
                ByteBuffer buffer = (ByteBuffer) target;
                int limit = buffer.limit();
                buffer.limit(buffer.position() + length);
                source.readBytes(buffer);
                buffer.limit(limit);
                return 0;
            }
        }
    }

    @Override
    public ModuleSelection chooseModule(Context context, String moduleId, ModuleVersions versions) {
        ModuleSelection result = new ModuleSelection();
        result.localVersion = versions.getLocalVersion(context, moduleId);
        // The remote query always passes true as its flag.
        int remoteVersion = versions.getRemoteVersion(moduleId, true, context);
        result.remoteVersion = remoteVersion;
        int localVersion = result.localVersion;
        if (localVersion == 0) {
            localVersion = 0;
            if (remoteVersion == 0) {
                result.choice = 0;
                return result;
            }
        }
        if (remoteVersion >= localVersion) {
            result.choice = 1;
            return result;
        }
        result.choice = -1;
        return result;
    }

    @Override
    public int getLocalVersion(Context context, String moduleId) {
        return DynamiteVersions.queryLocalVersion(context, moduleId);
    }

    @Override
    public RetryPolicy createRetryPolicy(ServiceHelper serviceHelper, JSONObject jsonObject) {
        return ServiceHelper.buildRetryPolicy(serviceHelper);
    }
}
