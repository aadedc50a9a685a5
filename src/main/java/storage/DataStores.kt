@file:JvmName("DataStores")

package storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty

// The same delegate as app.bitmap.PreferencesKt.getDataStore2: a file may have only one DataStore.
@Suppress("UNCHECKED_CAST")
private val Context.appDataStore: DataStore<Preferences> by
    prefstore.PreferenceDataStoreDelegateKt.preferencesDataStore("snap-edit-prefs") as ReadOnlyProperty<Context, DataStore<Preferences>>

/** The app's preference DataStore ("snap-edit-prefs"); one instance per process. */
fun Context.getDataStore(): DataStore<Preferences> = applicationContext.appDataStore
