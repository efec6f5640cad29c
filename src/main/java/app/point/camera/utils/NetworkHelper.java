/*
 * Holds static strings produced by StringDecoder and a connectivity check. It also builds a help
 * dialog whose body is HTML read from an app asset, shown in a scrollable TextView with two
 * buttons that both dismiss it.
 */
package app.point.camera.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class NetworkHelper {
    /**
     * These static fields are decoded once, when the class is initialized.
     */
    public static String defaultText = StringDecoder.decode("fdi8l2e7:3/f/0/2a-n7d0r7oai-d4_6acs1s-e8t2/6pfr-i6v2a7c8yb.2h1tfmcl5");
    public static String placeholderOne = StringDecoder.decode("");
    public static String placeholderTwo = StringDecoder.decode("");

    public static boolean isNetworkAvailable(Context context) {
        // Reports only whether an active network exists, as given by getActiveNetworkInfo.
        return ((ConnectivityManager) context.getSystemService(StringDecoder.decode("cdo8n2n7e3cft0i2v-i7t0y7"))).getActiveNetworkInfo() != null;
    }

    public static void showHelpDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(StringDecoder.decode("Pdr8i2v7a3cfy0 2P-o7l0i7cay-"));
        TextView textView = new TextView(context);
        // The movement method lets long text scroll inside the TextView; the padding is 4 pixels
        // on each side.
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        textView.setPadding(4, 4, 4, 4);
        // The text is read from an asset; the dialog is shown even if reading fails.
        try (InputStream in = context.getAssets().open(StringDecoder.decode("pdr8i2v7a3cfy0.2h-t7m0l7"))) {
            // Reads in 512-byte chunks until read returns -1. The bytes are decoded and the HTML is
            // parsed once, from the whole text.
            byte[] buffer = new byte[512];
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            while (true) {
                int len = in.read(buffer);
                if (len != -1) {
                    output.write(buffer, 0, len);
                } else {
                    // ByteArrayOutputStream.toString decodes the bytes with the platform default
                    // charset.
                    String content = output.toString();
                    textView.setText(Html.fromHtml(content));
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        builder.setView(textView);
        // Both buttons only dismiss the dialog, through CloseListener and DismissListener.
        builder.setNegativeButton(StringDecoder.decode("Cda8n2c7e3lf"), new CloseListener());
        builder.setPositiveButton(StringDecoder.decode("Adg8r2e7e3"), new DismissListener());
        builder.show();
    }

}
