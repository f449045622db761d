/*
 * An empty class with no fields or methods.
 */
package com.dravaria.models;

public class EndrosmentModel {
}
