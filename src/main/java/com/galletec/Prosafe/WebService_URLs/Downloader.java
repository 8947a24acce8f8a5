/*
 * Streams an HTTP GET response body into a local file, called directly through the static
 * DownloadFile or off the main thread as an AsyncTask that always returns null. Failures are only
 * printed, so the file's absence is the only signal.
 */
package com.galletec.Prosafe.WebService_URLs;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public  class Downloader extends AsyncTask<String, Void, String> {


    /** On any failure the partial file is deleted, so no file stands for a failed download. */
    public static  void DownloadFile(String fileURL, File file) {
        HttpURLConnection connection = null;
        try (FileOutputStream outputStream = new FileOutputStream(file)) {

            URL url = new URL(fileURL);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            try (InputStream in = connection.getInputStream()) {



                byte[] buffer = new byte[1024];
                int length = 0;
                while ((length = in.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, length);
                }
            }
        } catch (Exception e) {
            file.delete();
            e.printStackTrace();
        } finally {
            // connection is still null if the file could not be opened or the URL was malformed.
            if (connection != null) connection.disconnect();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        // params[0] is the URL, params[1] the target path.
        File file = new File(params[1]);

        DownloadFile(params[0],file);

        return null;
    }
}
