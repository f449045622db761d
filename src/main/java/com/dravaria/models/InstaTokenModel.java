package com.dravaria.models;

/**
 * Parsed reply of the Instagram access-token exchange; the code reads none of its fields.
 */
public class InstaTokenModel {
}
