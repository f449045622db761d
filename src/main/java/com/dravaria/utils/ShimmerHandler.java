package com.dravaria.utils;

/**
 * A list that shows shimmer placeholder rows while its content loads.
 */
public interface ShimmerHandler {
    void showShimmer();

    void hideShimmer();
}
