// Stand-in for PickImage, written from the app's calls: told when picking is cancelled.
package com.vansuita.pickimage.listeners;

public interface IPickCancel {
    void onCancelClick();
}
