package app.support

/** How a sibling app's service is bound: [packageName] names it in failures. */
class BindOptions(val important: Boolean, val packageName: String, val tag: String?)
