/*
 * Builder.show packs the titles and the outside-touch flag into the fragment arguments, sets the
 * listener field and shows the fragment. onCreateDialog then builds the whole view in code:
 * stacked other buttons, with a separate cancel button below them, in a transparent full-width
 * window at the bottom. isCancel starts true and only an other-button tap clears it, so onDismiss
 * reports every other way of closing as a cancel.
 */
package com.sl.animalquarantine.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet of buttons that slides up from the bottom of the screen: one button per "other" title
 * and a separate cancel button. Built with {@link #createBuilder(Context, FragmentManager)}.
 */
public class ActionSheet extends DialogFragment {

    /**
     * For one tap on an other button, onOtherButtonClick runs before onDismiss.
     */
    public interface ActionSheetListener {
        /** The sheet closed; {@code isCancel} is false only after an other-button tap. */
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        /** The other button at {@code index} (0 = first title) was tapped. */
        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    /**
     * Set by Builder.show, or from the activity in onCreateDialog; as a plain field it is lost
     * when the system recreates the sheet.
     */
    private ActionSheetListener listener;
    /**
     * True by default: the cancel button, the back key and outside touches all leave it set.
     */
    private boolean isCancel = true;

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context, fragmentManager);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        // The titles live in the arguments, so a sheet that the system recreates keeps them;
        // a recreated sheet answers to its activity when that is the listener.
        Bundle arguments = getArguments();
        // These keys must match the ones written in Builder.show.
        String cancelButtonTitle = arguments.getString("cancelButtonTitle");
        String[] otherButtonTitles = arguments.getStringArray("otherButtonTitles");
        boolean cancelableOnTouchOutside = arguments.getBoolean("cancelableOnTouchOutside");
        if (listener == null && context instanceof ActionSheetListener) {
            listener = (ActionSheetListener) context;
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // dp converts to pixels: 14 dp at density 2 gives 28 pixels of padding inside each button.
        int padding = dp(context, 14);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dp(context, 10), 0, dp(context, 10), dp(context, 10));
        for (int i = 0; i < otherButtonTitles.length; i++) {
            final int index = i;
            TextView button = button(context, otherButtonTitles[i], padding);
            // Inside the lambda, this is the sheet, which the listener receives.
            button.setOnClickListener(v -> {
                // Cleared before dismiss, so the following onDismiss reports false.
                isCancel = false;
                if (listener != null) {
                    listener.onOtherButtonClick(this, index);
                }
                dismiss();
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A 1-pixel gap between buttons and none above the first; the transparent window lets
            // what is behind show through as a divider line.
            params.topMargin = i == 0 ? 0 : 1;
            root.addView(button, params);
        }
        TextView cancel = button(context, cancelButtonTitle, padding);
        // Leaves isCancel true, so this close is reported as a cancel.
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = dp(context, 8);
        root.addView(cancel, cancelParams);

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        Window window = dialog.getWindow();
        // The transparent window background shows only the white buttons; root padding and gaps
        // stay see-through.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        // Spans the screen width at the bottom; the height follows the buttons.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A sheet closed because its screen is destroyed is detached already: its listener can't dismiss it.
        if (listener != null && getFragmentManager() != null) {
            listener.onDismiss(this, isCancel);
        }
    }

    private static TextView button(Context context, String text, int padding) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setTextColor(Color.parseColor("#037BFF"));
        button.setBackgroundColor(Color.WHITE);
        button.setPadding(padding, padding, padding, padding);
        return button;
    }

    private static int dp(Context context, int value) {
        // Truncates: 14 dp at density 2.625 gives 36.75, stored as 36.
        return (int) (value * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Collects the titles, the outside-touch behaviour and the listener, then shows the sheet.
     */
    public static class Builder {
        private final FragmentManager fragmentManager;
        private String cancelButtonTitle = "取消";
        /**
         * With no other titles only the cancel button shows.
         */
        private String[] otherButtonTitles = new String[0];
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        private Builder(Context context, FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelButtonTitle(String title) {
            cancelButtonTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            // Calling it with no titles stores an empty array.
            otherButtonTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet sheet = new ActionSheet();
            Bundle arguments = new Bundle();
            arguments.putString("cancelButtonTitle", cancelButtonTitle);
            arguments.putStringArray("otherButtonTitles", otherButtonTitles);
            arguments.putBoolean("cancelableOnTouchOutside", cancelableOnTouchOutside);
            sheet.setArguments(arguments);
            // The listener cannot go into a Bundle, so it is kept only on this instance.
            sheet.listener = listener;
            // Every sheet uses the tag "actionSheet".
            sheet.show(fragmentManager, "actionSheet");
            // Returned so the caller can dismiss it.
            return sheet;
        }
    }
}
