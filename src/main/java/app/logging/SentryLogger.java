/*
 * Sends app log calls both to Android's Log, under the fixed tag c, and to Sentry. Each level
 * formats the message as (tag): message. Info and warning then feed only captureLogEvent. Error
 * and fatal also build a full event through sendLogEvent, which carries the raw tag, the
 * unformatted message, the exception and an optional hint.
 */
package app.logging;

import android.util.Log;

import io.sentry.SentryLevel;
import io.sentry.a5_2;
import io.sentry.e_2;
import io.sentry.j0_2;
import io.sentry.j4_2;
import io.sentry.protocol.n_2;
import io.sentry.y3_2;

import zd.Intrinsics;

public final class SentryLogger {
  public static final int FLAG_NONE = 0;

  // Records a breadcrumb; an exception message takes precedence over the given level and message.
  public static void captureLogEvent(SentryLevel level, String message, Throwable ex) {
    String exceptionMessage;
    // An exception whose getMessage is null falls through to the else branch, which keeps the
    // caller's level and message.
    if (ex != null) {
      exceptionMessage = ex.getMessage();
    } else {
      exceptionMessage = null;
    }
    e_2 event;
    if (exceptionMessage != null) {
      event = new e_2();
      event.m = "error";
      event.l = exceptionMessage;
      event.q = SentryLevel.ERROR;
      event.o = "exception";
    } else {
      event = new e_2();
      event.q = level;
      event.o = "c";
      event.l = message;
    }
    j4_2.c().l(event);
  }

  public static void sendLogEvent(
      SentryLevel level, String tag, String message, Throwable ex, y3_2 hint) {
    a5_2 event = new a5_2();
    // The caller's tag is stored under the key SentryLogTag, and the message set below has no tag
    // prefix, so the tag is not repeated in it.
    event.b("SentryLogTag", tag);
    event.C = level;
    event.z = "c";
    n_2 sentryMessage = new n_2();
    sentryMessage.j = message;
    event.y = sentryMessage;
    if (ex != null) {
      event.r = ex;
    }
    // A null hint selects y with a new j0_2; otherwise v also receives the hint.
    if (hint == null) {
      j4_2.c().y(event, new j0_2());
    } else {
      j4_2.c().v(event, new j0_2(), hint);
    }
  }

  public static void info(String tag, String message, Throwable exception) {
    Intrinsics.checkNotNullParameter(message, "msg");
    String formatted = formatMessage(tag, message);
    Log.i("c", formatted, exception);

    captureLogEvent(SentryLevel.INFO, formatted, exception);
  }

  public static void error(
      String tag, String message, Throwable exception, y3_2 hint) {
    Intrinsics.checkNotNullParameter(message, "msg");
    String formatted = formatMessage(tag, message);
    Log.e("c", formatted, exception);
    captureLogEvent(SentryLevel.ERROR, formatted, exception);

    sendLogEvent(SentryLevel.ERROR, tag, message, exception, hint);
  }

  // Bit 4 of flags drops the exception, bit 8 drops the hint.
  public static void error$default(
      String tag,
      String message,
      Throwable exception,
      y3_2 hint,
      int flags) {
    if ((flags & 4) != 0) {
      exception = null;
    }
    if ((flags & 8) != 0) {
      hint = null;
    }
    error(tag, message, exception, hint);
  }

  public static void warning(String tag, String message) {
    Intrinsics.checkNotNullParameter(message, "msg");
    String formatted = formatMessage(tag, message);
    Log.w("c", formatted, null);

    captureLogEvent(SentryLevel.WARNING, formatted, null);
  }

  public static void fatal(
      int flags, String tag, String message, Throwable exception) {
    // Bit 4 of flags discards the exception before anything is logged; with flags 4, the Log,
    // captureLogEvent and sendLogEvent calls all get null.
    Throwable throwable = (flags & 4) != 0 ? null : exception;
    Intrinsics.checkNotNullParameter(message, "msg");
    String formatted = formatMessage(tag, message);
    Log.wtf("c", formatted, throwable);

    captureLogEvent(SentryLevel.FATAL, formatted, throwable);
    sendLogEvent(SentryLevel.FATAL, tag, message, throwable, null);
  }

  public static String formatMessage(String tag, String message) {
    // For example, tag Net and message timeout give (Net): timeout; a null tag prints as (null):
    // through string concatenation.
    return "(" + tag + "): " + message;
  }
}
