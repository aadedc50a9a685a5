/*
 * Holds the graphic shapes as a state flow that starts as an empty list. At construction it calls
 * Launcher.launch with GraphicResultHandler bound to this view model. The ApiService passed in is
 * kept as repository
 */
package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

import com.facebook.internal.x_2;

import app.valvotec.base.EventViewModel;

import collections.EmptyList;

import coroutines.Launcher;

import flow.StateFlow;
import flow.StateFlows;

import api.ApiService;

public final class GraphicShapeViewModel extends EventViewModel {
    public final ApiService repository;
    public final StateFlow shapes;

    public GraphicShapeViewModel(ApiService apiService) {
        this.repository = apiService;
        this.shapes = StateFlows.mutableStateFlow(EmptyList.INSTANCE);

        Launcher.launch(
                x_2.U(this),
                null,
                0,
                new GraphicResultHandler(this, null),
                3
        );
    }
}
