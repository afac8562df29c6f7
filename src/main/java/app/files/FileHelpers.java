/*
 * Looks up a file's MIME type from its extension, and lists a folder's entries, optionally through
 * all subfolders.
 */
package app.files;

import android.webkit.MimeTypeMap;

import app.search.callbacks.DateFormatProvider;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Locale;

import y4.h0_2;

public abstract class FileHelpers {
    public static final int NONE = 0;

    static {
        // Runs once, when the class is first loaded, and passes a new DateFormatProvider to
        // h0_2.Y.
        h0_2.Y(new DateFormatProvider(0));
    }

    /**
     * Directories and unknown extensions both give "". The extension is lowercased with
     * Locale.ROOT, so "IMG.JPG" is looked up as "jpg".
     */
    public static String getMimeType(File file) {
        if (file.isDirectory()) {
            return "";
        }
        String fileExtensionFromUrl = MimeTypeMap.getFileExtensionFromUrl(file.toString());
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtensionFromUrl.toLowerCase(Locale.ROOT));
        return mimeTypeFromExtension == null ? "" : mimeTypeFromExtension;
    }

    /**
     * Entries come in pre-order, each added before its own contents. The filter applies at every
     * level, so a folder it rejects is never descended. A missing or unlistable folder gives an
     * empty list. z only decides whether to recurse at all, and nested calls always pass true.
     */
    public static ArrayList listFilesRecursive(File file, FileFilter fileFilter, boolean z) {
        ArrayList arrayList = new ArrayList();
        if (!file.exists()) {
            return arrayList;
        }
        File[] listFiles = file.listFiles(fileFilter);
        if (listFiles == null || listFiles.length == 0) {
            return arrayList;
        }
        for (File file2 : listFiles) {
            arrayList.add(file2);
            if (file2.isDirectory() && z) {
                arrayList.addAll(listFilesRecursive(file2, fileFilter, true));
            }
        }
        return arrayList;
    }
}
