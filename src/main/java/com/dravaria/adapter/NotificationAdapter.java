/*
 * Shows a list of activity notifications in a RecyclerView, one data-bound row per ActivityModel.
 * For each row, bind builds the message as a styled span: a bold 18dp username that can be
 * clicked, optional seller-type icon text, and the activity type text. It then picks which
 * trailing control the row shows: a follow button, a post thumbnail or an expand button. Every
 * click looks up the row's current item through getAdapterPosition at the moment of the click and
 * passes it to NotificationListener. setActivities replaces the list and redraws all rows.
 */
package com.dravaria.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dravaria.application.AppDelegate;
import com.dravaria.customer.R;
import com.dravaria.databinding.ItemNotificationBinding;
import com.dravaria.models.ActivityModel;
import com.dravaria.models.UserData;
import com.dravaria.utils.DateTimeHelper;
import com.dravaria.utils.DisplayHelper;
import com.dravaria.utils.StringHelper;
import com.dravaria.utils.UserHelper;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.MyViewHolder> {

    /**
     * May be null, in which case the list is empty. The reference given is kept and used, not a
     * copy.
     */
    private List<ActivityModel> activities;
    private final Context context;
    private NotificationListener listener;

    public NotificationAdapter(Context context, List<ActivityModel> activities, NotificationListener listener) {
        this.activities = activities;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflates the generated binding with attachToRoot false, since RecyclerView attaches the
        // row itself.
        ItemNotificationBinding notificationBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_notification, parent, false);
        return new MyViewHolder(notificationBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.bind(activities.get(i));
    }

    @Override
    public int getItemCount() {
        if (activities == null) return 0;
        return activities.size();
    }

    public void setActivities(List<ActivityModel> activityArrayList) {
        this.activities = activityArrayList;
        // Rebinds every visible row, because no per-item change is reported.
        notifyDataSetChanged();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ItemNotificationBinding binding;

        public MyViewHolder(@NonNull ItemNotificationBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        void bind(ActivityModel model) {
            // The visibilities are reset at the start of each bind because holders are recycled,
            // so the state of an earlier row must not carry over.
            binding.btnExpand.setVisibility(View.VISIBLE);
            binding.imgPost.setVisibility(View.GONE);
            if (StringHelper.isBlank(model.getReason())) { // the reason line is shown only when a reason is given
                binding.txtReason.setVisibility(View.GONE);
            } else {
                binding.txtReason.setVisibility(View.VISIBLE);
                binding.txtReason.setText("Reason : " + model.getReason());
            }
            // Activities with no user data skip loading the avatar.
            if (model.getUserData() != null)
                AppDelegate.loadUserImage(context, model.getUserData().getLogo(), binding.imgUser,
                        binding.dpName, model.getUserData().getInitials());
            StyleSpan nameType = new StyleSpan(Typeface.BOLD);
            StyleSpan messageType = new StyleSpan(Typeface.NORMAL);
            // The update time is reformatted to the given pattern before it is turned into
            // relative text.
            String time = StringHelper.getTimeAgo(DateTimeHelper.reformatDate(model.getUpdatedAt(), "yyyy-MM-dd HH:mm:ss"), false);
            // AbsoluteSizeSpan(int) takes pixels, so 18dp is converted first.
            AbsoluteSizeSpan as = new AbsoluteSizeSpan(DisplayHelper.dpToPx(context, 18.0F));
            SpannableStringBuilder actionBuilder = new SpannableStringBuilder();
            // An empty name when there is no user, so the spans that follow cover zero characters.
            SpannableString userName = new SpannableString(model.getUserData() != null ? model.getUserData().getUsername() : "");
            userName.setSpan(nameType, 0, userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            userName.setSpan(as, 0, userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            actionBuilder.append(userName);
            if (model.getUserData() != null)
                actionBuilder.append(UserHelper.getIconText(context, model.getUserData().getSeller_type()));
            actionBuilder.append(" ");
            // The activity type text follows the name and a space, in normal weight.
            SpannableString action = new SpannableString(model.getType());
            action.setSpan(messageType, 0, action.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            action.setSpan(messageType, 0, action.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            actionBuilder.append(action);
            // Paints the name black with no underline, so it reads as a name rather than a link.
            // onClick looks the item up again at click time instead of capturing model.
            ClickableSpan span = new ClickableSpan() {
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ContextCompat.getColor(context, R.color.black));
                    ds.setUnderlineText(false);
                }

                @Override
                public void onClick(@NonNull View widget) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    listener.onUserClick(activities.get(getAdapterPosition()).getUserData());
                }
            };
            // Only the username part can be clicked. For example, with the username "mira"
            // characters 0 to 3 open the profile, while the icon text and the action do not.
            actionBuilder.setSpan(span, 0, userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.txtMessage.setText(actionBuilder);
            binding.txtTime.setText(time);
            // The listeners are set again on every bind. The handlers read the adapter position,
            // so they stay correct after a holder is reused.
            binding.imgUser.setOnClickListener(this::onLogoClick);
            binding.dpName.setOnClickListener(this::onInitialsClick);
            binding.txtMessage.setOnClickListener(this::onTextClick);
            binding.getRoot().setOnClickListener(this::onItemClick);
            binding.btnExpand.setOnClickListener(this::onPlaceholderClick);
            binding.imgPost.setOnClickListener(this::onPostImageClick);
            binding.btnFollow.setOnClickListener(this::onFollowClick);

            // Follow notifications are recognised by their type text, ignoring case. A follow
            // value of 1 shows the selected "following" state, and any other value shows "follow".
            // In that case the follow button takes the place of the expand button.
            if (!StringHelper.isBlank(model.getType()) && model.getType().equalsIgnoreCase("started following you.")) {
                if (model.getUserData() != null && model.getUserData().getFollow() == 1) {
                    binding.btnFollow.setSelected(true);
                    binding.btnFollow.setText(context.getString(R.string.following));
                } else {
                    binding.btnFollow.setText(context.getString(R.string.follow));
                    binding.btnFollow.setSelected(false);
                }
                binding.btnFollow.setVisibility(View.VISIBLE);
                binding.btnExpand.setVisibility(View.GONE);
            } else {
                binding.btnFollow.setVisibility(View.GONE);
                binding.btnExpand.setVisibility(View.VISIBLE);
            }
            // post-related notifications show the first post image when there is one
            switch (model.getNotificationType()) {
                // These notification types share the thumbnail branch. For example, a "new like"
                // whose post has images loads the first image and hides the expand button, while a
                // post with no images keeps the expand button.
                case "like post":
                case "mention post":
                case "new post":
                case "like your post":
                case "new like":
                case "mention comment":
                case "add comment":
                case "new comment": {
                    if (model.getPost() != null && model.getPost().getImages() != null && model.getPost().getImages().size() > 0) {
                        AppDelegate.loadImage(context, model.getPost().getImages().get(0), binding.imgPost);
                        binding.btnExpand.setVisibility(View.GONE);
                        binding.imgPost.setVisibility(View.VISIBLE);
                    } else {
                        binding.btnExpand.setVisibility(View.VISIBLE);
                        binding.imgPost.setVisibility(View.GONE);
                    }
                }
                break;
                // Any other type shows the expand button only when the follow button is hidden, so
                // just one of the two appears.
                default: {
                    if (binding.btnFollow.getVisibility() == View.VISIBLE)
                        binding.btnExpand.setVisibility(View.GONE);
                    else
                        binding.btnExpand.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * Passes the current follow status and the user id, and the listener decides what to do.
         * The button's look changes only when the row is bound again.
         */
        private void onFollowClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onFollowToggle(activities.get(getAdapterPosition()).getUserData().getFollow(), activities.get(getAdapterPosition()).getUserData().getId());
        }

        /**
         * Tapping the avatar or the initials both open the same user.
         */
        private void onLogoClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onUserClick(activities.get(getAdapterPosition()).getUserData());
        }

        private void onInitialsClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onUserClick(activities.get(getAdapterPosition()).getUserData());
        }

        /**
         * Tapping the message, the row or the expand button all report the whole activity.
         */
        private void onTextClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onActivityClick(activities.get(getAdapterPosition()));
        }

        private void onItemClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onActivityClick(activities.get(getAdapterPosition()));
        }

        private void onPlaceholderClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onActivityClick(activities.get(getAdapterPosition()));
        }

        /**
         * Only the post thumbnail goes to onPostClick.
         */
        private void onPostImageClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            listener.onPostClick(activities.get(getAdapterPosition()));
        }
    }

    /**
     * Receives every click from the notification rows. Each method is given the item at the row's
     * current position.
     */
    public interface NotificationListener {
        void onPostClick(ActivityModel activity);

        void onFollowToggle(int followStatus, int userId);

        void onActivityClick(ActivityModel activityModel);

        void onUserClick(UserData userData);
    }
}
