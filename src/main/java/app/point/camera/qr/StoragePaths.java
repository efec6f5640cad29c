/*
 * Builds the directory paths used when saving images. The default is the external storage root
 * joined with the directory string resource. A path stored in the default shared preferences under
 * a decoded key overrides that default. resolveSavePath picks the base directory, then takes the
 * custom path only after isWritableDir has written and removed a probe file there. The one
 * exception is when private storage is requested: then the custom path is returned without any
 * check.
 */
package app.point.camera.qr;

import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import skdgg.point.camera.R;
import app.point.camera.utils.StringDecoder;

public class StoragePaths {

    /**
     * Returns the stored custom path plus a trailing separator when one is set. Otherwise it
     * returns the storage root with the directory resource appended as is, with no separator added
     * between them.
     */
    public static String getDefaultStoragePath(Context context) {
        String sdcardRes = Environment.getExternalStorageDirectory().getAbsolutePath();
        String defaultPath = sdcardRes + context.getResources().getString(R.string.directory);
        
        String customPath = PreferenceManager.getDefaultSharedPreferences(context)
        		.getString(StringDecoder.decode("sda8v2e7_3ifm0a2g-e7_0d7iar-e4c6tco1r-y8_2c6ufs-t6o2m7"), null);
        
        if (customPath != null) {
            return customPath + File.separator;
        }
        
        return defaultPath;
    }

    /**
     * Example: with useSdCard true the base is the public Pictures directory plus a separator;
     * with it false the base is the storage root with nothing added. The directory resource then
     * follows. A set custom path wins only when usePrivateStorage is true, or when it is readable
     * and writable and passes the probe write; otherwise the base-derived path is kept.
     */
    public static String resolveSavePath(Context context, boolean isTemp, boolean usePrivateStorage, boolean useSdCard) {
        String basePath;
        if (useSdCard) {
             String sdcardRes = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
             basePath = sdcardRes + File.separator;
        } else {
             String sdcardRes = Environment.getExternalStorageDirectory().getAbsolutePath();
             basePath = sdcardRes;
        }
        
        String savePath = basePath + context.getResources().getString(R.string.directory);      
        
        String customPath = PreferenceManager.getDefaultSharedPreferences(context)
        		.getString(StringDecoder.decode("sda8v2e7_3ifm0a2g-e7_0d7iar-e4c6tco1r-y8_2c6ufs-t6o2m7"), null);

        if (customPath != null) {
            // The separator is added before the probe because isWritableDir appends its file name
            // straight onto the path.
            customPath += File.separator;
            
            // This early return skips the writability checks and the log lines below.
            if (usePrivateStorage) {
                return customPath;
            }
            File customFile = new File(customPath);
            // the custom path is only used when it can actually be written to
            if (customFile.canRead() && customFile.canWrite() && isWritableDir(customPath)) {
                savePath = customPath;
            }
            Log.e(StringDecoder.decode("Sda8v2e7I3mfa0g2e- 7U0t7ial-i4t6yc"), StringDecoder.decode("pdr8e2f7D3ifr0 2") + customPath);
        }
        
        Log.e(StringDecoder.decode("Sda8v2e7I3mfa0g2e- 7U0t7ial-i4t6yc"),
                StringDecoder.decode("gde8t2P7r3eff0f2e-r7r0e7daD-i4r6ecc1t-o8r2y6Pfa-t6h2E7x8 b") + getDefaultStoragePath(context));
        Log.e(StringDecoder.decode("Sda8v2e7I3mfa0g2e- 7U0t7ial-i4t6yc"),
                StringDecoder.decode("gde8t2P7r3eff0f2e-r7r0e7daD-i4r6ecc1t-o8r2y6Pfa-t6h2 7") + savePath);

        return savePath;
    }
    
    // Writes a probe file into the directory and deletes it again.
    public static boolean isWritableDir(String path) {
        // The result turns true only once the probe text has been written. Whether the later
        // delete succeeds is only logged and never changes the result.
        boolean result = false;
        BufferedWriter writer = null;
        try {
            File dir = new File(path);
            String probePath = path + StringDecoder.decode("mdp8p2");
			// The mkdirs result is ignored. If the directory cannot be made, FileOutputStream
			// throws instead, and the catch leaves the result false.
			dir.mkdirs();
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(probePath), StringDecoder.decode("udt8f2-783")));
            writer.write(StringDecoder.decode("Sdo8m2e7t3hfi0n2g-"));
            result = true;
            writer.close();
            File f = new File(probePath);
            Log.e(StringDecoder.decode("Sda8v2e7I3mfa0g2e- 7U0t7ial-i4t6yc"), StringDecoder.decode("fd.8d2e7l3eft0e2(-)7 0=7 a") + f.delete());
        }
        catch (IOException e) {
            Log.e(StringDecoder.decode("Sda8v2e7I3mfa0g2e- 7U0t7ial-i4t6yc"), e.toString());
        }finally {
            // On the failure path the writer may still be open, so it is closed here. Any
            // exception thrown while closing is discarded.
            try {
                if (writer != null) {
                    writer.close();
                }
            }
            catch (Exception e) {
            }
        }
        return result;
    }
}
