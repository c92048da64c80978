/*
 * Stands in for the Matomo Android SDK's tracker (org.matomo.sdk.Tracker), which no registry here serves. The app only
 * builds it (TrackerProvider.buildTracker) and sends it nothing, so it holds no members and records nothing.
 */
package org.matomo.sdk;

public class Tracker {
}
