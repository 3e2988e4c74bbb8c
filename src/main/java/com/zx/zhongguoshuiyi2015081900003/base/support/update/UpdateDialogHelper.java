/*
 * Shows an AlertDialog that offers a newer version. show() packs the VersionInfo into the fragment
 * arguments and onCreateDialog reads it back, so the fragment manager can rebuild the dialog after
 * recreation. The positive button hands the download URL to whatever app handles ACTION_VIEW. The
 * negative button exists only when the dialog is cancelable.
 */
package com.zx.zhongguoshuiyi2015081900003.base.support.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.zx.zhongguoshuiyi2015081900003.entity.VersionInfo;

/**
 * Offers the download of a newer version.
 */
public class UpdateDialogHelper extends DialogFragment {

    /**
     * cancelable: whether the dialog may be closed without updating.
     */
    public static void show(Activity activity, FragmentManager fragmentManager, VersionInfo versionInfo, boolean cancelable) {
        UpdateDialogHelper dialog = new UpdateDialogHelper();
        Bundle arguments = new Bundle();
        // VersionInfo is Serializable, so it can travel in the Bundle. Keeping it in the arguments
        // rather than in a field is what survives recreation.
        arguments.putSerializable("versionInfo", versionInfo);
        dialog.setArguments(arguments);
        // When false, back press and outside touches cannot close the dialog, and onCreateDialog
        // checks the flag again to decide on the second button.
        dialog.setCancelable(cancelable);
        dialog.show(fragmentManager, "update");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final VersionInfo versionInfo = (VersionInfo) getArguments().getSerializable("versionInfo");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle("发现新版本：" + versionInfo.getVersionName())
                .setMessage(versionInfo.getDescription())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Started through the fragment, so it uses the host activity. AlertDialog
                        // buttons dismiss the dialog after the click.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(versionInfo.getDownloadUrl())));
                    }
                });
        if (isCancelable()) {
            // A null listener still dismisses the dialog when tapped.
            builder.setNegativeButton("以后再说", null);
        }
        return builder.create();
    }
}
