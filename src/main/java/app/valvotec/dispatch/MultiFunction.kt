/*
 * Routes a two-argument call to one of many separate handlers chosen by the integer kind, with
 * captured supplying the object that handler works on, such as an alignment, composer, observer,
 * controller, fragment or activity. invoke casts both arguments and captured to the types its
 * branch expects, so each kind must be paired with matching captured and argument types or a
 * ClassCastException follows. Kinds 1, 2 and 5 forward to renderContent, which picks its own
 * branch by kind again. Instances hold no mutable state of their own; any shared state lives in
 * the captured objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // AndroidComposeView and ComposedModifier are internal to Compose UI
package app.valvotec.dispatch

import analytics.EventLogger as Analytics
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import app.editor.preview.TransformDelta as TransformInfo
import app.valvotec.layer.LayerRenderable
import app.valvotec.layer.LayerWrapperView
import app.valvotec.runtime.MultiAction
import model.BillingPlan as PremiumPlan
import callbacks.MenuCallback
import collections.CollectionOps
import com.airbnb.epoxy.paging3.PagedListEpoxyController
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import common.Failures
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.Composer as UiComposerImpl
import flow.CheckedCollector
import hints.HintRules
import insertlayer.InsertNewLayerBottomSheetFragment
import job.ParentLink
import kotlinx.coroutines.Job as TaskJob
import job.TaskJobSupport
import keys.ContextKeys
import kotlin.jvm.internal.Lambda
import paging.HintState
import androidx.paging.LoadType as LoadDirection
import paging.ViewportHintValue
import scope.ScopedTask
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import shared.PeriodFormatter
import snapping.ViewSnapping
import snapshot.StateObserver
import androidx.compose.runtime.snapshots.Snapshot as StateSnapshot
import app.removebg.BrushAction as StateManager
import textinput.InputAdapter
import textinput.InputPlugin
import textinput.InputService
import textinput.PlatformInput
import textinput.ViewInputBridge
import androidx.compose.ui.Alignment as Aligner
import androidx.compose.ui.ComposedModifier as ComposedElement
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import androidx.compose.ui.Modifier.Element as ModifierElement
import androidx.compose.ui.Modifier as UiModifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.LayoutDirection as Direction
import androidx.compose.ui.unit.IntSize as PackedSize
import java.util.Locale
import java.util.Stack
import ixvelio.app.valvotec.R
import ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic.InsertLayerTab
import ixvelio.app.valvotec.screen.editor.main.preview.EditorPreviewView
import ixvelio.app.valvotec.screen.premium.PremiumPlanActivity
import ixvelio.app.valvotec.screen.removebg.editor.RemoveBackgroundMainEditorFragment

// Several small two-argument callbacks, selected by [kind], sharing one class.
class MultiFunction(val captured: Any?, val kind: Int) : Lambda<Any?>(2), MenuCallback {

	/**
	 * Returns the branch's own result for kinds 0, 4, 6, 8, 9 and 11 and Unit for every other kind
	 * that returns normally, so callers that ignore the value can treat all kinds alike.
	 */
	override fun invoke(first: Any?, second: Any?): Any? {
		when (kind) {
			// Aligning a zero-size box inside size gives the offset of the alignment point; for
			// example a centre alignment with size 100x50 yields (50, 25).
			0 -> { val size = first as PackedSize; val layoutDirection = second as Direction; val offset = (captured as Aligner).align(PackedSize.Zero, size, layoutDirection); return offset }
			// Kinds 1, 2 and 5 differ only in what renderContent does for them.
			1 -> { renderContent(first as UiComposer, (second as Number).toInt()); return Unit }
			2 -> { renderContent(first as UiComposer, (second as Number).toInt()); return Unit }
			3 -> {
				val applied = first as Set<*>
				second as StateSnapshot
				val observer = captured as StateObserver
				// Lock-free merge: the pending value is read, combined with the newly applied set
				// and written back with compareAndSet, and if another thread changed it in
				// between, the loop rereads and retries.
				while (true) {
					val cur = observer.pendingChanges.get()
					// Null means nothing is pending, so the applied set is stored as is; a pending
					// Set or List is combined with the applied set instead.
					val next: Collection<*> =
							if (cur == null) applied
							else when (cur) {
								is Set<*> -> com.bumptech.glide.f_2.W(cur, applied) as Collection<*>
								is List<*> -> CollectionOps.concat(com.bumptech.glide.f_2.V(applied) as Iterable<*>, cur)
								else -> {
									com.bumptech.glide.f_2.C("Unexpected notification")
									throw NullPointerException()
								}
							}

					if (observer.pendingChanges.compareAndSet(cur, next)) {
						// A MultiAction of kind 5 wrapping the observer goes to onChangedExecutor
						// only when drainChanges returns true; otherwise nothing is posted here
						// and the merged changes stay in pendingChanges.
						if (StateObserver.drainChanges(observer)) {
							val msg = MultiAction(observer, 5)

							observer.onChangedExecutor.invoke(msg)
						}

						return Unit
					}
				}
			}
			// Fold step over modifier elements: each element is appended to acc with then, but a
			// composed element is first built by calling its factory on an empty modifier with the
			// captured composer and materializing the result, so the chain receives the produced
			// modifiers instead of the composed wrapper.
			4 -> { val acc = first as UiModifier; var element: UiModifier = second as ModifierElement; if (element is ComposedElement) { val factory = element.factory as UiModifier.(UiComposer, Int) -> UiModifier; val composer = captured as UiComposer; element = composer.materialize(factory(EmptyModifier, composer, 0)) }; return acc.then(element) }
			5 -> { renderContent(first as UiComposer, (second as Number).toInt()); return Unit }
			// Builds the text input adapter for the captured Compose view: the view is wrapped in
			// a ViewInputBridge, which feeds the service factory and is also kept next to the
			// resulting service inside the adapter.
			6 -> { val context = first as InputPlugin; val ioFactory = second as PlatformInput; val view = captured as AndroidComposeView; val ioBridge = ViewInputBridge(view); val inputFactory = androidx.compose.ui.platform.e0_2.l.invoke(ioBridge) as InputService; return InputAdapter(inputFactory, ioBridge) }
			// Prepend and append hints are checked independently against the same viewport hint;
			// each side is overwritten and published only when HintRules.shouldReplace approves it
			// for that load direction, so one side can update while the other stays as it was.
			7 -> { val prepending = first as HintState; val appending = second as HintState; val viewportHint = captured as ViewportHintValue; val combineHint = HintRules.shouldReplace(viewportHint, prepending.value, LoadDirection.PREPEND); if (combineHint) { prepending.value = viewportHint; prepending.flow.publish(viewportHint) }; val appendHint = HintRules.shouldReplace(viewportHint, appending.value, LoadDirection.APPEND); if (appendHint) { appending.value = viewportHint; appending.flow.publish(viewportHint) }; return Unit }
			// Paged-list Epoxy item builder: the position and the cached item, which may be null,
			// go straight to the captured controller's buildItemModel.
			8 -> { val position = (first as Number).toInt(); val cachedItem = second as Any?; val noteEpoxyController = captured as PagedListEpoxyController<Any>; return noteEpoxyController.buildItemModel(position, cachedItem) }
			// Same as kind 8, but for the PagingData-based Epoxy controller.
			9 -> { val index = (first as Number).toInt(); val cachedItem = second as Any?; val noteEpoxyController = captured as PagingDataEpoxyController<Any>; return noteEpoxyController.buildItemModel(index, cachedItem) }
			10 -> {
				// The string argument is only type-checked; the task is built from the code, which
				// may be null, and the captured items.
				first as String
				val code = second as Int?
				val items = captured as List<*>
				val task = androidx.appcompat.app.q0_2(21, code, items)

				// Any exception thrown while submitting the task is caught and dropped, so a
				// scheduling failure never reaches the caller.
				try {
					com.facebook.l_2.c().execute(task)
				}
				catch (ignore: Exception) {
				}

				return Unit
			}
			11 -> {
				// Fold step over the emitting coroutine's context: count grows by one per element
				// that matches the collector's context, and a mismatch returns Int.MIN_VALUE so
				// the total stays negative; for example three matching elements fold from 0 to 3.
				val count = (first as Number).toInt()
				val element = second as ContextElement
				val currentKey = element.key
				val expectedKey = (captured as CheckedCollector).collectContext.get(currentKey)
				if (currentKey === ContextKeys.JOB) {
					// The emitting coroutine must be the collector's own job or a scoped child of it.
					val expectedJob = expectedKey as TaskJob?
					var actualJob: TaskJob? = element as TaskJob
					var emissionParent: TaskJob? = null
					// Walks up from the emitting job through parent handles, passing over
					// ScopedTask jobs, and stops at the first job that is the expected one or is
					// not a ScopedTask; running out of parents ends the walk with emissionParent
					// null.
					while (actualJob != null) {
						if (actualJob === expectedJob || actualJob !is ScopedTask) {
							emissionParent = actualJob
							break
						}
						val handle = TaskJobSupport.PARENT_HANDLE.get(actualJob as TaskJobSupport) as ParentLink?
						actualJob = handle?.parent
					}
					// With a null expected job, this passes only when the walk found no non-scoped
					// ancestor.
					if (emissionParent !== expectedJob) {
						throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $expectedJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
					}
					// The job element adds to the count only when the collector's context also
					// holds a job.
					return if (expectedJob != null) count + 1 else count
				}
				return if (element !== expectedKey) Int.MIN_VALUE else{ count + 1 }
			}
			12 -> { first as InsertLayerTab; val position = (second as Number).toInt(); val fragment = captured as InsertNewLayerBottomSheetFragment
				// Switches the pager to the tapped tab with a smooth scroll, then looks up that
				// tab's title string and passes it to the helper call keyed "tab".
				fragment.binding.viewpager.setCurrentItem(position, true)
				val title = fragment.getString((fragment.tabs[position] as InsertLayerTab).titleRes)
				com.bumptech.glide.e_2.f("tab" to title)
				return Unit
			}
			13 -> {
				// Applies one gesture step to an enabled layer, in order: guide visibility,
				// horizontal and vertical move, rotation, then scale; a disabled layer is left
				// untouched.
				val layer = first as View; val layerBounds = second as TransformInfo; if (layer.isEnabled) { val svc = captured as EditorPreviewView
					val binding = svc.binding
					// Snapping guides for the layer's current position.
					if (layer.isEnabled) {
						// For a wrapper the snapping checks use its inner mainView, so the guides
						// follow the content rather than the wrapper's bounds.
						val mainView = if (layer is LayerWrapperView) layer.mainView else layer
						// On each axis the centre guide and the edge guides never show together,
						// while the start and end guides are decided separately and can both be
						// visible.
						if (ViewSnapping.isCenteredHorizontally(mainView, svc)) {
							binding.horizontalGuide.visibility = View.VISIBLE
							binding.horizontalStartGuide.visibility = View.GONE
							binding.horizontalEndGuide.visibility = View.GONE
						} else {
							binding.horizontalGuide.visibility = View.GONE
							binding.horizontalStartGuide.visibility = if (ViewSnapping.isAtStart(mainView)) View.VISIBLE else View.GONE
							binding.horizontalEndGuide.visibility = if (ViewSnapping.isAtEnd(mainView, svc)) View.VISIBLE else View.GONE
						}
						if (ViewSnapping.isCenteredVertically(mainView, svc)) {
							binding.verticalGuide.visibility = View.VISIBLE
							binding.verticalTopGuide.visibility = View.GONE
							binding.verticalBottomGuide.visibility = View.GONE
						} else {
							binding.verticalGuide.visibility = View.GONE
							binding.verticalTopGuide.visibility = if (ViewSnapping.isAtTop(mainView)) View.VISIBLE else View.GONE
							binding.verticalBottomGuide.visibility = if (ViewSnapping.isAtBottom(mainView, svc)) View.VISIBLE else View.GONE
						}
					}
					// The rotation guide is only considered while the gesture carries scale or
					// rotation, and is hidden whenever the horizontal centre guide is visible;
					// when the gesture has neither, its visibility is left as it was.
					if ((layerBounds.scale != 1.0f || layerBounds.rotation != 0.0f) && layer.isEnabled) {
						val mainView = if (layer is LayerWrapperView) layer.mainView else layer
						if (ViewSnapping.isRotationSnapped(mainView)) {
							if (binding.horizontalGuide.visibility != View.VISIBLE) {
								binding.rotationGuide.visibility = View.VISIBLE
								binding.rotationGuide.x = com.bumptech.glide.d_2.v(mainView).x
							} else {
								binding.rotationGuide.visibility = View.GONE
							}
						} else {
							binding.rotationGuide.visibility = View.GONE
						}
					}

					// Horizontal move; near a guide the move is damped or snapped onto it.
					val deltaX = layerBounds.dx
					val isWrapper = layer is LayerWrapperView
					val xView = if (isWrapper) (layer as LayerWrapperView).mainView else layer
					val xParent = xView.parent as? View
					if (xParent != null) {
						val atStart = ViewSnapping.isAtStart(xView)
						val centered = ViewSnapping.isCenteredHorizontally(xView, xParent)
						val atEnd = ViewSnapping.isAtEnd(xView, xParent)
						// Free movement applies the full delta; near a guide, deltas of 5 or more
						// move by half and smaller ones snap the scaled view onto the guide. For
						// example with parent width 1000 and view width 200, centred snaps x to
						// 500 - 100 = 400; at start with scaleX 0.5 the anchor is 50, so x = -50
						// and the scaled left edge sits at 0.
						val newX = if (!centered && !atStart && !atEnd) {
							xView.x + deltaX
						} else if (Math.abs(deltaX) >= 5.0f) {
							xView.x + deltaX / 2.0f
						} else {
							val anchor = if (atStart) {
								Math.abs(xView.scaleX) * (xView.width / 2.0f)
							} else if (atEnd) {
								xParent.width - Math.abs(xView.scaleX) * (xView.width / 2.0f)
							} else {
								xParent.width / 2.0f
							}
							anchor - xView.width / 2.0f
						}
						(layer as? LayerRenderable)?.setTranslateX(newX)
					}

					// Vertical move, same rules as the horizontal one.
					val deltaY = layerBounds.dy
					val yView = if (isWrapper) (layer as LayerWrapperView).mainView else layer
					val yParent = yView.parent as? View
					if (yParent != null) {
						val atTop = ViewSnapping.isAtTop(yView)
						val centered = ViewSnapping.isCenteredVertically(yView, yParent)
						val atBottom = ViewSnapping.isAtBottom(yView, yParent)
						// Same rule as the horizontal move, using height, scaleY and the top and
						// bottom guides.
						val newY = if (!centered && !atTop && !atBottom) {
							yView.y + deltaY
						} else if (Math.abs(deltaY) >= 5.0f) {
							yView.y + deltaY / 2.0f
						} else {
							val anchor = if (atTop) {
								Math.abs(yView.scaleY) * (yView.height / 2.0f)
							} else if (atBottom) {
								yParent.height - Math.abs(yView.scaleY) * (yView.height / 2.0f)
							} else {
								yParent.height / 2.0f
							}
							anchor - yView.height / 2.0f
						}
						(layer as? LayerRenderable)?.setTranslateY(newY)
					}

					// Rotation, kept within [-180, 180] and snapped to right angles for small deltas.
					val rotationDelta = layerBounds.rotation
					val rotationView = if (isWrapper) (layer as LayerWrapperView).mainView else layer
					val rotationSnapped = ViewSnapping.isRotationSnapped(rotationView)
					// Starts at 180 so that the snapped case near a straight angle leaves 180 in
					// place.
					var rotation = 180.0f
					// Unsnapped rotation or larger deltas add the delta and wrap once into [-180,
					// 180]: 170 + 20 = 190 becomes -170.
					if (!rotationSnapped || Math.abs(rotationDelta) >= 0.5) {
						rotation = rotationView.rotation + rotationDelta
						if (rotation > 180.0f) rotation -= 360.0f else if (rotation < -180.0f) rotation += 360.0f
					} else {
						val current = rotationView.rotation
						// Snapped with a delta under 0.5, rotation locks onto a right angle within
						// 0.5 degree: 0.3 becomes 0, -89.8 becomes -90, 179.7 or -179.7 becomes
						// 180; any other angle keeps its current value.
						if (-0.5f <= current && current <= 0.5f) {
							rotation = 0.0f
						} else {
							val offRight = Math.abs(rotationView.rotation) - 90
							if (-0.5f <= offRight && offRight <= 0.5f) {
								rotation = Math.signum(rotationView.rotation) * 90.0f
							} else {
								val offStraight = Math.abs(rotationView.rotation) - 180
								if (!(-0.5f <= offStraight && offStraight <= 0.5f)) {
									rotation = rotationView.rotation
								}
							}
						}
					}
					(layer as? LayerRenderable)?.setLayerRotation(rotation)

					// The gesture's scale value is passed to setScale unchanged, with no snapping.
					val scale = layerBounds.scale
					val renderable = layer as? LayerRenderable
					if (renderable != null) {
						renderable.setScale(scale)
					}
				}

				return Unit
			}
			14 -> {
				val plan = first as PremiumPlan
				val selected = second as Boolean
				// The select event is logged only when selected is true and carries the plan's
				// product id; the screen text below updates in both cases.
				if (selected) { val id = plan.productId; val payload = Bundle().apply { putAll(com.bumptech.glide.e_2.f("product_id" to id)) }; Analytics.instance().client.logEvent(null, "PREMIUM_PLAN_SELECT_PRODUCT", payload, false) }
				val activity = captured as PremiumPlanActivity
				activity.binding.tvViewDetail.visibility = if (plan.hasFreeTrial) android.view.View.VISIBLE else android.view.View.GONE
				// Free-trial plans get a prompt built from the formatted trial length and price
				// followed by the period label with its first letter lower-cased, so a label
				// "Month" becomes "month".
				if (plan.hasFreeTrial) {
					val trialPeriod = PeriodFormatter.format(plan.freeTrialPeriod, activity.resources)
					val price = plan.price
					val binding = activity.binding
					val billingPeriodUnit = plan.periodLabel.replaceFirstChar { c -> c.lowercase(Locale.getDefault()) }
					binding.tvPrompt.text = activity.getString(R.string.premium_plan_prompt_free_trial, trialPeriod, "$price $billingPeriodUnit")
					activity.binding.btnSubscribe.text = activity.getString(R.string.premium_plan_subscribe_button_with_trial)
				}
				else { activity.binding.btnSubscribe.setText(if (plan.isLifetime) R.string.premium_plan_purchase_button else R.string.premium_plan_subscribe_button); if (plan.hasDiscount && !plan.isLifetime) { val price = plan.price; val unit1 = PeriodFormatter.format(plan.billingPeriod, activity.resources); val length = if (plan.introCycleCount > 1) { PeriodFormatter.formatWithCount(activity.resources, plan.introPeriod, plan.introCycleCount) } else { PeriodFormatter.format(plan.introPeriod, activity.resources) }
					val binding = activity.binding
					// For discounted recurring plans, more than one intro cycle formats the length
					// with its count and uses the pay-as-you-go prompt, which also gets the single
					// intro period; one cycle or fewer uses the pay-upfront prompt.
					binding.tvPrompt.text = if (plan.introCycleCount > 1) { activity.getString(R.string.premium_plan_prompt_pay_as_you_go, plan.localizedPrice, length, "$price/$unit1", PeriodFormatter.format(plan.introPeriod, activity.resources)) }
					else { activity.getString(R.string.premium_plan_prompt_pay_upfront, plan.localizedPrice, length, "$price/$unit1") } }
					else {
						// Remaining plans get the lifetime prompt with the localized price, or the
						// cancel-anytime prompt for recurring plans without a discount.
						activity.binding.tvPrompt.text = if (plan.isLifetime) activity.getString(R.string.premium_plan_prompt_lifetime, plan.localizedPrice) else activity.getString(R.string.premium_plan_prompt_cancel_anytime)
					} }
				return Unit
			}
			else -> {
				// Any kind not matched above lands here, refreshing the fragment's buttons and
				// storing the given undo and redo stacks on its editor view model.
				val undoStack = first as Stack<StateManager>
				val redoStack = second as Stack<StateManager>
				val f = captured as RemoveBackgroundMainEditorFragment
				f.updateButtonStates()
				f.editorViewModel.undoStack = undoStack
				f.editorViewModel.redoStack = redoStack
				return Unit
			}
		}
	}

	/**
	 * Compose content body for the kinds routed here: when changed masked with 11 equals 2 and the
	 * composer is skipping, the group is skipped; otherwise the content runs. For example changed
	 * 2 while skipping skips, and changed 3 masks to 3 and always runs.
	 */
	fun renderContent(composer: UiComposer, changed: Int) {
		when (kind) {
			// Kind 1 invokes the captured three-argument content with an empty modifier, the
			// composer and 54 as its changed flags.
			1 -> if ((changed and 11) != 2 || !(composer as UiComposerImpl).skipping) (captured as Function3<Any?, Any?, Any?, Any?>).invoke(EmptyModifier, composer, 54) else (composer as UiComposerImpl).skipToGroupEnd()
			2 -> if ((changed and 11) != 2 || !(composer as UiComposerImpl).skipping) { Failures.raise(captured); throw NullPointerException() } else (composer as UiComposerImpl).skipToGroupEnd()
			else -> if ((changed and 11) != 2 || !(composer as UiComposerImpl).skipping) (captured as androidx.compose.ui.platform.a_2).a(composer, 8) else (composer as UiComposerImpl).skipToGroupEnd()
		}
	}
}
