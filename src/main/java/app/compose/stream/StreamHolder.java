package app.compose.stream;

import app.lifecycle.Provider;

import coil3.compose.LocalAsyncImagePreviewHandlerKt;

/**
 * Coil's LocalAsyncImagePreviewHandler (a static CompositionLocal), whose default is ServiceFactory kind 16.
 */
public abstract class StreamHolder {
    public static final Provider provider =
            (Provider) (Object) LocalAsyncImagePreviewHandlerKt.getLocalAsyncImagePreviewHandler();
}
