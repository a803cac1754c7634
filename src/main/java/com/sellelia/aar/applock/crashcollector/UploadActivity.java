/*
 * Offers to upload a stored crash report through dialogs chosen by id. onCreate shows dialog 1
 * when CrashReportStore has an existing report file; otherwise it ends the process. Choosing
 * upload shows dialog 2 and runs UploadTask off the main thread. UploadTask uploads and deletes
 * the report, and its result picks dialog 3 (success) or 4 (failure). Both outcome dialogs end the
 * process, optionally after launching AppLockEnterActivity, and cancelling deletes the report and
 * exits.
 */
package com.sellelia.aar.applock.crashcollector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.activity.AppLockEnterActivity;

import java.io.File;

public class UploadActivity extends Activity {
    /**
     * Holds the most recently created dialog, so onPostExecute can dismiss the progress dialog
     * before showing the outcome.
     */
    private Dialog dialog;

    final class UploadTask extends AsyncTask {

        private UploadTask() {
            super();
        }

        /**
         * Returns -1 when there is no report file. Otherwise it returns the uploader's status, and
         * the report is deleted whatever that status is.
         */
        protected final Object doInBackground(Object[] objs) {
            CrashReportStore store = CrashReportStore.get(UploadActivity.this);
            Context context = store.context;
            File reportFile = store.getReportFile();
            int result = -1;
            if (reportFile != null) {
                result = new CrashUploader(store.context).upload(reportFile);
                CrashReportStore.get(context).deleteReport();
            }
            return result;
        }

        protected final void onPostExecute(Object result) {
            // Relies on doInBackground returning an Integer. A status of 0 or above counts as
            // success, so -1 from a missing file shows the error dialog.
            Integer status = (Integer) result;
            super.onPostExecute(status);
            try {
                if (UploadActivity.this.dialog != null) {
                    UploadActivity.this.dialog.dismiss();
                }

                if (status >= 0) {
                    UploadActivity.this.showDialog(3);
                } else {
                    UploadActivity.this.showDialog(4);
                }

            } catch (Exception e) {
                e.printStackTrace();
                UploadActivity.this.exitApp();

            }
        }

        protected final void onPreExecute() {
            super.onPreExecute();
        }
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UploadActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setVisible(false);
        File reportFile = CrashReportStore.get(this).getReportFile();
        if (reportFile != null && reportFile.exists()) {
            showDialog(1);
        } else {
            exitApp();
        }
    }

    /**
     * Finishes the activity and then ends the whole process with status 0, which stops every other
     * component in this process too.
     */
    final void exitApp() {
        finish();
        System.exit(0);
    }

    protected Dialog onCreateDialog(int id) {
        boolean uploaded = true;
        AlertDialog.Builder builder;
        if (1 == id) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.applock_cr_title);
            builder.setMessage(R.string.cr_upload_description);
            builder.setPositiveButton(R.string.applock_cr_btn_upload, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    UploadActivity.this.showDialog(2);
                    new UploadTask().execute(new Void[0]);
                }
            });

            builder.setNegativeButton(R.string.applock_cr_btn_cancel, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    CrashReportStore.get(UploadActivity.this).deleteReport();
                    UploadActivity.this.exitApp();
                }
            });
            this.dialog = builder.create();
            // Not cancelable, so the user must choose upload or cancel rather than dismiss the
            // dialog with back.
            this.dialog.setCancelable(false);
            return this.dialog;
        } else if (2 == id) {
            builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.applock_cr_title);
            builder.setMessage(R.string.applock_cr_upload_progress);

            // Hide finishes only the activity. UploadTask keeps running, and its onPostExecute
            // still tries to show the result, falling back to exitApp if that throws.
            builder.setNegativeButton(R.string.applock_crash_button_hide, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    UploadActivity.this.finish();
                }
            });

            this.dialog = builder.create();
            this.dialog.setCancelable(false);
            return this.dialog;
        } else {
            // Id 3 builds the success dialog, and any other id (4 in practice) builds the failure
            // dialog. Both get the same buttons.
            if (3 != id) {
                uploaded = false;
            }
            builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.applock_cr_title);
            builder.setMessage(uploaded ? R.string.applock_cr_upload_ok : R.string.applock_cr_upload_error);
            builder.setPositiveButton(R.string.applock_cr_btn_start, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    Context context = UploadActivity.this;
                    Intent intent = new Intent(context, AppLockEnterActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    UploadActivity.this.exitApp();
                }
            });

            builder.setNegativeButton(R.string.applock_cr_btn_nostart, new DialogInterface.OnClickListener() {
                public final void onClick(DialogInterface dialog, int which) {
                    UploadActivity.this.exitApp();
                }
            });
            this.dialog = builder.create();
            this.dialog.setCancelable(false);
            return this.dialog;
        }
    }
}
