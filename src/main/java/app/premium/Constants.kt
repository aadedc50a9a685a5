package app.premium

/**
 * Keep TERM_OF_USE_URL in step with R.string.terms_and_policy_url when either changes.
 */
object Constants {
    /** The terms of use and privacy policy page (the same as R.string.terms_and_policy_url). */
    const val TERM_OF_USE_URL = "https://backend.example/terms-and-policy"
}
