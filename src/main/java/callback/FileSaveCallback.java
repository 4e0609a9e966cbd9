/*
 * ImageSaver.saveBitmap ends by calling exactly one of these three methods for each save.
 */
package callback;

import java.io.File;
import java.io.IOException;

/**
 * Outcome of saving a picture to a file.
 */
public interface FileSaveCallback {

    void onSuccess(File file);

    void onCreateDirFailed();

    void onIOFailed(IOException e);
}
