/*
 * Listens to Android activity lifecycle events and passes a ScopeTagsConfigurer to the Sentry
 * entry point j4_2.c() each time an activity is created. Every other callback only checks its
 * arguments and does nothing more. As a result, the configurer is handed over once per
 * onActivityCreated call, including when an activity is created again.
 */
package app.logging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import io.sentry.j4_2;

import zd.Intrinsics;

public final class SentryLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
  public final ScopeTagsConfigurer scopeCallback;

  public SentryLifecycleCallbacks(ScopeTagsConfigurer scopeCallback) {
    this.scopeCallback = scopeCallback;
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    ScopeTagsConfigurer configurer = this.scopeCallback;
    // This runs on every activity creation, so with several activities the same configurer is
    // passed once per activity instance.
    j4_2.c().q(configurer);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityPaused(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityResumed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(savedInstanceState, "savedInstanceState");
  }

  @Override
  public void onActivityStarted(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityStopped(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }
}
