/*
 * Checks how StoragePaths picks the save folder. The default is the app's directory string under
 * external storage or under Pictures. A custom folder can be read from default shared preferences,
 * and the probe isWritableDir vets it. setCustom uses commit so the value is written before the
 * next call reads it.
 */
package app.point.camera.qr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class StoragePathsTest {
    /**
     * The preference key of the custom folder, kept encoded and decoded at run time.
     */
    static final String CUSTOM_KEY = app.point.camera.utils.StringDecoder.decode("sda8v2e7_3ifm0a2g-e7_0d7iar-e4c6tco1r-y8_2c6ufs-t6o2m7");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    Context context = RuntimeEnvironment.getApplication();

    void setCustom(String path) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(CUSTOM_KEY, path).commit();
    }

    @Test
    public void defaultFolderIsTheDirectoryUnderStorage() {
        String directory = context.getString(skdgg.point.camera.R.string.directory);
        // Under the storage root the directory string is appended with no separator, while under
        // Pictures a separator is inserted. The last argument chooses between the two.
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath() + directory,
                StoragePaths.resolveSavePath(context, false, false, false));
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath()
                + File.separator + directory, StoragePaths.resolveSavePath(context, false, false, true));
        assertEquals(StoragePaths.resolveSavePath(context, false, false, false), StoragePaths.getDefaultStoragePath(context));
    }

    @Test
    public void customFolderNeedsToPassTheProbe() throws Exception {
        String directory = context.getString(skdgg.point.camera.R.string.directory);
        String fallback = Environment.getExternalStorageDirectory().getAbsolutePath() + directory;
        // The parent is a plain file, so the sub folder can never be created and the probe has to
        // fail.
        File custom = new File(folder.newFile("plain"), "sub");
        setCustom(custom.getPath());
        // Private storage takes the custom folder as it is; otherwise it must pass the probe.
        assertEquals(custom.getPath() + File.separator, StoragePaths.resolveSavePath(context, false, true, false));
        assertEquals(fallback, StoragePaths.resolveSavePath(context, false, false, false));
        // getDefaultStoragePath returns the stored folder without probing it, even though this one
        // cannot be written.
        assertEquals(custom.getPath() + File.separator, StoragePaths.getDefaultStoragePath(context));
    }

    @Test
    public void probeCreatesTheFolder() throws Exception {
        File dir = new File(folder.getRoot(), "new");
        // The probe's charset name is a hidden string, so its write fails and it answers false.
        assertFalse(StoragePaths.isWritableDir(dir.getPath() + File.separator));
        // The folder exists afterwards even though the probe answered false.
        assertTrue(dir.isDirectory());
    }
}
