/*
 * An EditText that suggests users for an "@" query and turns the user picked into a colored span
 * that carries that user's model. The TextWatcher's onTextChanged passes the text up to the cursor
 * to checkMentionQuery, which extracts the query and calls searchUsers. A non-empty result
 * replaces the adapter and shows the popup. A click records a MentionModel in mentionModels and
 * nameToId, then insertMention replaces the query with the name. selectingItem makes the watcher
 * ignore the edits that insertMention makes, and beforeTextChanged removes a mention when a
 * deletion reaches it. toMarkup builds the "@[id]" text from the spans themselves.
 */
package com.dravaria.utils.views;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.res.ResourcesCompat;

import com.androidnetworking.AndroidNetworking;
import com.google.gson.Gson;
import com.dravaria.BaseApiListener;
import com.dravaria.adapter.MentionAutoCompleteAdapter;
import com.dravaria.callers.Model.BaseApiModel;
import com.dravaria.callers.SearchCaller;
import com.dravaria.customer.R;
import com.dravaria.models.MentionModel;
import com.dravaria.models.UserData;
import com.dravaria.utils.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Pattern;

public class SocialMentionAutoComplete extends AppCompatEditText {

    /**
     * The popup is created once in setupPopup, and each search result with users gives it a new
     * adapter.
     */
    ListPopupWindow popupWindow;
    MentionAutoCompleteAdapter mentionAdapter;
    boolean selectingItem = false;
    /**
     * Keys are ids formatted by StringHelper.formatLong; nameToId maps each username to the same
     * string.
     */
    ArrayMap<String, MentionModel> mentionModels = new ArrayMap<>();
    ArrayMap<String, String> nameToId = new ArrayMap<>();
    // Text with mentions written in the "@[id]" form
    String markupText = "";
    /**
     * The name form is what the user sees, and the id form is what goes into markupText.
     */
    String mentionNameFormat = "@%s ";
    String mentionIdFormat = "@[%d] ";
    private SearchCaller searchCaller;

    public SocialMentionAutoComplete(@NonNull Context context) {
        super(context);
        setupPopup();
    }

    public SocialMentionAutoComplete(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupPopup();
    }

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            // This is set before insertMention, so the watcher callbacks fired by its replace and
            // setText return early.
            selectingItem = true;
            UserData data = (UserData) parent.getItemAtPosition(position);
            MentionModel model = new MentionModel();
            model.setId(data.getId());
            model.setName(data.getUsername());
            model.setType("1");

            if (mentionModels == null) {
                mentionModels = new ArrayMap<>();
            }

            nameToId.put(data.getUsername(), StringHelper.formatLong(model.getId()));

            if (nameToId == null) {
                nameToId = new ArrayMap<>();
            }

            mentionModels.put(StringHelper.formatLong(model.getId()), model);
            insertMention(model);
            selectingItem = false;
        }
    };

    // Looks for an "@" query before the cursor and searches for matching users
    private void checkMentionQuery(CharSequence s, int startPosition, String plainText) {
        String query;
        int mentionTrigger = plainText.lastIndexOf(" @");
        int lastSpace = plainText.lastIndexOf(" ");
        int nextSpace = plainText.indexOf(" ", startPosition);
        int end;
        // A space after the last " @" means the cursor word is no longer a mention; for example,
        // "hi @jo x" has trigger 2 and last space 6, so it returns.
        if (lastSpace > 0 && mentionTrigger < lastSpace && s.toString().substring(lastSpace, s.length()).startsWith(" ")) {
            return;
        }

        // Trace for "hi @jo" after typing 'o': the trigger and the last space are both 2, there is
        // no next space, so end is 6, and substring(2,6) trimmed gives "@jo".
        if (mentionTrigger >= 0 || (!plainText.isEmpty() && plainText.length() >= 1 && plainText.startsWith("@"))) {
            if (mentionTrigger < 0) {
                // Text that starts with "@" and has no " @" starts the query after the '@', so
                // "@jo" gives substring(1,3), which is "jo".
                mentionTrigger = 1;
            }
            if (lastSpace <= mentionTrigger) {
                end = plainText.length();
                if (nextSpace != -1 && nextSpace < end) {
                    end = nextSpace;
                }
            } else {
                end = lastSpace;
            }
            query = s.toString().substring(mentionTrigger, end).trim();
            // A query that still contains inner whitespace after trimming is not searched.
            boolean showMention = !Pattern.compile("^(.+)\\s.+").matcher(query).find();
            if (showMention) {
                query = query.replace("@", "").trim();
                if (!query.isEmpty()) {
                    searchUsers(query);
                }
            }
        }
    }

    private void searchUsers(String query) {
        // Cancels pending AndroidNetworking requests tagged with this class's name before a new
        // search starts.
        AndroidNetworking.cancel(getClass().getName());
        searchCaller = new SearchCaller(getContext(), getClass(), new BaseApiListener() {
            @Override
            public void onSuccess(Object response) {
                BaseApiModel listModel = (BaseApiModel) response;
                ArrayList<UserData> users = new ArrayList<>();
                // Each element of the response's data array is turned into a UserData object
                // through its JSON text.
                for (int i = 0; i < listModel.getData().getAsJsonArray().size(); i++) {
                    UserData listData = new Gson().fromJson(listModel.getData().getAsJsonArray().get(i).getAsJsonObject().toString(), UserData.class);
                    users.add(listData);
                }
                // An empty result leaves the current adapter and popup unchanged.
                if (!users.isEmpty()) {
                    mentionAdapter = new MentionAutoCompleteAdapter(SocialMentionAutoComplete.this.getContext(), users);
                    showSuggestions();
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                popupWindow.dismiss();
            }

            @Override
            public void onFinish() {
                popupWindow.dismiss();
            }
        });
        searchCaller.searchByNickname(query);
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if (getText() == null) {
                return;
            }
            if (selectingItem) {
                return;
            }
            // Fewer characters are inserted than removed, so this change is a deletion.
            if (after < count) {
                int end = getText().length();
                // Looks for a mention span at the end of the text; only the first span found is
                // handled.
                MentionSpan[] spans = getText().getSpans(end, end, MentionSpan.class);
                if (spans.length > 0 && mentionModels != null) {
                    MentionModel mentionModel = spans[0].model;
                    mentionModels.remove(StringHelper.formatLong(mentionModel.getId()));
                    if (nameToId != null && nameToId.containsKey(mentionModel.getName())) {
                        nameToId.remove(mentionModel.getName());
                    }
                    // The id form goes back to "@" plus the name shortened by the number of
                    // deleted characters; for example, "anna" with one character deleted becomes
                    // "@ann".
                    markupText = markupText.replace("@[" + mentionModel.getId() + "]", "@" + mentionModel.getName().substring(0, Math.max(0, mentionModel.getName().length() - (count - after))));
                    getText().removeSpan(spans[0]);
                    return;
                }

                if (end > 0 && end < markupText.length()) {
                    // Without a mention, markupText is cut to one less than the current visible
                    // length, and only while it is longer than that text.
                    markupText = markupText.substring(0, end - 1);
                }
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (selectingItem) {
                return;
            }
            if (!s.toString().isEmpty() && start < s.length()) {
                // The prefix includes the changed character, so for "hi @jo" with start 5 it is
                // the whole text.
                String plainText = s.toString().substring(0, start + 1);
                checkMentionQuery(s, start, plainText);
            } else if (s.length() <= start) {
                String plainText = s.toString().substring(0, start);
                checkMentionQuery(s, start, plainText);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() <= 0) {
                // Clearing the field also clears the markup.
                markupText = "";
            }
        }
    };

    private void setupPopup() {
        popupWindow = new ListPopupWindow(getContext());
        popupWindow.setAnchorView(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setModal(false);
        addTextChangedListener(textWatcher);
    }

    // Replaces the typed "@" query with the chosen user's name and highlights it
    private void insertMention(MentionModel model) {
        if (getText() == null) {
            return;
        }
        String markup = String.format(mentionNameFormat, model.getName());

        // Both offsets begin at the cursor, and offsetStart walks back to just after the nearest
        // '@'.
        int offsetStart = getSelectionStart(), offsetEnd = getSelectionStart();

        while (offsetStart > 0) {
            if (getText().charAt(offsetStart - 1) == '@') {
                break;
            }
            offsetStart--;
        }

        // Step back once more so the '@' itself is replaced. For "hi @jo" with the cursor at 6,
        // the result is 3, and [3,6) becomes "@anna ".
        if (offsetStart > 0 && getText().charAt(offsetStart - 1) == '@') {
            offsetStart--;
        }

        Editable editable = getText().replace(offsetStart, offsetEnd, markup);
        markupText = editable.toString();
        int start = getSelectionStart();
        if (markupText.length() > 0) {
            SpannableStringBuilder ssb = new SpannableStringBuilder(markupText);
            // The range from the '@' to one before the cursor holds the name without its trailing
            // space, and this part of markupText gets the id form.
            ssb.replace(offsetStart, start - 1, String.format(mentionIdFormat, model.getId()));
            markupText = ssb.toString();
        } else {
            markupText = String.format(mentionIdFormat, model.getId());
        }

        SpannableString ss = new SpannableString(getText());
        int mentionColor = ResourcesCompat.getColor(getResources(), R.color.dullBlue, null);
        MentionSpan span = new MentionSpan(mentionColor);
        span.model = model;
        // The span covers "@" and the name, but not the trailing space that the format adds, which
        // is markup.length() - 1 characters.
        ss.setSpan(span, offsetStart, offsetStart + markup.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Setting the spannable as the text keeps the span, and the cursor then moves to the end.
        setText(ss);
        setSelection(ss.length());

    }

    public String getMarkupText() {
        return toMarkup(getText());
    }

    /**
     * The text as it is sent: each mention in the "@[id]" form, from the spans that carry the
     * mentions' models. Spans are replaced from the last one back, so earlier offsets stay valid.
     */
    public static String toMarkup(CharSequence text) {
        SpannableStringBuilder markup = new SpannableStringBuilder(text);
        MentionSpan[] spans = markup.getSpans(0, markup.length(), MentionSpan.class);
        // Sorting by start in descending order means each replacement changes only text after the
        // spans that are still waiting.
        Arrays.sort(spans, (a, b) -> markup.getSpanStart(b) - markup.getSpanStart(a));
        for (MentionSpan span : spans) {
            markup.replace(markup.getSpanStart(span), markup.getSpanEnd(span), "@[" + span.model.getId() + "]");
        }
        return markup.toString();
    }

    private void showSuggestions() {
        popupWindow.setAnchorView(this);
        popupWindow.setAdapter(mentionAdapter);
        popupWindow.setOnItemClickListener(itemClickListener);
        popupWindow.show();
    }

    public static class MentionSpan extends ForegroundColorSpan {

        public MentionSpan(int color) {
            super(color);
        }

        /**
         * Set by insertMention; toMarkup and the deletion handler read its id and name.
         */
        public MentionModel model;
    }
}
