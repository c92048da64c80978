package app.session

/**
 * The state of the main web screen that the activity keeps (MainActivity.mainScreenState) and hands to the screen;
 * the page's insets and bridge are SafeAreaInsetsController's.
 */
class MainScreenState
