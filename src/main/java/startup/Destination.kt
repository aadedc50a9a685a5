package startup

/**
 * Where the app goes once the splash is done.
 */
enum class Destination {
    /**
     * MAIN opens home marked as coming from onboarding; ONBOARDING opens the onboarding screen.
     */
    MAIN,
    ONBOARDING
}
