package ixvelio.app.valvotec.screen.editor.main.menu.sub.insertlayer.graphic;

/** An item of the tab list of the insert-layer sheet (the tabs are InsertLayerTab). */
public interface TabItem {
}
