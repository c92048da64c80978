package dagger.hilt.android.internal.managers;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.components.ActivityRetainedComponent;

/**
 * Builds the two Hilt objects whose constructors are package-private: the saved-state holder over
 * the creation extras, and the retained view model that keeps the activity-retained component.
 */
public final class HiltAccess {
    private HiltAccess() {
    }

    /**
     * A saved-state holder over the given extras. The byte only mirrors the caller's argument list
     * and is ignored.
     */
    public static SavedStateHandleHolder newSavedStateHandleHolder(CreationExtras extras, byte unused) {
        return new SavedStateHandleHolder(extras);
    }

    /**
     * The view model that keeps the component for the activity's retained scope; clearing it
     * dispatches the retained lifecycle's onCleared.
     */
    public static ViewModel newRetainedComponentViewModel(ActivityRetainedComponent component, SavedStateHandleHolder holder) {
        return new ActivityRetainedComponentManager.ActivityRetainedComponentViewModel(component, holder);
    }
}
