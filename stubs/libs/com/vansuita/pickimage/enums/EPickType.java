// Stand-in for PickImage, written from the app's calls: where an image may be picked from.
package com.vansuita.pickimage.enums;

public enum EPickType {
    CAMERA, GALLERY
}
