/*
 * Three lifecycle hooks a scope receives: start, finish and cancel.
 */
package app.lifecycle;

public interface ScopeCallbacks {
    void onStart();

    void onFinish();

    void onCancel();
}
