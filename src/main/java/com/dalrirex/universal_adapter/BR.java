package com.dalrirex.universal_adapter;

/**
 * The ids of the data-binding variables of this module's layouts (normally generated), in the
 * order the mappers' convertBrIdToString tables give.
 */
public class BR {
    public static final int _all = 0;
    public static final int binding = 1;
    public static final int listener = 2;
    public static final int message = 3;
    public static final int model = 4;
    public static final int position = 5;
}
