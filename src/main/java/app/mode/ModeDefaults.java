package app.mode;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotStateKt;

import app.lifecycle.DynamicProvider;
import app.support.ServiceFactory;

/**
 * A CompositionLocal with structural equality whose default comes from ServiceFactory kind 14.
 */
public abstract class ModeDefaults {
    public static final DynamicProvider provider =
            (DynamicProvider) (Object) CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), new ServiceFactory(14));
}
