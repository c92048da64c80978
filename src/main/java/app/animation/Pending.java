package app.animation;

/** The value TaskRunner kind 28 returns at once, before its task has run. */
public final class Pending {
}
