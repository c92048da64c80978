package t9

/** A key's entry in the cache [f_2]: [a] its value, [b] the scope of the work that produced it. */
class e_2(@JvmField val a: Any?, @JvmField val b: ke.b0_2)
