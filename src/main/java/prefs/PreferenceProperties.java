package prefs;

import reflect.PropertyRef;

/** The app's "snap_edit" preferences object: callers read its delegated properties only to load the class. */
public final class PreferenceProperties {
    /**
     * Always empty. Reading it only triggers class initialization.
     */
    public static final PropertyRef[] delegatedProperties = new PropertyRef[0];
}
