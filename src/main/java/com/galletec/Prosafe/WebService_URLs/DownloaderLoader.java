/*
 * Downloads one file per task like Downloader while driving a shared progress dialog and a
 * completion toast through static counters that every task reads and updates. The caller sets
 * count, context and progressdialog before starting tasks, because both the success and the
 * failure paths touch context and the dialog. The UI work is posted with runOnUiThread because the
 * download itself runs on a background thread.
 */
package com.galletec.Prosafe.WebService_URLs;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import com.galletec.Prosafe.Resources.Loader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public  class DownloaderLoader extends AsyncTask<String, Void, String> {

    public static int count=0;
    public static int local_count=0;
    public static ProgressDialog progressdialog;
    public static Activity context;
    public static Loader loader;

    public static  void DownloadFile(String fileURL, File file) {
        try {

            if(local_count<count) {
                context.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressdialog.setProgress(local_count);

                    }
                });
            }

                URL url = new URL(fileURL);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.connect();

                try (FileOutputStream outputStream = new FileOutputStream(file);
                     InputStream in = connection.getInputStream()) {


                    byte[] buffer = new byte[1024];
                    int length = 0;
                    while ((length = in.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, length);

                    }
                } finally {
                    connection.disconnect();
                }
                // With count 3 and local_count starting at 0, the first three downloads leave
                // local_count at 1, 2 and 3, and the fourth finds 3 == 3, shows the toast,
                // dismisses the dialog and resets both counters; with count 0 the very first
                // download completes the batch.
                if(count==local_count){
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(context, "Download Complete ", Toast.LENGTH_LONG).show();
                            progressdialog.dismiss();

                        }
                    });
                    local_count=0;
                    count=0;

                } else
                    local_count++;

        } catch (Exception e) {
            // Any failure ends the whole batch: the counters reset and the dialog closes even
            // while other tasks are still running.
            local_count=0;
            count=0;
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressdialog.dismiss();

                }
            });
            e.printStackTrace();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        File file = new File(params[1]);

        DownloadFile(params[0], file);

        return null;
    }
}
