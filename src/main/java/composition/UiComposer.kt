package composition

/** Runs composable content (Compose's Composer): the receiver composable functions are called with. */
interface UiComposer
