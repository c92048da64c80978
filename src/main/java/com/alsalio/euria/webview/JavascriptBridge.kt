package com.alsalio.euria.webview

/**
 * The object that the main web screen exposes to the page's scripts under the name "euria" (SafeAreaInsetsController
 * keeps it). The first commit calls none of its members, so it offers the page none yet.
 */
class JavascriptBridge
