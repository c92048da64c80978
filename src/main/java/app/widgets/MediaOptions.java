package app.widgets;

import android.view.View;

/** Something attached to a view while an effect lasts (TaskRunner kind 2). */
public interface MediaOptions {
    void attach(View view);

    void detach(View view);
}
