package com.torvitro.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 询问对话框: a question (the title) with a positive and a negative button. Each button calls its
 * listener with this dialog and DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE, then the dialog
 * closes.
 */
public class InquiryDialog extends AlertDialog {

    protected InquiryDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private int titleId;
        private int positiveTextId;
        private int negativeTextId;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(int titleId) {
            this.titleId = titleId;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            positiveTextId = textId;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            negativeTextId = textId;
            negativeListener = listener;
            return this;
        }

        /**
         * Builds the dialog; a button is added only when its text was set.
         */
        public InquiryDialog create() {
            InquiryDialog dialog = new InquiryDialog(context);
            if (titleId != 0) {
                dialog.setTitle(titleId);
            }
            if (positiveTextId != 0) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getText(positiveTextId), positiveListener);
            }
            if (negativeTextId != 0) {
                dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getText(negativeTextId), negativeListener);
            }
            return dialog;
        }
    }
}
