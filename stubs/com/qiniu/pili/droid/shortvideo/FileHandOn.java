// Stand-in for the Qiniu short video SDK (com.qiniu.pili.droid.shortvideo), which needs a camera
// and a GL renderer: copies a file for the transcoder, trimmer and editor, which hand their input on
// unchanged (not a Qiniu class).
package com.qiniu.pili.droid.shortvideo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

final class FileHandOn {
    private FileHandOn() {
    }

    static void copy(String src, String dst, PLVideoSaveListener listener) {
        File in = new File(src);
        File out = new File(dst);
        if (!in.isFile()) {
            listener.onSaveVideoFailed(-1);
            return;
        }
        try {
            if (!in.getCanonicalPath().equals(out.getCanonicalPath())) {
                if (out.getParentFile() != null) {
                    out.getParentFile().mkdirs();
                }
                try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = is.read(buffer)) != -1) {
                        os.write(buffer, 0, read);
                    }
                }
            }
        } catch (IOException e) {
            listener.onSaveVideoFailed(-1);
            return;
        }
        listener.onProgressUpdate(1f);
        listener.onSaveVideoSuccess(out.getAbsolutePath());
    }
}
