package editormenu;

import androidx.recyclerview.widget.RecyclerView;

import ixvelio.app.valvotec.screen.editor.main.menu.EditorMenuMainView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Run in the main menu's scope after a layer was added: once the list has laid out the new row,
 * it is scrolled into view.
 */
public final class AddLayerContinuation implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final EditorMenuMainView view;
    public final int position;

    public AddLayerContinuation(EditorMenuMainView view, int position, Continuation<?> completion) {
        this.view = view;
        this.position = position;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        RecyclerView layers = (RecyclerView) view.binding.rcvLayer;
        // Posted so the scroll runs after the list has laid out the new row; scrolling at once
        // could target a row that does not exist yet.
        layers.post(() -> layers.scrollToPosition(position));
        return Unit.INSTANCE;
    }
}
