/*
 * StartApp: the README's start command. It starts the stand-in server of stubs/ on 127.0.0.1, points the app at it
 * (UrlLinks.DOMAIN and the network check's UrlLinks.PING_HOST) and launches the app's launcher activity,
 * LoginActivity, in Robolectric, the app's host here; then it prints what the screen shows.
 * Run: mvn -q test -Dtest=StartApp
 */
package stubs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galletec.Prosafe.Main.LoginActivity;
import com.galletec.Prosafe.WebService_URLs.UrlLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer();
        UrlLinks.DOMAIN = server.start();
        UrlLinks.PING_HOST = "127.0.0.1";
        System.out.println("stand-in server at " + UrlLinks.DOMAIN);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        System.out.println(activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
        server.stop();
    }

    private static void print(View view) {
        if (view instanceof TextView && view.isShown()) {
            TextView text = (TextView) view;
            System.out.println("  " + view.getClass().getSimpleName() + " \"" + text.getText() + "\""
                    + (text.getHint() != null ? " hint \"" + text.getHint() + "\"" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
