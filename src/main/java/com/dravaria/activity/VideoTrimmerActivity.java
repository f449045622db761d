/*
 * Shows a trimmer for one video taken from a PhotoLibraryModel in the launching intent, and
 * returns that same model carrying the trimmed video's URI. onCreate runs the setup hooks so the
 * model is read and the progress dialog built before bindData gives the video to the trimmer and
 * registers this activity as both of its listeners. The trimmer then calls back into getResult,
 * onError or B, and each of these sets the activity result and finishes.
 */
package com.dravaria.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.dravaria.customer.R;
import com.dravaria.databinding.ActivityVideoTrimmerBinding;
import com.dravaria.models.PhotoLibraryModel;

import life.knowledge4.videotrimmer.interfaces.OnK4LVideoListener;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

public class VideoTrimmerActivity extends BaseActivity implements OnK4LVideoListener, OnTrimVideoListener {

    private ActivityVideoTrimmerBinding binding;

    private ProgressDialog progressDialog;
    private PhotoLibraryModel libraryModel;

    @Override
    public void readIntetArgs() {
        if(getIntent() != null){
            // The model is expected under LIBRARY_DATA_MODEL; bindData reads its image string as
            // the video URI, so the model must be set before bindData runs.
            libraryModel = getIntent().getParcelableExtra("LIBRARY_DATA_MODEL");
        }
    }

    @Override
    public void initViewState() {

    }

    @Override
    public void setupViews() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading));
    }

    @Override
    public void bindData() {
        binding.trimmer.setVideoURI(Uri.parse(libraryModel.getImage()));
        binding.trimmer.setOnTrimVideoListener(this);
        binding.trimmer.setOnK4LVideoListener(this);
        binding.trimmer.setMaxDuration(60);
    }

    @Override
    public void setupListeners() {

    }

    /**
     * Sets a cancelled result, cancels the progress dialog and calls destroy on the trimmer before
     * closing.
     */
    @Override
    public void cancelAction() {
        setResult(RESULT_CANCELED);
        progressDialog.cancel();
        binding.trimmer.destroy();
        finish();
    }

    /**
     * Stores the trimmed output URI in the model that arrived and sends that model back under the
     * same key, so the caller reads a single extra in both directions.
     */
    @Override
    public void getResult(Uri u) {
        progressDialog.cancel();

        libraryModel.setCroppedVideo(u);
        Intent data = new Intent();
        data.putExtra("LIBRARY_DATA_MODEL", libraryModel);

        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * The trimmer's error text is shown as a message, and the result is set to cancelled, so the
     * caller gets no model back.
     */
    @Override
    public void onError(String s) {
        progressDialog.cancel();
        showMessage(s);
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onTrimStarted() {

    }

    @Override
    public void onVideoPrepared() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_trimmer);
        readIntetArgs();
        initViewState();
        setupViews();
        setupListeners();
        bindData();
    }
}
