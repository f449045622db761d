package com.dravaria.fragments;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.dravaria.models.Post;
import com.dravaria.models.VideoModel;
import com.dravaria.utils.LogHelper;

import java.io.File;

/**
 * After the ffmpeg binary loads, this runs the prepared command and, once it finishes, sends the
 * post, its first video pointing at outputFile when the command succeeded.
 */
class FfmpegLoadHandler extends LoadBinaryResponseHandler {
    FFmpeg ffmpeg;
    String[] command;
    Post post;
    File outputFile;
    LibraryPostFragment fragment;

    @Override
    public void onSuccess() {
        try {
            // All fields must be set before loading. post must already hold at least one video, or
            // the get(0) below throws.
            ffmpeg.execute(command, new ExecuteBinaryResponseHandler() {
                private boolean succeeded;

                @Override
                public void onSuccess(String message) {
                    succeeded = true;
                    LogHelper.log("VideoFFMPEG", message + " Success");
                }

                @Override
                public void onFailure(String message) {
                    LogHelper.log("VideoFFMPEG", message + " Failure");
                }

                @Override
                public void onStart() {
                    LogHelper.log("VideoFFMPEG", " Start");
                }

                @Override
                public void onFinish() {
                    fragment.hideProgress();
                    LogHelper.log("VideoFFMPEG", " Finish");
                    // This runs on finish whether the command succeeded or failed; the post keeps
                    // its original video when the command failed.
                    if (succeeded) {
                        post.getVideo().get(0).setUrl(outputFile.getPath());
                    }
                    fragment.sendPost(post);
                }

                @Override
                public void onProgress(String message) {
                    LogHelper.log("VideoFFMPEG", message + " Progress");
                }

            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            // If another command is running, the progress is hidden and the post is not sent.
            fragment.hideProgress();
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {
        fragment.hideProgress();
    }

    @Override
    public void onFinish() {

    }
}
