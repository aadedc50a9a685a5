package ixvelio.app.valvotec

/**
 * The app's settings store (billing.LocalStorage, registered as a single).
 */
typealias SettingsStore = billing.LocalStorage
