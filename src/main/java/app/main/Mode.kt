package app.main

/**
 * The web app's features that the app can switch on in the page (`enableAppFeatures`), one constant per
 * feature, passed by name. The feature names are not in the first commit, so the enum has no constants yet.
 */
enum class Mode
