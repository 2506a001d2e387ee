package com.google.android.gms.measurement.internal;

/**
 * Stands in for Play services measurement's dynamite service (not served): the first commit only
 * names it as the scheduler an InitTask is built with, and calls none of its members.
 */
public class AppMeasurementDynamiteService {
}
