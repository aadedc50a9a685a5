/*
 * Runs one of many small actions behind a single no-argument invoke(). The int kind picks the
 * action, and the untyped slots first and second hold its inputs, which each branch casts to the
 * types it needs. invoke() passes kinds 0, 1 and 3 to evaluate(), which answers a Boolean. It
 * passes kinds 5 to 12, 14, 17, 18 and 20 to 24 to perform(), which returns nothing, so invoke()
 * answers Unit for them. The remaining kinds compute their value in invoke() itself. A caller must
 * pair each kind with objects of exactly the types that branch casts to, or the call fails with
 * ClassCastException.
 */
package app.valvotec.runtime;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import analytics.EventLogger;
import androidx.compose.animation.core.Animatable;
import bringintoview.BringIntoViewNode;
import coroutines.CoroutineBuilders;
import carousel.CarouselItem;
import checks.NullChecks;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.RecomposeScopeImpl;
import text.Strings;
import resolution.CreationContext;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import datastore.DataStoreSpec;
import draw.CacheDrawNode;
import draw.CacheDrawScope;
import focus.FocusController;
import focus.FocusTargetNode;
import callbacks.AdWatchCallback;
import callbacks.DoneClickListener;
import geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import gestures.DispatchingLambda;
import gestures.SharedLambdas;
import androidx.compose.ui.graphics.Canvas;
import graphics.LayerScope;
import guards.Guards;
import history.HistoryStack;
import app.home.click.HomeFragment;
import identity.IdentitySet;
import lambdas.LambdaBase;
import runtime.ActionHolder;
import layout.Coordinates;
import app.singleton.LazySingleton;
import material.CloseDrawerJob;
import material.DrawerState;
import androidx.compose.material3.DrawerValue;
import material.ItemComparator;
import material.ItemRegistry;
import media.MediaRepository;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavigatorState;
import androidx.compose.ui.draw.BuildDrawCacheParams;
import node.NodeCoordinator;
import observers.ObserverLists;
import androidx.compose.foundation.pager.PagerState;
import app.paging.OffsetPageSource;
import records.HistoryEntry;
import requests.RequestHandler;
import androidx.compose.runtime.MutableState;
import snapshots.SnapshotStateObserver;
import types.TypeKey;
import walkthrough.PreviousPageJob;

import java.io.File;
import java.util.ArrayList;

import ixvelio.app.valvotec.data.template.Template;
import ixvelio.app.valvotec.screen.home.main.HomeActivity;
import ixvelio.app.valvotec.screen.picker.ImagePickerViewModel;

// Each kind selects one of the merged no-argument actions.
public final class ActionDispatcher extends LambdaBase implements AdWatchCallback {
    /**
     * Chooses the branch in evaluate(), perform() and invoke(). In each switch, a kind without a
     * case of its own falls to that switch's default.
     */
    public final int kind;
    /**
     * Input cast per kind: for example a MutableState for kind 0, a DrawerState for the drawer
     * branch of evaluate(), or a PagerState for the skip branch of perform().
     */
    public final Object first;
    public final Object second;

    /**
     * Takes its arguments in the order second, first, kind, the reverse of the other constructor.
     * Both fill the same three fields, so a swapped call silently mixes up the inputs.
     */
    public ActionDispatcher(Object second, Object first, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ActionDispatcher(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 3, like any kind other than 0 and 1 that reaches here, takes the drawer branch.
     */
    public final Boolean evaluate() {
        int i = this.kind;
        Object first = this.first;
        boolean result = false;
        Object second = this.second;
        switch (i) {
            case 0:
                // The || short-circuits: when the state already holds true, the callback in second
                // is never invoked. Only a false state lets the callback decide the result.
                if (((Boolean) ((SnapshotMutableStateImpl) ((MutableState) first)).getValue()).booleanValue() || ((Boolean) ((AdWatchCallback) second).invoke()).booleanValue()) {
                    result = true;
                }
                break;
            case 1:
                ((FocusController) second).update(SharedLambdas.FOCUS_BLOCK);
                result = FocusableSupport.isFocused((MutableState) first);
                break;
            default:
                DrawerState drawerState = (DrawerState) first;
                // Asks the swipe state whether moving to Closed is allowed, and launches the close
                // job only then. The method returns true either way, so the caller sees the action
                // as handled even when closing was refused.
                if (((Boolean) drawerState.swipeState.confirmStateChange.invoke(DrawerValue.Closed)).booleanValue()) {
                    CoroutineBuilders.launch((CoroutineScope) second, null, 0, new CloseDrawerJob(drawerState, null), 3);
                }
                result = true;
                break;
        }
        return Boolean.valueOf(result);
    }

    /**
     * Holds the side-effect actions that invoke() routes here. Kind 24 has no case of its own and
     * reaches the default branch, which logs the walkthrough skip.
     */
    public final void perform() {
        int kind = this.kind;
        int i = 0;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 5: {
                Guards.requireValue(first);
                ItemRegistry registry = (ItemRegistry) second;
                // Sorting and invalidation happen only when registry.current is non-null;
                // otherwise the method returns with nothing changed.
                if (!NullChecks.areEqual(null, registry.current)) {
                    ArrayList items = registry.items;
                    Guards.requireValue(first);
                    // Sorts the registry's own list in place, so everything holding that same
                    // ArrayList sees the new order.
                    CollectionsKt.sortWith(items, new ItemComparator(1));
                    RecomposeScope scope = registry.scope;
                    // A registry with no recompose scope is still sorted, but nothing is
                    // invalidated.
                    if (scope != null) {
                        RecomposeScopeImpl scopeImpl = (RecomposeScopeImpl) scope;
                        // Its owner, when it has one, invalidates it.
                        scopeImpl.invalidate();
                    }
                }
                return;
            }
            case 6:
                Guards.requireValue(second);
                throw null;
            case 7: {
                IdentitySet set = (IdentitySet) first;
                ControlledComposition composition = (ControlledComposition) second;
                // The size is read once before the loop, and each entry at index 0 to size-1 is
                // recorded as written, in index order.
                int size = set.size;
                for (; i < size; i++) {
                    Object value = set.get(i);
                    ((CompositionImpl) composition).recordWriteOf(value);
                }
                return;
            }
            case 8:
                // Registers the callback in second with the observer's callback lists.
                ObserverLists.add(((SnapshotStateObserver) first).callbacks, (AdWatchCallback) second);
                return;
            case 9:
                ((ActionHolder) first).value = ((FocusTargetNode) second).fetchFocusProperties();
                return;
            case 10: {
                // The scope's params are set before onBuildDrawCache runs, so the callback builds
                // with them. Afterwards drawResult must be set, or an IllegalStateException is
                // thrown.
                CacheDrawNode node = (CacheDrawNode) (Modifier.Node) first;
                BuildDrawCacheParams params = (BuildDrawCacheParams) second;
                NullChecks.requireParameter(params, "params");
                CacheDrawScope scope = node.cacheScope;
                // Calling getClass() on a null cacheScope throws NullPointerException before
                // params is written.
                scope.getClass();
                scope.params = params;
                scope.getClass();
                node.onBuildDrawCache.invoke(scope);
                if (scope.drawResult != null) return;
                throw new IllegalStateException("DrawResult not defined, did you forget to call onDraw?".toString());
            }
            case 11: {
                NodeCoordinator coordinator = (NodeCoordinator) first;
                Canvas canvas = (Canvas) second;
                LayerScope layerScope = NodeCoordinator.GRAPHICS_LAYER_SCOPE;
                coordinator.drawContent(canvas);
                return;
            }
            case 12: {
                SnapshotMutableStateImpl state = (SnapshotMutableStateImpl) ((MutableState) first);
                // Steps an index cyclically through the array. With length 3 the stored values go
                // 0, 1, 2, 0. A zero-length array makes the modulo throw ArithmeticException.
                state.setValue((((Number) state.getValue()).intValue() + 1) % ((Object[]) second).length);
                return;
            }
            case 14: {
                NavigatorState navigatorState = (NavigatorState) second;
                // Marks each entry in the transitions-in-progress list, as read at this moment, as
                // complete.
                for (NavBackStackEntry entry : (Iterable<NavBackStackEntry>) navigatorState.getTransitionsInProgress().getValue()) {
                    navigatorState.markTransitionComplete(entry);
                }
                return;
            }
            case 17: {
                LazySingleton holder = (LazySingleton) first;
                // Creates the instance only when none exists. Later calls do nothing, even if they
                // pass a different CreationContext.
                if (holder.instance == null) {
                    holder.instance = holder.getOrCreate((CreationContext) second);
                }
                return;
            }
            case 18:
                ((HistoryStack) first).entries.addFirst((HistoryEntry) second);
                return;
            case 20:
                ((HomeFragment) first).openTemplate((Template) second);
                return;
            case 21:
                HomeActivity.onImagePicked((HomeActivity) first, (Uri) second);
                return;
            case 22: {
                // The HomeActivity is held in a HomeFragment-typed variable and opens the template
                // through the same openTemplate call as kind 20.
                HomeFragment activity = (HomeActivity) first;
                Template template = (Template) second;
                int stability = 0;
                activity.openTemplate(template);
                return;
            }
            case 23: {
                CoroutineScope scope = (CoroutineScope) first;
                Pair[] params = new Pair[1];
                PagerState pagerState = (PagerState) second;
                // Launches the job that moves the pager back, without waiting for it. The page is
                // then read for the event: page 2 gives the parameter step = "step_2".
                CoroutineBuilders.launch(scope, null, 0, new PreviousPageJob(pagerState, null), 3);
                String step = Strings.concat("step_", pagerState.getCurrentPage());
                params[0] = new Pair("step", step);
                Bundle bundle = com.bumptech.glide.e_2.f(params);
                // Logs the back click with that one-entry bundle.
                EventLogger.getInstance().tracker.logEvent(null, "ONBOARD_WALKTHROUGH_CLICK_BACK", bundle, false);
                return;
            }
            default: {
                ((AdWatchCallback) second).invoke();
                Pair[] params = new Pair[1];
                String step = Strings.concat("step_", ((PagerState) first).getCurrentPage());
                params[0] = new Pair("step", step);
                Bundle bundle = com.bumptech.glide.e_2.f(params);
                EventLogger.getInstance().tracker.logEvent(null, "ONBOARD_WALKTHROUGH_CLICK_SKIP", bundle, false);
                return;
            }
        }
    }

    @Override // functions.AdWatchCallback
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object result = null;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                return evaluate();
            case 1:
                return evaluate();
            case 2: {
                Rect rect = (Rect) first;
                // With no rect supplied, falls back to the node's full bounds, from (0,0) to its
                // width and height. If the node has no layout coordinates yet, null is returned.
                if (rect == null) {
                    Coordinates coordinates = ((BringIntoViewNode) second).layoutCoordinates();
                    if (coordinates != null) {
                        long size = com.bumptech.glide.e_2.R(coordinates.size());
                        // The packed size gives the right and bottom edges through Offset.x and
                        // Offset.y.
                        result = new Rect(0f, 0f, Offset.x(size), Offset.y(size));
                    }
                } else {
                    result = rect;
                }
                return result;
            }
            case 3:
                return evaluate();
            case 4:
                // Builds a fresh DrawerState on every call from the initial value in first and the
                // callback in second.
                return new DrawerState((DrawerValue) first, (DoneClickListener) second);
            case 5:
                perform();
                return unit;
            case 6:
                perform();
                return unit;
            case 7:
                perform();
                return unit;
            case 8:
                perform();
                return unit;
            case 9:
                perform();
                return unit;
            case 10:
                perform();
                return unit;
            case 11:
                perform();
                return unit;
            case 12:
                perform();
                return unit;
            case 13: {
                Context context = (Context) first;
                NullChecks.requireExpression(context, "applicationContext");
                String name = ((DataStoreSpec) second).name;
                NullChecks.requireParameter(name, "name");
                // The file name is built from the spec's name and the .preferences_pb suffix, and
                // then gets the datastore/ prefix.
                String fileName = NullChecks.withPrefix(".preferences_pb", name);
                NullChecks.requireParameter(fileName, "fileName");
                // Resolves the path against getFilesDir() of the application context, not of the
                // passed context, so the same directory is used whichever Context is supplied.
                return new File(context.getApplicationContext().getFilesDir(), NullChecks.withPrefix(fileName, "datastore/"));
            }
            case 14:
                perform();
                return unit;
            case 15:
                // Builds a text line from the animation's current velocity and the item; no state
                // changes.
                return "scroll tick. vel:" + ((Number) ((Animatable) first).getVelocity()).floatValue() + ", current item: " + (CarouselItem) second;
            case 16:
                return RequestHandler.resolve((RequestHandler) first, (TypeKey) second);
            case 17:
                perform();
                return unit;
            case 18:
                perform();
                return unit;
            case 19:
                // Moves the cursor on by one row. It returns second while a row exists, and null
                // once the cursor has moved past the last row.
                return ((Cursor) first).moveToNext() ? (Cursor) second : result;
            case 20:
                perform();
                return unit;
            case 21:
                perform();
                return unit;
            case 22:
                perform();
                return unit;
            case 23:
                perform();
                return unit;
            case 24:
                perform();
                return unit;
            default: {
                MediaRepository repository = ((ImagePickerViewModel) first).albumSource;
                String album = (String) second;
                // getClass() throws NullPointerException if the view model has no album source,
                // before the album is checked.
                repository.getClass();
                NullChecks.requireParameter(album, "album");
                // Returns a new paging source on every call, with the repository and album carried
                // in the lambda it is given.
                return new OffsetPageSource(new DispatchingLambda(12, repository, album));
            }
        }
    }
}
