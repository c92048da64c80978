package binding

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import kotlin.reflect.KProperty

/** Compose members that the account picker reaches as statics (tools/binding.map, section h3). */
object PickerAccess {
    /** Arrangement.spacedBy([space] dp). */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** The delegated-property table of SemanticsProperties.kt (package-private there). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun semanticsProperties(): Array<KProperty<*>> =
        Fields.readStatic("androidx.compose.ui.semantics.SemanticsPropertiesKt", "\$\$delegatedProperties") as Array<KProperty<*>>
}
