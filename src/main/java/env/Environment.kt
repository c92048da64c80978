package env

/**
 * The progress state of the main web screen, kept by the activity (MainActivity.progressState) and handed to the screen
 * and its dialog. The screens read nothing of it yet.
 */
class Environment
