/*
 * Inflates activity_testing through data binding and does nothing more; the AvailabilitySlot list
 * is created empty.
 */
package com.dravaria.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dravaria.customView.AvailabilitySlot;
import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityTestingBinding;

import java.util.ArrayList;

public class TestingActivity extends AppCompatActivity {

    private ActivityTestingBinding binding;

    /**
     * Starts empty, and nothing in this activity adds to it.
     */
    private ArrayList<AvailabilitySlot> availabilitySlots = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_testing);

    }


}
