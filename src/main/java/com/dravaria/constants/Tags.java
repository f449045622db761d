package com.dravaria.constants;

/**
 * Intent extra keys and the folder names that FileHelper saves images in.
 */
public final class Tags {

    public static final String ARG_MESSAGE = "ARG_MESSAGE";
    // The block broadcast puts its message under reason and ProfileActivity reads ARG_MESSAGE.
    public static final String reason = ARG_MESSAGE;
    public static final String ARG_POST = "ARG_POST";
    // PostDetailActivity returns the post under POST and ProfileActivity reads ARG_POST.
    public static final String POST = ARG_POST;
    public static final String EXTRA_LOCATION = "EXTRA_LOCATION";
    public static final String RECORDING = "RECORDING";

    public static final String IMAGE_FOLDER = "images";
    public static final String IMAGE_DIR = "images";
    public static final String IMAGES_FOLDER = "images";
    public static final String SHARE_FOLDER = "shared";
}
