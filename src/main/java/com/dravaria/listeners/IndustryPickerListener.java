/*
 * Reports the chosen industry together with the dialog it came from.
 */
package com.dravaria.listeners;

import androidx.fragment.app.DialogFragment;

import com.dravaria.models.IndustryModel;

public interface IndustryPickerListener {
    void onIndustrySelected(DialogFragment dialogFragment, IndustryModel selectedIndustry);
}
