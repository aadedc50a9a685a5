package app.premium

/**
 * What the premium screens show while billing works. The screen dispatches on the ordinal: 0 shows
 * the loader, 1 hides it, 2 shows it with the processing label, 3 reports a failed purchase and 4 an
 * unknown error.
 */
enum class LoadingState {
    /**
     * Screens dispatch on the ordinal, so add new values last.
     */
    ShowLoading,
    HideLoading,
    ShowProcessing,
    PurchaseFailed,
    APIError
}
