package g0

/**
 * The current bounds of a bring-into-view request: [bounds] (a `() -> Rect?`) of [coordinates] (the child's
 * LayoutCoordinates), in the coordinates of [node] (the BringIntoViewResponderNode); null once either is detached.
 */
class a_2(private val node: Any?, private val coordinates: Any?, private val bounds: Any?) : yd.a_2 {
    override fun n(): Any? = binding.ContentInViewAccess.localRect(node, coordinates, bounds)
}
