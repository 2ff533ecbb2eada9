/*
 * Shows an information dialog for one entry, with a fixed title, icon and OK button, and a custom
 * layout. The layout is filled with the description and body passed to newInstance, plus a pay or
 * free status icon chosen from the isPay flag. newInstance stores the three values in the fragment
 * arguments, and onCreateDialog reads them back when the dialog is built.
 */
package com.zennotia.ussd.tele2.view.dialogs;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.base.BaseDialogFragment;

public class InfoDialog extends BaseDialogFragment {
    private final static String BUNDLE_DESC = "desc";
    private final static String BUNDLE_BODY = "body";
    private final static String BUNDLE_IS_PAY = "isPay";

    /**
     * Use this instead of the constructor, because onCreateDialog reads every value from the
     * arguments set here.
     */
    public static InfoDialog newInstance(String desc, String body, int isPay) {
        InfoDialog dialog = new InfoDialog();
        Bundle args = new Bundle();
        args.putString(BUNDLE_DESC, desc);
        args.putString(BUNDLE_BODY, body);
        args.putInt(BUNDLE_IS_PAY, isPay);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    @NonNull
    public AlertDialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(
                activity, R.style.AlertDialogCustom);
        builder.setTitle(R.string.info_title);
        builder.setIcon(R.mipmap.ic_info_outline_black_24dp);
        // OK only dismisses the dialog and reports nothing back to the caller.
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_info, null);
        // The layout is inflated without a parent and attached to the already built dialog before
        // it is shown.
        alertDialog.setView(view);

        Window window = alertDialog.getWindow();
        // A plain white window background replaces the background supplied by the style.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        TextView descTextView = (TextView) view.findViewById(R.id.infoDescTextView);
        TextView bodyTextView = (TextView) view.findViewById(R.id.infoBodyTextView);
        ImageView infoImageView = (ImageView) view.findViewById(R.id.infoImageView);
        Bundle args = getArguments();
        descTextView.setText(args.getString(BUNDLE_DESC));
        bodyTextView.setText(args.getString(BUNDLE_BODY));

        Drawable payImage;
        int isPay = args.getInt(BUNDLE_IS_PAY);
        // Any positive flag counts as paid. For example, isPay 1 shows the pay icon, while 0 or a
        // negative value shows the free icon.
        if (isPay > 0) {
            payImage = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_status_pay);
        } else {
            payImage = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_status_free);
        }

        infoImageView.setImageDrawable(payImage);

        return alertDialog;
    }
}
