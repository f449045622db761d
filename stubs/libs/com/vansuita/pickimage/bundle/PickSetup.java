// Stand-in for PickImage, written from the app's calls: what the pick dialog offers and how it looks.
package com.vansuita.pickimage.bundle;

import android.graphics.Color;
import android.view.Gravity;

import com.vansuita.pickimage.enums.EPickType;

/**
 * Keeps only the pick types, icon gravity and background colour; the PickImage PickSetup also has
 * title and cancel text, which this stub lacks.
 */
public class PickSetup {
    private EPickType[] pickTypes = {EPickType.CAMERA, EPickType.GALLERY};
    private int iconGravity = Gravity.LEFT;
    private int backgroundColor = Color.WHITE;

    public PickSetup setPickTypes(EPickType... pickTypes) {
        this.pickTypes = pickTypes;
        return this;
    }

    public PickSetup setIconGravity(int iconGravity) {
        this.iconGravity = iconGravity;
        return this;
    }

    public PickSetup setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public EPickType[] getPickTypes() {
        return pickTypes;
    }

    public int getIconGravity() {
        return iconGravity;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
