package app.widgets;

import android.view.View;

import androidx.compose.foundation.interaction.HoverInteraction;

import app.animation.Config;
import app.animation.HoverTracker;
import app.animation.Result;
import app.cache.ResultHolder;

/**
 * The onDispose of TaskRunner's effects, picked by kind: 0 detaches the options from the view, 1 puts the key back
 * into the holder's composed keys, 4 ends the hover, 7 removes the config from the result.
 */
public final class DisposableEffectResult implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public DisposableEffectResult(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                ((MediaOptions) first).detach((View) second);
                break;
            case 1:
                ((ResultHolder) first).composedKeys.add(second);
                break;
            case 4: {
                HoverTracker tracker = (HoverTracker) first;
                if (second instanceof HoverInteraction.Enter) {
                    tracker.interactions.tryEmit(new HoverInteraction.Exit((HoverInteraction.Enter) second));
                }
                tracker.hovered.setValue(Boolean.FALSE);
                break;
            }
            default:
                ((Result) first).configs.remove((Config) second);
                break;
        }
    }
}
