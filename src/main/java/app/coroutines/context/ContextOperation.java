/*
 * Each constant is a two-argument function whose behaviour F picks by id. Ids 0 and 1 add an
 * element to an accumulated context through combine. Ids 2 to 7 are small fold and compare
 * helpers. Every higher id builds one app dependency (notification helper, HTTP stack, JSON
 * parser, network clock, storage, repositories) from the Koin scope passed as the first argument.
 * Builders call one another only by type lookup on that scope, so the HTTP client works only once
 * the cache, interceptors and authenticator it asks for are registered there.
 */
package app.coroutines.context;

import notification.NotificationHelper;

import ag.o1_2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import api.AccessTokenProvider;
import api.ApiService;
import api.AuthHeaderInterceptor;
import api.TimeoutInterceptor;
import api.TokenAuthenticator;

import app.billing.AppConfig;
import app.billing.ContextConfig;
import app.billing.ImageStorage;
import billing.LocalStorage;

import bk.m0_2;
import bk.r0_2;
import bk.z_2;

import de.b0_2;
import de.n_2;
import de.u_2;
import de.w_2;
import de.x_2;

import di.EventCollector;
import di.Qualifiers;
import di.ServiceQualifiers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import ji.c0_2;

import ni.e0_2;
import ni.j0_2;
import ni.k0_2;

import ixvelio.app.valvotec.R;
import ixvelio.app.valvotec.repository.SubscriptionRepository;

import store.AppStore;

import th.y_2;

/**
 * Constants differ only in id. A new behaviour needs both a constant and a case in F, otherwise
 * its id falls into F's default branch and builds the media repository.
 */
public final class ContextOperation extends th.l_2 implements sh.e_2 {
    /**
     * Ids 0 and 1 both reach combine, but only id 0 reorders around the interceptor element; id 1
     * ends in acc.plus.
     */
    public static final ContextOperation INSTANCE = new ContextOperation(0);
    public static final ContextOperation PLUS = new ContextOperation(1);
    public static final ContextOperation KEEP_FLAG = new ContextOperation(2);
    public static final ContextOperation EQUALS = new ContextOperation(3);
    public static final ContextOperation COUNT = new ContextOperation(4);
    public static final ContextOperation KEEP_FIRST = new ContextOperation(5);
    public static final ContextOperation CONSUME = new ContextOperation(6);
    public static final ContextOperation KEEP_PREVIOUS = new ContextOperation(7);
    public static final ContextOperation CONTEXT_HOLDER = new ContextOperation(8);
    public static final ContextOperation HTTP_CLIENT = new ContextOperation(9);
    public static final ContextOperation IMAGE_LOADER = new ContextOperation(10);
    public static final ContextOperation HTTP_CACHE_DIR = new ContextOperation(11);
    public static final ContextOperation HTTP_CACHE = new ContextOperation(12);
    public static final ContextOperation LOGGING_INTERCEPTOR = new ContextOperation(13);
    public static final ContextOperation TOKEN_PROVIDER = new ContextOperation(14);
    public static final ContextOperation AUTH_HEADER_INTERCEPTOR = new ContextOperation(15);
    public static final ContextOperation TOKEN_AUTHENTICATOR = new ContextOperation(16);
    public static final ContextOperation TIMEOUT_INTERCEPTOR = new ContextOperation(17);
    public static final ContextOperation DEBUG_INTERCEPTOR = new ContextOperation(18);
    public static final ContextOperation APP_STORE = new ContextOperation(19);
    public static final ContextOperation GSON = new ContextOperation(20);
    public static final ContextOperation GSON_CONVERTER = new ContextOperation(21);
    public static final ContextOperation RETROFIT = new ContextOperation(22);
    public static final ContextOperation KRONOS_CLOCK = new ContextOperation(23);
    public static final ContextOperation IMAGE_STORAGE = new ContextOperation(24);
    public static final ContextOperation APP_CONFIG = new ContextOperation(25);
    public static final ContextOperation SUBSCRIPTION_REPOSITORY = new ContextOperation(26);
    public static final ContextOperation CONTEXT_CONFIG = new ContextOperation(27);
    public static final ContextOperation LOCAL_STORAGE = new ContextOperation(28);
    public static final ContextOperation LOCAL_CLOCK = new ContextOperation(29);
    /**
     * Selects the branch in both F and combine and is fixed at construction.
     */
    public final int id;

    public ContextOperation(int i) {
        super(2);
        this.id = i;
    }

    @Override
    public final Object F(Object obj, Object obj2) {
        // The untyped arguments are cast inside each case, so arguments of the wrong type fail
        // with ClassCastException in the chosen branch.
        switch (this.id) {
            case 0: {
                CoroutineContext acc = (CoroutineContext) obj;
                return combine((Element) obj2, acc);
            }
            case 1: {
                CoroutineContext acc = (CoroutineContext) obj;
                return combine((Element) obj2, acc);
            }
            case 2: {
                // Ignores the second argument and unboxes the first, so a null flag throws
                // NullPointerException; repeated calls from true keep returning true.
                Boolean bool = (Boolean) obj;
                return Boolean.valueOf(bool.booleanValue());
            }
            case 3:
                return ka.a_2.f(obj, obj2);
            case 4: {
                // Ignores the element and adds one to the running total: starting from 0, three
                // calls give 1, 2, then 3.
                int intValue = ((Number) obj).intValue();
                return Integer.valueOf(intValue + 1);
            }
            case 5:
                // Keeps the first argument and drops the second, so repeated calls keep returning
                // the initial value.
                return obj;
            case 6:
                o1_2.u(obj);
                // Returns null whatever the call above does with its argument.
                return null;
            case 7: {
                // Returns the first argument unchanged after the cast, ignoring the second.
                c0_2 previous = (c0_2) obj;
                return previous;
            }
            case 8: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                Context context;
                // Any exception from the lookup is replaced by the error thrown below, which
                // carries the hint about configuring the Android context.
                try {
                    context = (Context) scope.a(null, y_2.a(Context.class), null);
                } catch (Exception e) {
                    throw new c2.b_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 4);
                }
                return new NotificationHelper(context);
            }
            case 9: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                // Every input is resolved by type alone: the cache from id 12, the aj.b_2 instance
                // from 13, the auth interceptor from 15, the authenticator from 16, the timeout
                // interceptor from 17 and p7.a_2 from 18. No case here builds e0_2, so it must be
                // registered elsewhere in the scope.
                ni.h_2 httpCache = (ni.h_2) scope.a(null, y_2.a(ni.h_2.class), null);
                aj.b_2 firebaseRequestDispatcher = (aj.b_2) scope.a(null, y_2.a(aj.b_2.class), null);
                AuthHeaderInterceptor authHeaderInterceptor = (AuthHeaderInterceptor) scope.a(null, y_2.a(AuthHeaderInterceptor.class), null);
                TokenAuthenticator tokenAuthenticator = (TokenAuthenticator) scope.a(null, y_2.a(TokenAuthenticator.class), null);
                e0_2 headerInterceptor = (e0_2) scope.a(null, y_2.a(e0_2.class), null);
                TimeoutInterceptor timeoutInterceptor = (TimeoutInterceptor) scope.a(null, y_2.a(TimeoutInterceptor.class), null);
                p7.a_2 debugInterceptor = (p7.a_2) scope.a(null, y_2.a(p7.a_2.class), null);
                uj.a_2 qualifier = Qualifiers.qualifier;
                j0_2 builder = new j0_2();
                builder.k = httpCache;
                // The aj.b_2 instance goes into list d, while the other four go into list c in the
                // order header, auth, timeout, debug.
                builder.d.add(firebaseRequestDispatcher);
                builder.c.add(headerInterceptor);
                builder.c.add(authHeaderInterceptor);
                builder.c.add(timeoutInterceptor);
                builder.c.add(debugInterceptor);
                builder.g = tokenAuthenticator;
                AppConfig appConfig = AppConfig.INSTANCE;
                // The configured timeout falls back to 15 seconds when the config returns null. A
                // value of 30 gives 30 seconds, and null gives 15.
                Long requestTimeoutInSecond = AppConfig.loadFetchConfig().getRequestTimeoutInSecond();
                long timeout = requestTimeoutInSecond != null ? requestTimeoutInSecond.longValue() : 15L;
                TimeUnit timeUnit = TimeUnit.SECONDS;
                ka.a_2.o(timeUnit, "unit");
                builder.s = oi.b_2.b("timeout", timeout, timeUnit);
                // The config is loaded again for each of the three timeouts, so s, t and u match
                // only if it returns the same value each time.
                Long requestTimeoutInSecond2 = AppConfig.loadFetchConfig().getRequestTimeoutInSecond();
                builder.t = oi.b_2.b("timeout", requestTimeoutInSecond2 != null ? requestTimeoutInSecond2.longValue() : 15L, timeUnit);
                Long requestTimeoutInSecond3 = AppConfig.loadFetchConfig().getRequestTimeoutInSecond();
                builder.u = oi.b_2.b("timeout", requestTimeoutInSecond3 != null ? requestTimeoutInSecond3.longValue() : 15L, timeUnit);
                EventCollector eventCollector = new EventCollector();
                builder.e = new b3.c_2(eventCollector, 29);
                return new k0_2(builder);
            }
            case 10: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                Application application = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope.scope);
                uj.a_2 qualifier = Qualifiers.qualifier;
                f5.f_2 builder = new f5.f_2(application);
                p5.b_2 oldOptions = builder.b;
                ei.y_2 firstDispatcher = oldOptions.a;
                ei.y_2 secondDispatcher = oldOptions.b;
                ei.y_2 thirdDispatcher = oldOptions.c;
                ei.y_2 fourthDispatcher = oldOptions.d;
                s5.e_2 memoryCache = oldOptions.e;
                int precision = oldOptions.f;
                Bitmap.Config config = oldOptions.g;
                boolean allowHardware = oldOptions.h;
                boolean allowRgb565 = oldOptions.i;
                Drawable placeholder = oldOptions.j;
                Drawable errorDrawable = oldOptions.k;
                Drawable fallbackDrawable = oldOptions.l;
                int memoryCachePolicy = oldOptions.m;
                int networkCachePolicy = oldOptions.o;
                // Rebuilds the options with every old value except the argument between
                // memoryCachePolicy and networkCachePolicy, which is fixed to 1; oldOptions.n is
                // never read.
                builder.b = new p5.b_2(firstDispatcher, secondDispatcher, thirdDispatcher, fourthDispatcher, memoryCache, precision, config, allowHardware, allowRgb565, placeholder, errorDrawable, fallbackDrawable, memoryCachePolicy, 1, networkCachePolicy);
                t5.i_2 oldPolicy = builder.c;
                boolean memoryEnabled = oldPolicy.a;
                boolean diskEnabled = oldPolicy.b;
                int memorySize = oldPolicy.d;
                int diskSize = oldPolicy.e;
                // Copies the policy with its third flag forced to false; oldPolicy.c is never
                // read, so its default is dropped.
                builder.c = new t5.i_2(memoryEnabled, diskEnabled, false, memorySize, diskSize);
                // Only the two replaced settings differ from the builder's defaults created from
                // the application.
                return builder.a();
            }
            case 11: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                Context context;
                try {
                    context = (Context) scope.a(null, y_2.a(Context.class), null);
                } catch (Exception e) {
                    throw new c2.b_2("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.", 4);
                }
                uj.a_2 qualifier = Qualifiers.qualifier;
                // The directory sits under the app's cache directory, so the system may clear it
                // along with other cache files.
                File file = new File(context.getCacheDir(), "HttpCache");
                // The boolean from mkdir is ignored. An existing directory gives false, and the
                // same File is returned in every case.
                file.mkdir();
                return file;
            }
            case 12: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                // Resolves File with no qualifier, so it depends on the scope's File binding,
                // which id 11 supplies.
                File file = (File) scope.a(null, y_2.a(File.class), null);
                uj.a_2 qualifier = Qualifiers.qualifier;
                return new ni.h_2(file);
            }
            case 13: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                uj.a_2 qualifier = Qualifiers.qualifier;
                // id 9 requests this object by the type aj.b_2 and places it in its own list.
                aj.b_2 requestDispatcher = new aj.b_2();
                requestDispatcher.b = 1;
                return requestDispatcher;
            }
            case 14: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                // Needs the NetworkClock built by id 23 besides the application.
                clock.NetworkClock kronosClock = (clock.NetworkClock) scope.a(null, y_2.a(clock.NetworkClock.class), null);
                Application application = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope.scope);
                uj.a_2 qualifier = Qualifiers.qualifier;
                return new AccessTokenProvider(kronosClock, application);
            }
            case 15: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                // Shares its input type with id 16: both the header interceptor and the
                // authenticator ask the scope for AccessTokenProvider.
                AccessTokenProvider accessTokenProvider = (AccessTokenProvider) scope.a(null, y_2.a(AccessTokenProvider.class), null);
                Application application = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope.scope);
                uj.a_2 qualifier = Qualifiers.qualifier;
                return new AuthHeaderInterceptor(accessTokenProvider, application);
            }
            case 16: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                AccessTokenProvider accessTokenProvider = (AccessTokenProvider) scope.a(null, y_2.a(AccessTokenProvider.class), null);
                uj.a_2 qualifier = Qualifiers.qualifier;
                return new TokenAuthenticator(accessTokenProvider);
            }
            case 17: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                uj.a_2 qualifier = Qualifiers.qualifier;
                return new TimeoutInterceptor();
            }
            case 18: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                Application application = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope.scope);
                uj.a_2 qualifier = Qualifiers.qualifier;
                return new p7.a_2(application);
            }
            case 19: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                Application application = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope.scope);
                uj.a_2 qualifier = Qualifiers.qualifier;
                return new AppStore(application);
            }
            case 20: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                uj.a_2 qualifier = ServiceQualifiers.qualifier;
                // Every setting comes from library constants or new empty collections, so nothing
                // here is read from app configuration.
                fe.f_2 excluder = fe.f_2.e;
                u_2 serializationPolicy = w_2.DEFAULT;
                de.a_2 fieldNamingPolicy = de.h_2.IDENTITY;
                HashMap instanceCreators = new HashMap<>();
                ArrayList factories = new ArrayList<>();
                ArrayList exclusionStrategies = new ArrayList<>();
                int flag = n_2.n;
                x_2 DOUBLE = b0_2.DOUBLE;
                de.y_2 LAZILY_PARSED_NUMBER = b0_2.LAZILY_PARSED_NUMBER;
                // Both source lists are new and empty, so the capacity is 0 + 0 + 3 = 3 and
                // builderFactories stays empty after the reversals.
                int size = factories.size();
                int capacity = exclusionStrategies.size() + size + 3;
                ArrayList builderFactories = new ArrayList<>(capacity);
                builderFactories.addAll(factories);
                Collections.reverse(builderFactories);
                ArrayList builderHierarchyFactories = new ArrayList<>(exclusionStrategies);
                Collections.reverse(builderHierarchyFactories);
                builderFactories.addAll(builderHierarchyFactories);
                boolean sqlTypesSupported = ie.e_2.a;
                // factories and exclusionStrategies are passed as the same empty lists used above,
                // with builderFactories as the merged result.
                return new n_2(excluder, fieldNamingPolicy, instanceCreators, true, true, serializationPolicy, factories, exclusionStrategies, builderFactories, DOUBLE, LAZILY_PARSED_NUMBER);
            }
            case 21: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$factory");
                ka.a_2.o(parameters, "it");
                // Resolves the parser by its type, which id 20 produces.
                n_2 gson = (n_2) scope.a(null, y_2.a(n_2.class), null);
                uj.a_2 qualifier = ServiceQualifiers.qualifier;
                return new ck.a_2(gson);
            }
            case 22: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$single");
                ka.a_2.o(parameters, "it");
                Context context = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope.scope);
                k0_2 httpClient = (k0_2) scope.a(null, y_2.a(k0_2.class), null);
                ck.a_2 gsonConverter = (ck.a_2) scope.a(null, y_2.a(ck.a_2.class), null);
                uj.a_2 qualifier = ServiceQualifiers.qualifier;
                m0_2 platform = m0_2.c;
                ArrayList converterFactories = new ArrayList<>();
                ArrayList callAdapterFactories = new ArrayList<>();
                // The base address comes from a string resource, and the check below rejects it at
                // build time if it lacks a trailing slash.
                String baseUrl = context.getString(R.string.base_endpoint);
                Objects.requireNonNull(baseUrl, "baseUrl == null");
                char[] digits = ni.c0_2.k;
                ni.c0_2 parse = pg.c_2.g(baseUrl);
                List list = parse.f;
                // A trailing slash leaves an empty last path segment, so a path ending /v1/ passes
                // while one ending /v1 has v1 last and throws.
                if (!"".equals(list.get(list.size() - 1))) {
                    throw new IllegalArgumentException("baseUrl must end in /: " + parse);
                }
                // The JSON converter is the only converter the app adds; the fixed ones are placed
                // around it below.
                converterFactories.add(gsonConverter);
                Executor callbackExecutor = platform.a();
                ArrayList callAdapterFactories2 = new ArrayList<>(callAdapterFactories);
                bk.m_2 executorFactory = new bk.m_2(callbackExecutor);
                // platform.a decides both lists. When it is true the adapters are bk.i_2.a then
                // the executor factory, otherwise only the executor factory.
                int hasJava8Types = platform.a ? 1 : 0;
                callAdapterFactories2.addAll(hasJava8Types != 0 ? Arrays.asList(new bk.d_2[]{bk.i_2.a, executorFactory}) : Collections.singletonList(executorFactory));
                // Capacity is app converters plus one plus the flag: with one app converter and
                // the flag set that is 1 + 1 + 1 = 3.
                ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + hasJava8Types);
                // Order is bk.b_2 first, then the JSON converter, then z_2.a only when the flag is
                // set.
                converters.add(new bk.b_2());
                converters.addAll(converterFactories);
                converters.addAll(hasJava8Types != 0 ? Collections.singletonList(z_2.a) : Collections.emptyList());
                // Both lists are wrapped unmodifiable, so no further factories can be added to the
                // built instance.
                return new r0_2(httpClient, parse, Collections.unmodifiableList(converters), Collections.unmodifiableList(callAdapterFactories2), false);
            }
            case 23: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$single");
                ka.a_2.o(parameters, "it");
                Context context = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope.scope);
                uj.a_2 qualifier = ServiceQualifiers.qualifier;
                List ntpHosts = of.b_2.a;
                long minWait = of.b_2.d;
                long syncInterval = of.b_2.c;
                long requestTimeout = of.b_2.b;
                long maxWait = of.b_2.e;
                ka.a_2.o(ntpHosts, "ntpHosts");
                ul.a_2 timeSource = new ul.a_2();
                // Mode 0 is Context.MODE_PRIVATE, so the stored clock state is private to this
                // app.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.lyft.kronos.shared_preferences", 0);
                ka.a_2.l(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
                com.facebook.z_2 store = new com.facebook.z_2(sharedPreferences);
                // Rejects a local time source that is itself a NetworkClock; the exception fires
                // only if the type ul.a_2 is one.
                if (!((Object) timeSource instanceof clock.NetworkClock)) {
                    // The timing values and host list come from the static fields of of.b_2, and
                    // the store over the shared preferences is handed to qf.b_2.
                    return new clock.NetworkClock(new qf.d_2(new qf.a_2(timeSource, new b8.a_2(), new z7.g_2()), timeSource, new qf.b_2(store, timeSource), ntpHosts, minWait, syncInterval, requestTimeout, maxWait), timeSource);
                }
                throw new IllegalArgumentException("Local clock should implement Clock instead of KronosClock");
            }
            case 24: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$single");
                ka.a_2.o(parameters, "it");
                Application application = org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope.scope);
                return new ImageStorage(application);
            }
            case 25: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$single");
                ka.a_2.o(parameters, "it");
                // Returns the same shared object on every call instead of building one.
                return AppConfig.INSTANCE;
            }
            case 26: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$single");
                ka.a_2.o(parameters, "it");
                // ApiService is not built by any case in this class, so ids 26 and 27 need it
                // registered by another definition.
                Context context = (Context) scope.a(null, y_2.a(Context.class), null);
                AppConfig appConfig = (AppConfig) scope.a(null, y_2.a(AppConfig.class), null);
                ApiService apiService = (ApiService) scope.a(null, y_2.a(ApiService.class), null);
                return new SubscriptionRepository(context, appConfig, apiService);
            }
            case 27: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$single");
                ka.a_2.o(parameters, "it");
                Context context = (Context) scope.a(null, y_2.a(Context.class), null);
                ApiService apiService = (ApiService) scope.a(null, y_2.a(ApiService.class), null);
                return new ContextConfig(context, apiService);
            }
            case 28: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$single");
                ka.a_2.o(parameters, "it");
                // Built only from the application, with no lookups in the scope.
                return new LocalStorage(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope.scope));
            }
            // Reached by id 29 and by any id not listed above: the device's pictures (MediaStore).
            default: {
                yj.b_2 scope = (yj.b_2) obj;
                vj.a_2 parameters = (vj.a_2) obj2;
                ka.a_2.o(scope, "$this$single");
                ka.a_2.o(parameters, "it");
                return new media.MediaRepository(org.koin.android.ext.koin.ModuleExtKt.androidApplication(scope.scope));
            }
        }
    }

    // Adds an element to an accumulated context, keeping the interceptor element last.
    public final CoroutineContext combine(Element element, CoroutineContext acc) {
        switch (this.id) {
            case 0: {
                ka.a_2.o(acc, "acc");
                ka.a_2.o(element, "element");
                // Removing the element's key first means an older element with the same key is
                // replaced, not duplicated.
                CoroutineContext minusKey = acc.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, the element alone is the result.
                if (minusKey != emptyCoroutineContext) {
                    v7.d_2 interceptorKey = v7.d_2.i;
                    InterceptorElement interceptorElement = (InterceptorElement) minusKey.get(interceptorKey);
                    // Without an interceptor the element is paired with the remaining context as
                    // it is.
                    if (interceptorElement == null) {
                        return new CombinedContext(element, minusKey);
                    }
                    CoroutineContext minusKey2 = minusKey.minusKey(interceptorKey);
                    if (minusKey2 == emptyCoroutineContext) {
                        // Here the interceptor was the only other element, so the result pairs
                        // just the two.
                        return new CombinedContext(interceptorElement, element);
                    }
                    return new CombinedContext(interceptorElement, new CombinedContext(element, minusKey2));
                }
                return element;
            }
            default:
                // id 1 and every id except 0 defer entirely to plus.
                return acc.plus(element);
        }
    }
}
