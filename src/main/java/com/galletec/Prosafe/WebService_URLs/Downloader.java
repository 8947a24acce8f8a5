package com.galletec.Prosafe.WebService_URLs;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public  class Downloader extends AsyncTask<String, Void, String> {


    public static  void DownloadFile(String fileURL, File directory) {
        try {

            FileOutputStream outputStream = new FileOutputStream(directory);
            URL url = new URL(fileURL);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoOutput(true);
            connection.connect();

            InputStream in = connection.getInputStream();



            byte[] buffer = new byte[1024];
            int len1 = 0;
            while ((len1 = in.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len1);
            }
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String doInBackground(String... params) {
        File file = new File(params[1]);

        DownloadFile(params[0],file);

        return null;
    }
}
