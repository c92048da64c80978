package app.session;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.q_2;

import b0.g2_2;

import b3.l_2;

import com.alsalio.euria.webview.JavascriptBridge;

import he.o_2;

import jd.p_2;

import o0.r_2;

import z5.s_2;

import zd.k;

/**
 * WebView helpers: filename parsing from a content disposition, safe-area inset
 * injection as CSS custom properties, and pixel to density-independent conversion.
 */
public final class SafeAreaInsetsController {
    public final Context context;
    public WebView webView;
    public final q_2 lifecycleOwner;
    public final JavascriptBridge javascriptBridge;
    public final p_2 lazyScope;

    /**
     * @param context          the Android context.
     * @param lifecycleOwner   the lifecycle object of the hosting screen.
     * @param javascriptBridge the JavaScript bridge to the page.
     */
    public SafeAreaInsetsController(
        Context context,
        q_2 lifecycleOwner,
        JavascriptBridge javascriptBridge
    ) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.javascriptBridge = javascriptBridge;
        this.lazyScope = s_2.k0(new r_2(21));
    }

    /**
     * Example: for attachment; filename="a b.pdf", keyIndex is 12 and start is 21, the opening
     * quote. The closing quote is at 29. The substring is "a b.pdf with its leading quote, and
     * trimming gives a b.pdf. Returns null when the first check fails.
     */
    public static final String parseFilename(SafeAreaInsetsController controller, String contentDisposition) {
        if (contentDisposition.contains("filename=")) {
            int keyIndex = contentDisposition.indexOf("filename=");
            // "filename=" is 9 characters long, so start points just after the equals sign.
            int start = keyIndex + 9;
            // A quoted value ends at its closing quote, searched from one character past start,
            // which skips the opening quote. An unquoted value ends at the next semicolon. If no
            // position above zero comes back, the value runs to the end of the string.
            int valueEnd = contentDisposition.startsWith("\"", start)
                    ? contentDisposition.indexOf('"', keyIndex + 10)
                    : contentDisposition.indexOf(';', start);
            int end = valueEnd > 0 ? valueEnd : contentDisposition.length();
            String filename = contentDisposition.substring(start, end);
            // Trim quotes and spaces from both ends.
            char[] trimChars = {'"', ' '};
            int last = filename.length() - 1;
            int first = 0;
            boolean startFound = false;
            // The loop first advances from the front past quotes and spaces, then steps back from
            // the end. If every character is a quote or space, first passes last and the result is
            // empty.
            while (first <= last) {
                char ch = filename.charAt(!startFound ? first : last);
                boolean match = false;
                for (char trimChar : trimChars) {
                    if (ch == trimChar) {
                        match = true;
                        break;
                    }
                }
                if (!startFound) {
                    if (!match) {
                        startFound = true;
                    } else {
                        first++;
                    }
                    continue;
                }
                if (!match) {
                    break;
                }
                last--;
            }
            return filename.subSequence(first, last + 1).toString();
        }
        return null;
    }

    public static void applySafeAreaInsets(WebView webView, g2_2 insets, b3.c_2 density, l_2 layoutDirection) {
        k.e(webView, "webView");
        k.e(insets, "insets");
        k.e(density, "density");
        k.e(layoutDirection, "layoutDirection");
        // Top and bottom ignore layout direction. Start is written to the left variable and end to
        // the right one.
        int shortTop = io.sentry.config.a_2.Y(webView.getContext(), insets.b(density));
        int shortEnd = io.sentry.config.a_2.Y(webView.getContext(), insets.c(density, layoutDirection));
        int shortBottom = io.sentry.config.a_2.Y(webView.getContext(), insets.a(density));
        int shortStart = io.sentry.config.a_2.Y(webView.getContext(), insets.d(density, layoutDirection));
        // The style tag is looked up by id and reused, so repeated calls replace the variables
        // rather than adding tags.
        webView.evaluateJavascript(o_2.C0("\n        (function() {\n            var styleTag = document.getElementById(\"mobile-inset-style\");\n            \n            if (!styleTag) {\n                styleTag = document.createElement(\"style\");\n                styleTag.id = \"mobile-inset-style\";\n                document.head.appendChild(styleTag);\n            }\n            \n            styleTag.textContent = `\n                :root {\n                    --safe-area-inset-top: " + shortTop + "px;\n                    --safe-area-inset-left: " + shortStart + "px;\n                    --safe-area-inset-right: " + shortEnd + "px;\n                    --safe-area-inset-bottom: " + shortBottom + "px;\n                }\n            `;\n        })();\n    "), null);
    }

    public static final String toDp(WebView webView, int px) {
        // The cast truncates toward zero. For example, 100 px at density 2.625 gives 38.09,
        // returned as "38".
        return String.valueOf((int) (px / webView.getContext().getResources().getDisplayMetrics().density));
    }
}
