/*
 * WebView chrome client that lets web-page permission requests through only when they ask for
 * audio capture alone. It sends those to the TaskRunner and sends every file-chooser request to
 * the file chooser handler.
 */
package app.collect;

import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui.LambdaWrapper;

import unnamed.TaskRunner;

import zd.Intrinsics;

public final class WebChromeClientImpl extends WebChromeClient {
    public final TaskRunner permissionHandler;
    public final LambdaWrapper fileChooserHandler;

    @Override
    public final void onPermissionRequest(PermissionRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        String[] resources = request.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        boolean hasAudio = false;
        for (String permission : resources) {
            if (Intrinsics.areEqual(permission, "android.webkit.resource.AUDIO_CAPTURE")) {
                hasAudio = true;
            } else {
                request.deny();
                return;
            }
        }
        // An empty resource array leaves hasAudio false, so that request is neither denied nor
        // dispatched here.
        if (hasAudio) {
            this.permissionHandler.dispatch(request);
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Intrinsics.checkNotNullParameter(valueCallback, "filePathCallback");
        Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
        this.fileChooserHandler.i(valueCallback, fileChooserParams);
        // Returning true tells WebView the callback will be invoked later, so the handler must
        // complete or cancel it.
        return true;
    }

    public WebChromeClientImpl(TaskRunner taskRunner, LambdaWrapper fileChooserActivityResultLauncher) {
        this.permissionHandler = taskRunner;
        this.fileChooserHandler = fileChooserActivityResultLauncher;
    }
}
