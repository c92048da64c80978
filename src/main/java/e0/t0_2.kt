package e0

/** A suspend test of a value, `suspend (value) -> Boolean`: what a keyed cache's waiter checks before it waits. */
interface t0_2 : yd.e_2
