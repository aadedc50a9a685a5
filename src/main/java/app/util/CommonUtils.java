/*
 * Gathers unrelated static helpers behind one abstract class whose only instance obligations are
 * the two abstract command methods. The argument and thread checks throw IllegalArgumentException,
 * IllegalStateException or NullPointerException at once, so callers run them before doing any
 * work. The two composable functions emit layout nodes through the composer and open and close
 * groups in strict nesting. PagerContent builds an outer Box holding a spaced Row of one Box per
 * page, plus a last Box moved by a remembered offset function, and stores its resolved arguments
 * in its restart scope. Other helpers copy collections into read-only forms, build padding
 * modifiers from default masks, mix ints, delete file trees and lazily create one coroutine scope
 * per Lifecycle.
 */
package app.util;

import strings.StringFormats;

import android.app.Activity;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.v_2;

import kotlin.coroutines.Continuation;
import app.coroutines.context.CoroutineContext;
import app.valvotec.dispatch.AlignmentLineOffsetModifier;
import app.valvotec.dispatch.BoxLayouts;
import app.valvotec.dispatch.CrossAxisLayout;
import app.valvotec.dispatch.EmptyMeasurePolicy;
import app.valvotec.dispatch.InsetsModifier;
import app.valvotec.dispatch.OffsetModifier;
import app.valvotec.dispatch.PaddingModifier;
import app.valvotec.dispatch.PaddingValues;
import app.valvotec.dispatch.RowColumnLayouts;
import app.valvotec.dispatch.SaveResultState;
import app.valvotec.dispatch.SpacedArrangement;
import app.valvotec.dispatch.WindowInsets;
import app.valvotec.dispatch.WindowInsetsPadding;
import app.pagingstate.IdleState;
import app.pagingstate.PageState;
import app.pagingstate.PagingParams;
import app.pagingstate.ScrollingState;
import app.startup.functions.SavedStateRegistryOwner;
import app.text.matches.TextUtilsKt;

import com.bumptech.glide.ComposeModifiers;
import com.facebook.appevents.ComposeNodes;
import com.google.android.gms.internal.ads.FlagPredicate;

import builders.BuildersKt;

import callbacks.Callback;

import checks.NullChecks;

import collections.CollectionUtils;
import collections.EmptyList;
import kotlin.collections.MapsKt;

import commands.Command;

import composables.ComposableLambda;

import composition.Composition;

import coroutines.Job;

import defaults.BoxDefaults;

import dispatchers.MainDispatchers;

import factories.NodeFactory;

import functions.Arrangement;
import functions.Function1;

import graphics.Color;
import graphics.Shape;

import handlers.HandlerDispatcher;

import insets.PaddingValuesData;

import instrumentation.Instrumentation;

import jobs.EditorMenuUtils;

import layoutcore.AlignmentLine;
import layoutcore.MeasurePolicy;

import looper.LooperOwner;

import material.LocalContentAlpha;
import material.LocalContentColor;

import node.ComposeUiNodes;

import pager.PagerContentUpdate;
import androidx.compose.foundation.pager.PagerState;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocal;
import runtime.Preconditions;
import runtime.RecomposeScopeImpl;
import runtime.SkippableUpdater;

import scopes.NamedScope;

import setters.Setter;

import shapes.Shapes;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import ixvelio.app.valvotec.R;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;

import unit.Density;
import unit.LayoutDirection;

/**
 * Holds only static helpers apart from handleCommand and processCommand, which each concrete
 * subclass must supply.
 */
public abstract class CommonUtils {

    public static final int DEFAULT_INT = 0;
    public static final FlagPredicate ALWAYS_TRUE = new FlagPredicate(1);
    public static final FlagPredicate ALWAYS_FALSE = new FlagPredicate(0);
    public static final Callback NOOP_CALLBACK = new Callback(1);



    /**
     * Both checks run before construction, and the cross-axis check is given a fixed 1 rather than
     * any argument, so only the orientation value comes from the caller.
     */
    public static final CrossAxisLayout newCrossAxisLayout(int i, Arrangement arrangement, float f, SaveResultState saveResultState) {
        Preconditions.checkValid(i, "orientation");
        Preconditions.checkValid(1, "crossAxisSize");
        return new CrossAxisLayout(i, arrangement, f, saveResultState);
    }

    /**
     * Stores the owner as a view tag under the view_tree_saved_state_registry_owner id, so
     * anything that reads that id from this view sees it; a null owner stores null under that id.
     */
    public static final void setSavedStateRegistryOwner(View view, SavedStateRegistryOwner owner) {
        NullChecks.checkNotNullParameter(view, "<this>");
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    /**
     * Compares the receiver with the other state. A missing other state counts as a change. A
     * ScrollingState other with an IdleState receiver counts as a change, and the reverse does
     * not. Otherwise a change means the index or offset differ, or the other state's position
     * under pagingParams is larger: equal index 2 and offset 0 with positions 40 and 40 give
     * false, while 50 against 40 gives true.
     */
    public static final boolean isAnimationChanged(PageState pageState, PageState pageState2, PagingParams pagingParams) {
        NullChecks.checkNotNullParameter(pageState, "<this>");
        if (pageState2 == null) {
            return true;
        }
        if ((pageState2 instanceof ScrollingState) && (pageState instanceof IdleState)) {
            return true;
        }
        if ((pageState instanceof ScrollingState) && (pageState2 instanceof IdleState)) {
            return false;
        }
        return pageState.index != pageState2.index || pageState.offset != pageState2.offset || pageState2.position(pagingParams) > pageState.position(pagingParams);
    }

    /**
     * Picks the read-only form by size: 0 gives the shared EmptyList.INSTANCE, 1 a singletonList
     * of the first element, and anything larger an unmodifiable wrapper around a copy. Later
     * additions to or removals from the argument never show in the result.
     */
    public static final List toUnmodifiableList(ArrayList arrayList) {
        int size = arrayList.size();
        return size != 0 ? size != 1 ? Collections.unmodifiableList(new ArrayList(arrayList)) : Collections.singletonList(CollectionUtils.first(arrayList)) : EmptyList.INSTANCE;
    }

    /**
     * Uses the same size split as toUnmodifiableList: empty gives MapsKt.emptyMap(), one entry a
     * singletonMap of that entry, and more entries an unmodifiable LinkedHashMap copy that keeps
     * the argument's iteration order.
     */
    public static final Map toUnmodifiableMap(Map map) {
        Map unmodifiableMap;
        int size = map.size();
        if (size == 0) {
            unmodifiableMap = MapsKt.emptyMap();
        } else if (size != 1) {
            unmodifiableMap = Collections.unmodifiableMap(new LinkedHashMap(map));
        } else {
            Map.Entry entry = (Map.Entry) CollectionUtils.firstOf((Iterable) map.entrySet());
            unmodifiableMap = Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return unmodifiableMap;
    }


    /**
     * Copies the four fields in start, top, end, bottom order without converting them.
     */
    public static final PaddingValues toPaddingValues(PaddingValuesData paddingValuesData) {
        return new PaddingValues(paddingValuesData.start, paddingValuesData.top, paddingValuesData.end, paddingValuesData.bottom);
    }


    /**
     * Only the second insets argument is null-checked; the first goes to WindowInsetsPadding as
     * given.
     */
    public static final WindowInsetsPadding toWindowInsetsPadding(WindowInsets windowInsets, WindowInsets windowInsets2) {
        NullChecks.checkNotNullParameter(windowInsets2, "insets");
        return new WindowInsetsPadding(windowInsets, windowInsets2);
    }

    /**
     * Composes an outer Box holding a Row with one Box per page, spaced by pageSpacing and filled
     * with emptyContent, and then one more Box filled with background and moved by a remembered
     * offset function. $changed carries change state the caller already knows, in three bits per
     * parameter starting at bit 1. $default has one bit per parameter left to its default: value 1
     * for state, 2 for modifier, 4 for background, and so on up to 128 for contentShape.
     */
    public static final void PagerContent(PagerState state, Modifier modifier, long background, long emptyContent, float contentPadding, float contentEndPadding, float pageSpacing, Shape contentShape, Composer composer, int $changed, int $default) {
        NullChecks.checkNotNullParameter(state, "pagerState");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(-1521407968);
        int $dirty;
        // Each parameter's slot in $dirty gets 4 when the composer reports a changed value and 2
        // when it reports no change. A slot the caller already filled in $changed is kept. A
        // defaulted state, modifier or contentPadding gets 6, and the other defaulted parameters
        // get the no-change value.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = $changed | ($composer.changed(state) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        boolean modifierDefault = ($default & 2) != 0;
        if (modifierDefault) {
            $dirty |= 48;
        } else if (($changed & 112) == 0) {
            $dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        Modifier modifier2 = modifier;
        if (($changed & 896) == 0) {
            $dirty |= ($default & 4) == 0 && $composer.changed(background) ? 256 : 128;
        }
        if (($changed & 7168) == 0) {
            $dirty |= ($default & 8) == 0 && $composer.changed(emptyContent) ? 2048 : 1024;
        }
        boolean contentPaddingDefault = ($default & 16) != 0;
        if (contentPaddingDefault) {
            $dirty |= 24576;
        } else if (($changed & 57344) == 0) {
            $dirty |= $composer.changed(contentPadding) ? 16384 : 8192;
        }
        if (($changed & 458752) == 0) {
            $dirty |= ($default & 32) == 0 && $composer.changed(contentEndPadding) ? 131072 : 65536;
        }
        if (($changed & 3670016) == 0) {
            $dirty |= ($default & 64) == 0 && $composer.changed(pageSpacing) ? 1048576 : 524288;
        }
        if (($changed & 29360128) == 0) {
            $dirty |= ($default & 128) == 0 && $composer.changed(contentShape) ? 8388608 : 4194304;
        }
        Shape contentShape2 = contentShape;
        // Skips the whole body when no argument changed since the last composition.
        if ((($dirty & 23967451) ^ 4793490) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // When bit 0 of $changed is set and the composer reports defaults still valid, the
            // defaults group is skipped, the passed values are used as they are, and only the
            // dirty slots of defaulted parameters are cleared.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                if (($default & 4) != 0) {
                    // -897 is the complement of 896, the background slot mask, so this zeroes that
                    // slot; each mask below is likewise the complement of one parameter's slot
                    // mask.
                    $dirty &= -897;
                }
                if (($default & 8) != 0) {
                    $dirty &= -7169;
                }
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                }
                if (($default & 64) != 0) {
                    $dirty &= -3670017;
                }
                if (($default & 128) != 0) {
                    $dirty &= -29360129;
                }
            } else {
                if (modifierDefault) {
                    modifier2 = companion;
                }
                // background is resolved before emptyContent because emptyContent's default is
                // background at alpha 0.38, so with an explicit background a defaulted
                // emptyContent follows that colour.
                if (($default & 4) != 0) {
                    // The default background takes LocalContentColor's default value and replaces
                    // its alpha with LocalContentAlpha's default value.
                    background = Color.copyAlpha(((Color) $composer.consume(LocalContentColor.defaultValue)).value, ((Number) $composer.consume(LocalContentAlpha.defaultValue)).floatValue());
                    $dirty &= -897;
                }
                if (($default & 8) != 0) {
                    ComposeModifiers.resolveDisabledAlpha($composer, 8);
                    emptyContent = Color.copyAlpha(background, 0.38f);
                    $dirty &= -7169;
                }
                // contentPadding must be settled first because contentEndPadding and pageSpacing
                // default to it. With every default all three are 8; with contentPadding 12 and
                // the other two defaulted, all three are 12.
                if (contentPaddingDefault) {
                    contentPadding = 8.0f;
                }
                if (($default & 32) != 0) {
                    $dirty &= -458753;
                    contentEndPadding = contentPadding;
                }
                if (($default & 64) != 0) {
                    $dirty &= -3670017;
                    pageSpacing = contentPadding;
                }
                if (($default & 128) != 0) {
                    contentShape2 = Shapes.RectangleShape;
                    $dirty &= -29360129;
                }
            }
            $composer.endDefaults();
            CompositionLocal localDensity = CompositionLocalsKt.getLocalDensity();
            // Pixel values are taken only after defaults are settled: at density 2.0 the default
            // padding of 8 rounds to 16, and so does the default spacing. Both pixel values become
            // keys of the remembered offset below.
            int contentPaddingStart = ((Density) $composer.consume(localDensity)).roundToPx(contentPadding);
            int spacing = ((Density) $composer.consume(localDensity)).roundToPx(pageSpacing);
            Alignment contentAlignment = BoxDefaults.CONTENT_ALIGNMENT;
            // Shifts the modifier's change bits into the Box's first slot and adds fixed bits for
            // the rest; boxChanged is then derived from these flags for the materialized modifier
            // content.
            int boxFlags = $dirty >> 3 & 14 | 48;
            $composer.startReplaceableGroup(-1990474327);
            MeasurePolicy boxMeasurePolicy = BoxLayouts.rememberMeasurePolicy(contentAlignment, false, $composer);
            $composer.startReplaceableGroup(1376089394);
            Density density = (Density) $composer.consume(localDensity);
            CompositionLocal localLayoutDirection = CompositionLocalsKt.getLocalLayoutDirection();
            LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(localLayoutDirection);
            CompositionLocal localViewConfiguration = CompositionLocalsKt.getLocalViewConfiguration();
            ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(localViewConfiguration);
            NodeFactory nodeFactory = ComposeUiNodes.CONSTRUCTOR;
            ComposableLambda boxContent = LayoutKt.materializerOf(modifier2);
            int boxChanged = (boxFlags << 3 & 112) << 9 & 7168 | 6;
            Applier applier = $composer.applier;
            if (!(applier instanceof Applier)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            // Emits the outer layout node. While inserting, a fresh node comes from the
            // ComposeUiNodes factory; otherwise the existing node at this position is reused. In
            // both cases the measure policy, density, layout direction and view configuration are
            // written through their setters before the modifier content runs.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            $composer.reusing = false;
            Setter setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
            ComposeNodes.set($composer, boxMeasurePolicy, setMeasurePolicy);
            Setter setDensity = ComposeUiNodes.SET_DENSITY;
            ComposeNodes.set($composer, density, setDensity);
            Setter setLayoutDirection = ComposeUiNodes.SET_LAYOUT_DIRECTION;
            ComposeNodes.set($composer, layoutDirection, setLayoutDirection);
            Setter setViewConfiguration = ComposeUiNodes.SET_VIEW_CONFIGURATION;
            ComposeNodes.set($composer, viewConfiguration, setViewConfiguration);
            $composer.enableReusing();
            boxContent.invoke(new SkippableUpdater($composer), $composer, boxChanged >> 3 & 112);
            $composer.startReplaceableGroup(2058660585);
            $composer.startReplaceableGroup(-1253629305);
            // The content is emitted unless one of these two flag tests passes while the composer
            // is skipping; in that case the composer jumps to the group end.
            if ((boxChanged >> 9 & 14 & 11 ^ 2) == 0 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else if (((boxFlags >> 6 & 112 | 6) & 81 ^ 16) != 0 || !$composer.getSkipping()) {
                // The Row spaces its children by pageSpacing itself, not by the pixel value
                // computed above.
                SpacedArrangement arrangement = new SpacedArrangement(pageSpacing, true, Setter.SPACED_ALIGNMENT);
                $composer.startReplaceableGroup(-1989997165);
                MeasurePolicy rowMeasurePolicy = RowColumnLayouts.rememberRowMeasurePolicy(arrangement, $composer);
                $composer.startReplaceableGroup(1376089394);
                Density rowDensity = (Density) $composer.consume(localDensity);
                LayoutDirection rowLayoutDirection = (LayoutDirection) $composer.consume(localLayoutDirection);
                ViewConfiguration rowViewConfiguration = (ViewConfiguration) $composer.consume(localViewConfiguration);
                ComposableLambda rowContent = LayoutKt.materializerOf(companion);
                if (!(applier instanceof Applier)) {
                    ComposeNodes.invalidApplier();
                    throw null;
                }
                // Repeats the node emission of the outer Box for the Row, reusing the same factory
                // and setters but with the Row's own measure policy and freshly read locals.
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.useNode();
                }
                $composer.reusing = false;
                ComposeNodes.set($composer, rowMeasurePolicy, setMeasurePolicy);
                ComposeNodes.set($composer, rowDensity, setDensity);
                ComposeNodes.set($composer, rowLayoutDirection, setLayoutDirection);
                ComposeNodes.set($composer, rowViewConfiguration, setViewConfiguration);
                $composer.enableReusing();
                rowContent.invoke(new SkippableUpdater($composer), $composer, 0);
                $composer.startReplaceableGroup(2058660585);
                $composer.startReplaceableGroup(-326682362);
                // Uses contentPadding as the first and third inset arguments and contentEndPadding
                // as the second and fourth; the last Box below gets the same four values.
                InsetsModifier sizeModifier = new InsetsModifier(contentPadding, contentEndPadding, contentPadding, contentEndPadding);
                companion.then(sizeModifier);
                // Page boxes are filled with emptyContent in contentShape2, while the last Box
                // uses background instead.
                Modifier applyBackground = ComposeModifiers.background(sizeModifier, emptyContent, contentShape2);
                $composer.startReplaceableGroup(-29725260);
                // Emits one identical Box per page: a page count of 3 gives three Boxes in the
                // Row, and 0 gives none.
                int pageCount = state.getPageCount();
                int count = 0;
                while (count < pageCount) {
                    count++;
                    BoxLayouts.Box(applyBackground, $composer, 0);
                }
                // These six ends close, innermost first, the groups opened since the Row's measure
                // policy, with end(true) for the Row's node; their order must mirror the starts
                // exactly.
                $composer.end(false);
                $composer.end(false);
                $composer.end(false);
                $composer.end(true);
                $composer.end(false);
                $composer.end(false);
                // The offset function is rebuilt only when state, spacing or contentPaddingStart
                // changes, or when nothing was remembered yet. The non-short-circuit | makes
                // changed run for every key, so each key is recorded on each pass.
                Integer spacingKey = spacing;
                Integer contentPaddingStartKey = contentPaddingStart;
                $composer.startReplaceableGroup(-3686095);
                boolean stateChanged = $composer.changed(state);
                boolean invalid = $composer.changed(spacingKey) | stateChanged | $composer.changed(contentPaddingStartKey);
                Object remembered = $composer.rememberedValue();
                if (invalid || remembered == Composition.EMPTY) {
                    remembered = new androidx.compose.foundation.lazy.layout.c_2(state, spacing, contentPaddingStart);
                    $composer.updateRememberedValue(remembered);
                }
                $composer.end(false);
                // The remembered value is used as a Function1 and wrapped in an OffsetModifier; a
                // null value is rejected first.
                Function1 offset = (Function1) remembered;
                NullChecks.checkNotNullParameter(offset, "offset");
                Modifier spaceModifier = new OffsetModifier(offset);
                companion.then(spaceModifier);
                // The last Box comes after the Row inside the outer Box, so the outer Box's policy
                // measures and places it alongside the Row. It applies the offset, then the same
                // insets, then a background fill in contentShape2.
                BoxLayouts.Box(ComposeModifiers.background(spaceModifier.then(new InsetsModifier(contentPadding, contentEndPadding, contentPadding, contentEndPadding)), background, contentShape2), $composer, 0);
            } else {
                $composer.skipToGroupEnd();
            }
            // Closes the outer Box's groups in reverse order of opening, with end(true) for its
            // node.
            $composer.end(false);
            $composer.end(false);
            $composer.end(true);
            $composer.end(false);
            $composer.end(false);
        }
        // When the composer returns a scope, it stores a PagerContentUpdate holding the resolved
        // arguments together with the original $changed and $default; with a null scope, nothing
        // is stored.
        RecomposeScopeImpl endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new PagerContentUpdate(state, modifier2, background, emptyContent, contentPadding, contentEndPadding, pageSpacing, contentShape2, $changed, $default);
        }
    }

    /**
     * Emits one layout node that has the given modifier, an EmptyMeasurePolicy and no children,
     * using the same node steps as PagerContent. The four end calls close its groups in reverse,
     * with end(true) for the node.
     */
    public static final void ContentBox(Modifier modifier, Composer composer, int $changed) {
        NullChecks.checkNotNullParameter(modifier, "modifier");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startReplaceableGroup(-72882467);
        EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
        $composer.startReplaceableGroup(-1323940314);
        Density density = (Density) $composer.consume(CompositionLocalsKt.getLocalDensity());
        LayoutDirection layoutDirection = (LayoutDirection) $composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
        ViewConfiguration viewConfiguration = (ViewConfiguration) $composer.consume(CompositionLocalsKt.getLocalViewConfiguration());
        NodeFactory nodeFactory = ComposeUiNodes.CONSTRUCTOR;
        ComposableLambda content = LayoutKt.materializerOf(modifier);
        int contentChanged = ($changed << 3 & 112 | 384) << 9 & 7168 | 6;
        if (!($composer.applier instanceof Applier)) {
            ComposeNodes.invalidApplier();
            throw null;
        }
        $composer.startReusableNode();
        if ($composer.inserting) {
            $composer.createNode(nodeFactory);
        } else {
            $composer.useNode();
        }
        $composer.reusing = false;
        ComposeNodes.set($composer, measurePolicy, ComposeUiNodes.SET_MEASURE_POLICY);
        ComposeNodes.set($composer, density, ComposeUiNodes.SET_DENSITY);
        ComposeNodes.set($composer, layoutDirection, ComposeUiNodes.SET_LAYOUT_DIRECTION);
        ComposeNodes.set($composer, viewConfiguration, ComposeUiNodes.SET_VIEW_CONFIGURATION);
        $composer.enableReusing();
        content.invoke(new SkippableUpdater($composer), $composer, contentChanged >> 3 & 112);
        $composer.startReplaceableGroup(2058660585);
        $composer.end(false);
        $composer.end(true);
        $composer.end(false);
        $composer.end(false);
    }

    public static final NamedScope newNamedScope(String name) {
        return new NamedScope(name);
    }

    /**
     * Formats each byte with %02x, so every byte gives exactly two lowercase hex digits and
     * negative bytes print as their unsigned value: {0x0a, -1} gives "0aff". The result is twice
     * the array length, so an empty array gives an empty string.
     */
    public static final String bytesToHex(byte[] bytes) {
        StringBuffer sb = new StringBuffer();
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            byte b = bytes[i];
            i++;
            String hextoken = String.format("%02x", Arrays.copyOf(new Object[]{b}, 1));
            NullChecks.checkNotNullExpressionValue(hextoken, "java.lang.String.format(format, *args)");
            sb.append(hextoken);
        }
        String stringbuffer = sb.toString();
        NullChecks.checkNotNullExpressionValue(stringbuffer, "sb.toString()");
        return stringbuffer;
    }


    /**
     * Subclasses decide how a Command is acted on; nothing in this class calls it.
     */
    public abstract void handleCommand(Command command);

    /**
     * Takes a Continuation last and returns a plain Object, the shape Kotlin gives a suspend
     * function; the meaning of status and of the result is left to each subclass.
     */
    public abstract Object processCommand(int status, Object obj, Continuation continuation);

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgumentWithMessage(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Compares Looper instances, not threads, and passes only when the calling thread's looper is
     * the owner's looper. On failure the message names the owner's thread and the current one, or
     * says "null current looper" when the caller has no looper.
     */
    public static void checkCalledOnThread(LooperOwner looperOwner) {
        Looper looper = Looper.myLooper();
        if (looper != looperOwner.getLooper()) {
            String currentThread = looper != null ? looper.getThread().getName() : "null current looper";
            throw new IllegalStateException(StringFormats.concat("Must be called on ", looperOwner.getLooper().getThread().getName(),
                    " thread, but got ", currentThread, "."));
        }
    }

    /**
     * A thread that never prepared a Looper gets null from myLooper(), so it fails this check and
     * passes checkNotMainThread.
     */
    public static void checkMainThread(String errorMessage) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, while a string of spaces passes.
     */
    public static void checkNotEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    public static void checkNotEmptyWithMessage(String errorMessage, String string) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    public static void checkNotMainThread(String errorMessage) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void checkNotNullWithMessage(Object obj, String errorMessage) {
        if (obj == null) {
            throw new NullPointerException(errorMessage);
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /**
     * String.valueOf turns a null message into the text "null" rather than leaving the exception
     * message null.
     */
    public static void checkStateWithMessage(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    /**
     * Level 3 is Log.DEBUG. The tag goes through buildLogTag first, so isLoggable sees the
     * prefixed tag, cut to 23 characters below API 26.
     */
    public static void logDebugFormatted(Object arg, String tag, String format) {
        if (Log.isLoggable(buildLogTag(tag), 3)) {
            String.format(format, arg);
        }
    }

    /**
     * Recurses depth first. Because the child call sits before the &&, every child is attempted
     * even after one fails, and the directory itself is deleted only when all children succeeded.
     * listFiles gives null when the directory cannot be listed, which returns false without
     * deleting anything.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean wasSuccessful = true;
            for (File child : files) {
                wasSuccessful = deleteRecursively(child) && wasSuccessful;
            }
            return wasSuccessful && file.delete();
        }
        file.delete();
        return true;
    }

    /**
     * Returns the scope held in the Lifecycle's mInternalScopeRef and creates it on first use, so
     * one Lifecycle keeps one scope even when threads race.
     */
    public static final LifecycleCoroutineScopeImpl getLifecycleScope(Lifecycle lifecycle) {
        NullChecks.checkNotNullParameter(lifecycle, "<this>");
        while (true) {
            AtomicReference atomicReference = lifecycle.mInternalScopeRef;
            LifecycleCoroutineScopeImpl existing = (LifecycleCoroutineScopeImpl) atomicReference.get();
            if (existing != null) {
                return existing;
            }
            // A new scope pairs the job from EditorMenuUtils.mainScope() with the main
            // dispatcher's immediate variant. A scope that loses the race below is dropped before
            // anything is launched in it.
            Job job = EditorMenuUtils.mainScope();
            CoroutineContext context = job.plus(((HandlerDispatcher) MainDispatchers.main).immediate);
            LifecycleCoroutineScopeImpl newScope = new LifecycleCoroutineScopeImpl(lifecycle, context);
            // Retries the store while the slot is still empty; another stored scope is read on the next pass.
            while (true) {
                if (atomicReference.compareAndSet(null, newScope)) {
                    // Only the thread whose compareAndSet succeeds launches v_2 in the new scope,
                    // on the immediate main dispatcher, so this launch happens once per stored
                    // scope.
                    BuildersKt.launch(newScope, ((HandlerDispatcher) MainDispatchers.main).immediate, 0, new v_2(newScope, null), 2);
                    return newScope;
                }
                if (atomicReference.get() != null) {
                    break;
                }
            }
        }
    }

    /**
     * Returns null instead of throwing on every failure path: instrumentation disabled for this
     * class, a null activity or window, or a call that throws. An Exception is dropped silently,
     * while any other Throwable, such as an Error, is first passed to
     * Instrumentation.recordException.
     */
    public static final View getRootView2(Activity activity) {
        Window window;
        if (Instrumentation.isDisabled(CommonUtils.class)) {
            return null;
        }
        if (activity == null) {
            return null;
        }
        try {
            if ((window = activity.getWindow()) == null) {
                return null;
            }
            return window.getDecorView().getRootView();
        } catch (Exception e) {
            return null;
        } catch (Throwable th) {
            Instrumentation.recordException(CommonUtils.class, th);
            return null;
        }
    }
    /**
     * From API 26 the tag is used whole. Below that, isLoggable rejects tags longer than 23
     * characters, so the prefixed tag is cut: "TRuntime." is 9 characters, so "SchedulerService"
     * becomes "TRuntime.SchedulerServi".
     */
    public static String buildLogTag(String str) {
        if (Build.VERSION.SDK_INT >= 26) {
            return "TRuntime." + str;
        }
        String concat = "TRuntime.".concat(str);
        return concat.length() > 23 ? concat.substring(0, 23) : concat;
    }
    /**
     * Returns true as soon as one marker matches: a fingerprint starting with generic or unknown;
     * a model containing google_sdk, Emulator or Android SDK built for x86; a manufacturer
     * containing Genymotion; or a brand and device that both start with generic. When none match,
     * the result is whether PRODUCT equals google_sdk.
     */
    public static final boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        NullChecks.checkNotNullExpressionValue(fingerprint, "FINGERPRINT");
        if (TextUtilsKt.startsWith(fingerprint, "generic", false)) {
            return true;
        }
        if (TextUtilsKt.startsWith(fingerprint, "unknown", false)) {
            return true;
        }
        String model = Build.MODEL;
        NullChecks.checkNotNullExpressionValue(model, "MODEL");
        // Each negated test nests the next, so any contains match falls through to the final
        // return true.
        if (!TextUtilsKt.contains(model, "google_sdk")) {
            if (!TextUtilsKt.contains(model, "Emulator")) {
                if (!TextUtilsKt.contains(model, "Android SDK built for x86")) {
                    String manufacturer = Build.MANUFACTURER;
                    NullChecks.checkNotNullExpressionValue(manufacturer, "MANUFACTURER");
                    if (!TextUtilsKt.contains(manufacturer, "Genymotion")) {
                        String brand = Build.BRAND;
                        NullChecks.checkNotNullExpressionValue(brand, "BRAND");
                        if (TextUtilsKt.startsWith(brand, "generic", false)) {
                            String device = Build.DEVICE;
                            NullChecks.checkNotNullExpressionValue(device, "DEVICE");
                            if (TextUtilsKt.startsWith(device, "generic", false)) {
                                return true;
                            }
                        }
                        // Reached only after every earlier marker failed.
                        return NullChecks.areEqual("google_sdk", Build.PRODUCT);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Maps 0 to 1, 1 to 2 and 1000 to 1001; every other code, negative ones included, gives 0, so
     * a 0 result cannot tell unknown codes apart.
     */
    public static int mapEventCode(int code) {
        if (code==0){return 1;}
        if (code==1){return 2;}
        if (code==1000){return 1001;
        } else {
            return 0;
        }

    }


    /**
     * Multiplies, rotates left by 15 bits, then multiplies again. The products are taken in long
     * and cast back to int, which keeps the low 32 bits and so matches ordinary wrapping int
     * multiplication; zero maps to zero.
     */
    public static int murmurMix(int i) {
        return (int)((long)Integer.rotateLeft((int)((long)i * -862048943L), 15) * 461845907L);
    }

    /**
     * Mask bits override the passed values: 1 zeroes horizontal and 2 zeroes vertical. Horizontal
     * goes to start and end and vertical to top and bottom, so horizontal 4, vertical 2 and mask 1
     * give padding 0, 2, 0, 2.
     */
    public static Modifier paddingSymmetric(Modifier $this$padding, float horizontal, float vertical, int i3) {
        if ((i3 & 1) != 0) {
            horizontal = 0;
        }
        if ((i3 & 2) != 0) {
            vertical = 0;
        }
        NullChecks.checkNotNullParameter($this$padding, "$this$padding");
        return $this$padding.then(new PaddingModifier(horizontal, vertical, horizontal, vertical));
    }

    /**
     * Masks the same way with four bits: 1 start, 2 top, 4 end, 8 bottom. Mask 5 zeroes start and
     * end and keeps top and bottom.
     */
    public static Modifier paddingValues(Modifier $this$padding, float start, float top, float end, float bottom, int i5) {
        if ((i5 & 1) != 0) {
            start = 0;
        }
        if ((i5 & 2) != 0) {
            top = 0;
        }
        if ((i5 & 4) != 0) {
            end = 0;
        }
        if ((i5 & 8) != 0) {
            bottom = 0;
        }
        NullChecks.checkNotNullParameter($this$padding, "$this$padding");
        return $this$padding.then(new PaddingModifier(start, top, end, bottom));
    }

    /**
     * Mask values 2 and 4 replace before and after with Float.NaN instead of zero, and mask value
     * 1 is not read. The alignmentLine check runs after this defaulting, so a null line fails
     * whatever the mask.
     */
    public static Modifier alignmentLineOffset(AlignmentLine alignmentLine, float before, float after, int mask) {
        if ((mask & 2) != 0) {
            before = Float.NaN;
        }
        if ((mask & 4) != 0) {
            after = Float.NaN;
        }
        NullChecks.checkNotNullParameter(alignmentLine, "alignmentLine");
        return new AlignmentLineOffsetModifier(alignmentLine, before, after);
    }



}
