/*
 * Offers the actions for a single post in a bottom sheet and changes which buttons appear
 * depending on whether the signed-in user wrote the post. The post comes in as a Parcelable
 * argument, is read back in readArguments, and sets the labels and visibility in updateViews.
 * Clicks do one of four things: call the user API through UserCaller, open the post editor, share
 * the post, or hand delete and like/comment toggling to the PostOptionListener. Sharing sends
 * image or video links as text. For a text-only post it draws the text onto a gradient bitmap,
 * saves it, and shares the file through a FileProvider URI.
 */
package com.dravaria.BottomSheet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.dravaria.BaseApiListener;
import com.dravaria.activity.PublishPostActivity;
import com.dravaria.callers.UserCaller;
import com.dravaria.constants.Tags;
import com.dravaria.customer.R;
import com.dravaria.databinding.BottomSheetPostOptionsBinding;
import com.dravaria.dialogs.InfoDialogFragment;
import com.dravaria.models.Post;
import com.dravaria.models.UserData;
import com.dravaria.utils.DisplayHelper;
import com.dravaria.utils.FileHelper;
import com.dravaria.utils.StringHelper;

import java.io.File;

public class PostOptionsBottomSheet extends BaseBottomSheet implements View.OnClickListener {
    public static String TAG = "PostOptionsBottomSheet";
    /**
     * newInstance stores the post under this bundle key, and readArguments reads it back from the
     * same key.
     */
    public static String argPostData = "ARG_POST_DATA";
    BottomSheetPostOptionsBinding binding;
    PostOptionListener listener;
    private Post post;


    /**
     * The post goes into the arguments as a Parcelable so it is kept with them when the fragment
     * is recreated.
     */
    public static PostOptionsBottomSheet newInstance(Post post){
        Bundle args = new Bundle();
        PostOptionsBottomSheet fragment = new PostOptionsBottomSheet();
        args.putParcelable(argPostData, post);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void readArguments(View rootView, Bundle args) {
        // Without arguments, post stays null. updateViews and the click handlers use post without
        // checking it, so the sheet must be built through newInstance.
        if (getArguments() != null) {
            post = getArguments().getParcelable(argPostData);
        }
    }

    @Override
    public void updateViews() {
        UserData user = getUserData();
        // Both ids are turned into text before comparing, so a post user id of 42 and a signed-in
        // id of 42 both become "42" and match.
        if(post.getUserId().toString().equalsIgnoreCase(String.valueOf(user.getId()))){
            // On the user's own post, the actions aimed at another user (unfollow, block, report)
            // are hidden, and the like/comment toggle gets the bottom background drawable.
            binding.btnUnfollow.setVisibility(View.GONE);
            binding.btnBlock.setVisibility(View.GONE);
            binding.btnReport.setVisibility(View.GONE);
            binding.btnToggleLikeCmnt.setBackgroundResource(R.drawable.bg_post_option_bottom);
            // A null flag leaves the toggle's text as the layout set it. A value of 1 shows the
            // turn-on label, and any other value shows the turn-off label.
            if(post.getDisableCommentLike() != null){
                if(post.getDisableCommentLike() == 1)
                    binding.btnToggleLikeCmnt.setText(getString(R.string.turn_on_likes_comments));
                else
                    binding.btnToggleLikeCmnt.setText(getString(R.string.turn_off_likes_comments));
            }
        }else{
            // On someone else's post, a follow flag of 1 means the user is already followed, so
            // the button offers unfollow; the block label follows isBlocked the same way. Edit,
            // delete and the toggle are hidden, and share gets the top background.
            if(post.getUserData().getFollow() == 1)
                binding.btnUnfollow.setText(getString(R.string.unfollow));
            else
                binding.btnUnfollow.setText(getString(R.string.follow));

            if(post.getUserData().isBlocked())
                binding.btnBlock.setText(getString(R.string.unblock));
            else
                binding.btnBlock.setText(getString(R.string.block));
            binding.btnDelete.setVisibility(View.GONE);
            binding.btnEdit.setVisibility(View.GONE);
            binding.btnToggleLikeCmnt.setVisibility(View.GONE);
            binding.btnShare.setBackgroundResource(R.drawable.bg_post_option_top);
        }

    }

    @Override
    public void setupListeners() {
        // Edit, unfollow and block each have their own listener class. The other buttons share
        // onClick, which switches on the view id.
        binding.btnEdit.setOnClickListener(new EditPostClicked());
        binding.btnShare.setOnClickListener(this);
        binding.btnUnfollow.setOnClickListener(new UnfollowUser());
        binding.btnToggleLikeCmnt.setOnClickListener(this);
        binding.btnBlock.setOnClickListener(new BlockUser());
        binding.btnReport.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.btnDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Report opens a second sheet on the activity's fragment manager. Delete and toggle only
        // notify the listener, so a listener must be set before these buttons are tapped. Cancel
        // has no case and goes straight to dismiss.
        switch (v.getId()){
            case R.id.btnReport:
                ReportBottomSheet.newInstance(post)
                        .show(getActivity().getSupportFragmentManager(), ReportBottomSheet.TAG);
                break;
            case R.id.btnShare:
                shareContent();
                break;
            case R.id.btnDelete:
                listener.onDeleteRequested(post);
                break;
            case R.id.btnToggleLikeCmnt:
                listener.onToggleLikeCommentRequested(post);
                break;
        }
        // Every click routed through this method closes the sheet, including report after its own
        // sheet has been shown.
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_post_options, container, false);
        return binding.getRoot();
    }

    public void setPostOptionListener(PostOptionListener listener){
        this.listener = listener;
    }

    /**
     * Shows a progress dialog while the user API call runs. On success it closes both the progress
     * dialog and the sheet; on error it shows the message as a toast and leaves the sheet open.
     * onFinished also dismisses the progress dialog, so it closes whichever callback arrives.
     */
    private class UnfollowUser implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            showProgressDialog();
            UserCaller caller = new UserCaller(getContext(), PostOptionsBottomSheet.class, new BaseApiListener() {
                @Override
                public void onSuccess(Object response) {
                    dismissDialog();
                    dismiss();
                }

                @Override
                public void onError(int responseCode, String message) {
                    dismissDialog();
                    showToast(message);
                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });
            if(post.getUserData().getFollow() == 1){
                caller.followUser(post.getUserId().toString());
                // The follow flag on the post is changed locally right away, without waiting for
                // the API result.
                post.getUserData().setFollow(0);
            }else{
                caller.unfollowUser(post.getUserId().toString());
                post.getUserData().setFollow(1);
            }
        }
    }

    /**
     * On success, the listener is notified first and then an info dialog is shown. The sheet is
     * dismissed only after the user confirms that dialog, which is closed first.
     */
    private class BlockUser implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            showProgressDialog();
            UserCaller caller = new UserCaller(getContext(), PostOptionsBottomSheet.class, new BaseApiListener() {
                @Override
                public void onSuccess(Object response) {
                    if(listener != null)
                        listener.onUserBlocked();
                    dismissDialog();
                    showInfoDialog(getString(R.string.user_blocked_successfully), new InfoDialogFragment.InfoDialogListener() {
                        @Override
                        public void onConfirm(InfoDialogFragment dialog) {
                            dialog.dismiss();
                            dismiss();
                        }
                    });
                }

                @Override
                public void onError(int responseCode, String message) {
                    dismissDialog();
                    showToast(message);
                }

                @Override
                public void onFinished() {
                    dismissDialog();
                }
            });
            // The blocked and follow flags change locally before the request returns. Either
            // branch sets the follow flag to 0.
            if(post.getUserData().isBlocked()){
                caller.sendToUser(post.getUserId().toString());
                post.getUserData().setFollow(0);
                post.getUserData().setBlocked(false);
            }else{
                caller.reportUser(post.getUserId().toString());
                post.getUserData().setBlocked(true);
                post.getUserData().setFollow(0);
            }

        }
    }

    private class EditPostClicked implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The sheet is dismissed, then the post's update flag is set before the post is handed
            // to PublishPostActivity.
            dismiss();
            post.setUpdate(true);
            PublishPostActivity.start(getActivity(), post);
        }
    }

    /**
     * Chooses what to share in this order: the first image's URL, then the first video's URL, then
     * a rendered image of the text. isEmpty is called on both lists, so neither may be null.
     */
    private void shareContent(){
        if(!post.getImages().isEmpty()){
            // The post text and the media URL are joined on separate lines in one plain-text
            // share.
            String shareBody = post.getContent() + "\n";
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + post.getImages().get(0).getUrl());
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        }else if(!post.getVideo().isEmpty()){
            String shareBody = post.getContent() + "\n";
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody + post.getVideo().get(0).getUrl());
            shareIntent.setType("text/plain");
            startActivity(shareIntent);
        }else{
            // Text-only post: render the text onto a gradient image and share that image
            String v = post.getContent();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            int colorStart = ContextCompat.getColor(getContext(), R.color.skyBlue);
            int colorEnd = ContextCompat.getColor(getContext(), R.color.cerise);
            paint.setMaskFilter(null);
            DisplayHelper.dpToPx(getContext(), 10);

            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float textSize = DisplayHelper.spToPx(getContext(), 14);
            textPaint.setTextSize(textSize);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.LEFT);

            textPaint.ascent();

            TextPaint textViewPaint = new TextPaint();
            textViewPaint.setColor(Color.WHITE);
            textViewPaint.setTextSize(DisplayHelper.spToPx(getContext(), 14));
            // The text is laid out centered in a fixed 1000-pixel width with a spacing multiplier
            // of 1 and no extra spacing. The layout's width then becomes the bitmap width.
            StaticLayout layout = new StaticLayout(v, textViewPaint, 1000, Layout.Alignment.ALIGN_CENTER, 1, 0, false);

            int width = layout.getWidth();
            int height = (int) (layout.getHeight());
            // The height is at least 1000 pixels. Short text gives a 1000 by 1000 square, while a
            // layout 1400 pixels tall gives a 1000 by 1400 image.
            height = height >= 1000 ? height : 1000;

            Shader textShader = new LinearGradient(0, height, width, 0,
                    colorStart, colorEnd,
                    Shader.TileMode.CLAMP);
            paint.setShader(textShader);

            Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(image);
            // The gradient drawable fills the whole bitmap before the text is drawn on top of it.
            Drawable d = this.getContext().getResources().getDrawable(R.drawable.bg_text_gradient_1);
            d.setBounds(0, 0, width, height);
            d.draw(canvas);


            // The canvas is shifted down by half the spare height so the text block is centered
            // vertically. For example, a 300-pixel layout in a 1000-pixel bitmap starts at 500 -
            // 150 = 350.
            canvas.translate(0, (height/2)-(layout.getHeight()/2));
            layout.draw(canvas);

            // Each share writes a new JPEG in the share folder, named with a fresh UUID.
            File file = FileHelper.saveBitmapToFile(this.getContext(), Tags.SHARE_FOLDER, StringHelper.generateUuid()+".jpg", image, true, true);

            // If saving fails, nothing is shared, but onClick still dismisses the sheet
            // afterwards.
            if(file != null){
                // The authority string has to match a FileProvider registered with the app,
                // otherwise getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(getContext(), "com.dravaria.customer.provider", file);
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.setType("image/*");
                startActivity(shareIntent);
            }
        }
    }


    /**
     * The sheet only reports these requests. The implementer does the delete or toggle, and reacts
     * after a block succeeds.
     */
    public interface PostOptionListener{
        public void onDeleteRequested(Post post);
        public void onUserBlocked();
        public void onToggleLikeCommentRequested(Post post);
    }
}
