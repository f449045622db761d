/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.dravaria.activity;

public final class UnusedMarkerTwo {
}
