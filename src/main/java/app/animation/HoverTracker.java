package app.animation;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableSharedFlow;

/** The interactions a hover effect emits and whether it is hovered now (TaskRunner kind 27). */
public final class HoverTracker {
    public final MutableSharedFlow interactions;
    public final MutableState hovered;

    public HoverTracker(MutableSharedFlow interactions, MutableState hovered) {
        this.interactions = interactions;
        this.hovered = hovered;
    }
}
