/*
 * Supplies the rows of a mention autocomplete list from a list of UserData. The closed view and
 * the dropdown rows are built the same way: each inflates the same row layout, reuses a recycled
 * view through a ViewHolder kept in the view's tag, and fills in the full name, an "@username"
 * line and the avatar or initials. The item, position and count lookups are left to ArrayAdapter.
 */
package com.dravaria.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravaria.application.AppDelegate;
import com.dravaria.customer.R;
import com.dravaria.models.UserData;

import java.util.List;

public class MentionAutoCompleteAdapter extends ArrayAdapter<UserData> {
    public MentionAutoCompleteAdapter(@NonNull Context context, @NonNull List<UserData> userList) {
        // The resource id 0 is never used for inflation, because both view methods inflate the row
        // layout themselves.
        super(context, 0, userList);
    }

    /**
     * These three overrides only forward to ArrayAdapter and do not change its behaviour.
     */
    @Nullable
    @Override
    public UserData getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getPosition(@Nullable UserData item) {
        return super.getPosition(item);
    }

    @Override
    public int getCount() {
        return super.getCount();
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final ViewHolder holder;
        // A recycled view is reused only when its tag is one of this adapter's ViewHolders.
        // Otherwise a new row is inflated with attachToRoot false, because the list adds the
        // returned view itself.
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mention_connection, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        final UserData data = getItem(position);
        holder.name.setText(data.getFullName());
        // The handle is built by prefixing the username, so "ana" is shown as "@ana".
        holder.address.setText("@" + data.getUsername());
        // The avatar view, the initials view and the user's initials all go to the loader
        // together, so a single call handles the whole picture area.
        AppDelegate.loadUserImage(getContext(), data.getLogo(), holder.avatar, holder.initials, data.getInitials());

        return convertView;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // Repeats the dropdown binding, so the view shown for a chosen item looks like a dropdown
        // row.
        final ViewHolder holder;
        if (convertView != null && convertView.getTag() instanceof ViewHolder) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mention_connection, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        final UserData data = getItem(position);
        holder.name.setText(data.getFullName());
        holder.address.setText("@" + data.getUsername());
        AppDelegate.loadUserImage(getContext(), data.getLogo(), holder.avatar, holder.initials, data.getInitials());

        return convertView;
    }

    /**
     * Caches the four child views, so findViewById runs once per inflated row rather than on every
     * bind.
     */
    static class ViewHolder {
        ImageView avatar;
        TextView name;
        TextView address;
        TextView initials;

        ViewHolder(View itemView) {
            bindVies(itemView);
        }

        private void bindVies(View v) {
            avatar = v.findViewById(R.id.imgUser);
            initials = v.findViewById(R.id.txBoxNameInitial);
            name = v.findViewById(R.id.txtBoxName);
            address = v.findViewById(R.id.txtBoxAddress);
        }
    }
}
