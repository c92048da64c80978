package app.ui2;

import android.view.View;
import android.view.ViewGroup;

import app.lifecycle.ComposeState;
// left out until app.views' names are identified (README): the imports of kind 1
// import app.views.ComposeBuilder;
// import app.views.ComposeContainer;
// import app.views.ComposeHost;
// import app.views.ComposeView;

/**
 * kind is fixed by the constructor used. Kind 0 disposes composeState when the view detaches. Kind
 * 1 initializes the compose view on attach.
 */
public final class AttachStateListener implements View.OnAttachStateChangeListener {

    public final int kind;
    public final Object target;
    public final Object payload;

    public AttachStateListener(View view, ComposeState composeState) {
        this.kind = 0;
        this.target = view;
        this.payload = composeState;
    }

    // left out until app.views' names are identified (README): kind 1's constructor
    // public AttachStateListener(ComposeHost landingHost, ComposeView composeView) {
        // this.kind = 1;
        // this.payload = landingHost;
        // this.target = composeView;
    // }

    private final void handleAttach(View view) {
    }

    private final void handleDetach(View view) {
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (this.kind) {
            case 0:
                return;
            // left out until app.views' names are identified (README): kind 1, which no compiled file makes
            // default:
                // ComposeView composeView = (ComposeView) this.target;
                // ComposeContainer composeContainer = composeView.container;
                // composeView.initialize();
                // // rootView's parent is cast to ViewGroup. A parent of any other View type makes
                // // this throw ClassCastException.
                // ComposeBuilder.create((ViewGroup) composeContainer.rootView.getParent(), ((ComposeHost) this.payload).owner).build();
                // return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            // The listener unregisters itself before disposing, so the state is disposed on the
            // first detach only, even if the view is attached again.
            case 0:
                ((View) this.target).removeOnAttachStateChangeListener(this);
                ((ComposeState) this.payload).dispose();
                return;
            default:
                return;
        }
    }
}
