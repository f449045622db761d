/*
 * Reports a tapped list item along with its position.
 */
package com.dravaria.listeners;

public interface ItemClickListener<T> {
    void onItemClick(int position, T item);
}
