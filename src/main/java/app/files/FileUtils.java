/*
 * Copies, moves and renames files and folders on device storage, then starts a media scan of the
 * destination folder that ends in a ConfirmCallback. copyWithScan, moveWithScan and renameWithScan
 * each check first that the source exists and that isWritableDir accepts it. When the plain name
 * is taken, copy and move pick a numbered name with uniqueFileName. moveWithScan uses
 * storageVolumeOf labels to limit moves across volumes. When a directory rename fails, it rebuilds
 * the tree with moveChildren.
 */
package app.files;

import a9.j_2;

import callback.ConfirmCallback;
import app.common.CommonExtensions;
import app.dialog.ActionDispatcher;
import kotlin.text.StringsKt;
import kotlin.text.Regex;
import app.walker.FileSystemError;
import app.walker.FileWalker;
import app.walker.WalkDirection;
import app.walker.WalkException;
import app.walker.WalkOptions;
import app.walker.WalkResult;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.mivovex.android.rocketbrowser.ui.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.regex.Pattern;

import y4.h0_2;

public abstract class FileUtils {
    /**
     * Matches a whole name ending in a space, a number in parentheses and an extension, e.g.
     * "photo (2).jpg".
     */
    public static final Regex DUPLICATE_FILE_EXT = new Regex("(.*?) \\(\\d+\\)\\.[a-zA-Z0-9]+");
    /**
     * The same without an extension, e.g. "notes (2)".
     */
    public static final Regex DUPLICATE_FILE = new Regex("(.*?) \\(\\d+\\)");
    /**
     * The inner Regex's text is spliced in, giving "/storage/[A-Z0-9]{4}-[A-Z0-9]{4}(.*?)".
     * matches() needs the whole path, e.g. "/storage/1A2B-3C4D/Music", and lowercase volume ids
     * fail.
     */
    public static final Regex SD_CARD_PATH = new Regex("/storage/" + new Regex("[A-Z0-9]{4}-[A-Z0-9]{4}") + "(.*?)");

    /**
     * Returns str unchanged when file has no child of that name. Otherwise it looks for numbered
     * copies and returns the next number. With none found, num stays null and the suffix is "
     * (1)". With copies numbered 1 and 3, it is " (4)". A number that fails to parse counts as 0.
     */
    public static final String uniqueFileName(File file, String str) {
        String substringBeforeLast;
        if (resolveChild(file, str).exists()) {
            String substringAfter = "";
            // Only a name ending in a dot plus letters or digits is split into stem and extension.
            // "README" keeps the whole name as its stem and an empty extension.
            if (Pattern.compile("(.*?)\\.[a-zA-Z0-9]+").matcher(str).matches()) {
                substringBeforeLast = j_2.G0(str, '.');
            } else {
                substringBeforeLast = str;
            }
            if (Pattern.compile("(.*?)\\.[a-zA-Z0-9]+").matcher(str).matches()) {
                substringAfter = j_2.E0(str, '.', "");
            }
            String concat = substringBeforeLast.concat(" (");
            // File.list gives null when file is not a readable directory. That case counts as an
            // empty folder, so no copies are found.
            String[] list = file.list();
            if (list == null) {
                list = new String[0];
            }
            ArrayList arrayList = new ArrayList();
            for (String str2 : list) {
                // A candidate must pass the j_2.A0 check against the stem plus " (", and must
                // match one of the two duplicate patterns.
                if (j_2.A0(str2, concat, false) && (DUPLICATE_FILE_EXT.matches(str2) || DUPLICATE_FILE.matches(str2))) {
                    arrayList.add(str2);
                }
            }
            // The first candidate seeds the maximum, and the loop keeps the largest number among
            // the rest.
            Iterator it = arrayList.iterator();
            Integer num = null;
            if (it.hasNext()) {
                Object next = it.next();
                Integer parseIntOrNull = StringsKt.toIntOrNull(j_2.F0(j_2.E0((String) next, '(', ""), ')', ""));
                int intValue = parseIntOrNull != null ? parseIntOrNull.intValue() : 0;
                while (it.hasNext()) {
                    Object next2 = it.next();
                    Integer parseIntOrNull2 = StringsKt.toIntOrNull(j_2.F0(j_2.E0((String) next2, '(', ""), ')', ""));
                    int intValue2 = parseIntOrNull2 != null ? parseIntOrNull2.intValue() : 0;
                    if (intValue < intValue2) {
                        intValue = intValue2;
                    }
                }
                num = Integer.valueOf(intValue);
            }
            String candidate = substringBeforeLast + " (" + ((num != null ? num.intValue() : 0) + 1) + ")." + substringAfter;
            // Drop trailing dots, left over when the name has no extension
            int end = candidate.length();
            while (end > 0 && candidate.charAt(end - 1) == '.') {
                end--;
            }
            return candidate.substring(0, end);
        }
        return str;
    }

    public static final File resolveChild(File file, String str) {
        return new File(file, str);
    }

    /**
     * Copies file into directory file2 and reports success. mkdirs runs before the destination
     * check, so a missing destination is created first. The method returns false early if file2
     * still isn't a directory that isWritableDir accepts.
     */
    public static final boolean copyWithScan(File file, Context context, File file2, ConfirmCallback confirmCallback) throws IOException {
        if (!file.exists() || !isWritableDir(context, file)) {
            return false;
        }
        file2.mkdirs();
        if (!file2.isDirectory() || !isWritableDir(context, file2)) {
            return false;
        }
        File resolveChild = resolveChild(file2, file.getName());
        // An existing target is never overwritten. The copy goes to a numbered name instead, such
        // as "a (1).txt".
        if (resolveChild.exists()) {
            resolveChild = resolveChild(file2, uniqueFileName(file2, file.getName()));
        }
        boolean copy;
        if (file.isDirectory()) {
            ActionDispatcher actionDispatcher = new ActionDispatcher(file, 4);
            copy = false;
            if (!file.exists()) {
                copy = actionDispatcher.invoke(file, new FileSystemError(file, "The source file doesn't exist.", 2)) != WalkResult.TERMINATE;
            } else {
                try {
                    // TOP_DOWN order yields each directory before its contents, so mkdirs creates
                    // parents before files are copied into them. Depth is unbounded through
                    // Integer.MAX_VALUE.
                    WalkOptions walkOptions = new WalkOptions(file, WalkDirection.TOP_DOWN, null, null, new ActionDispatcher(actionDispatcher, 5), Integer.MAX_VALUE);
                    FileWalker fileWalker = new FileWalker(walkOptions);
                    copy = true;
                    while (fileWalker.hasNext()) {
                        File file3 = (File) fileWalker.next();
                        if (file3.exists()) {
                            String relativePathOf = CommonExtensions.relativePathOf(file3, file);
                            File file4 = new File(resolveChild, relativePathOf);
                            // A clash counts only when the existing destination is not a directory
                            // meeting a directory, so existing folders are merged into. A clash is
                            // reported to actionDispatcher, and only a TERMINATE answer stops the
                            // walk with false.
                            if (file4.exists() && (!file3.isDirectory() || !file4.isDirectory())) {
                                if (actionDispatcher.invoke(file4, new FileSystemError(file3, file4, "The destination file already exists.", 1)) == WalkResult.TERMINATE) {
                                    copy = false;
                                    break;
                                }
                            } else if (file3.isDirectory()) {
                                file4.mkdirs();
                            } else {
                                CommonExtensions.copyTo(file3, file4, false, 4);
                                // After each file copy the two lengths are compared. A mismatch is
                                // reported, and the walk goes on unless the answer is TERMINATE.
                                if (file4.length() != file3.length() && actionDispatcher.invoke(file3, new IOException("Source file wasn't copied completely, length of destination file differs.")) == WalkResult.TERMINATE) {
                                    copy = false;
                                    break;
                                }
                            }
                        } else if (actionDispatcher.invoke(file3, new FileSystemError(file3, "The source file doesn't exist.", 2)) == WalkResult.TERMINATE) {
                            copy = false;
                            break;
                        }
                    }
                } catch (WalkException unused) {
                    copy = false;
                }
            }
        } else {
            try {
                // For a single file, the outcome is logged under "FileExt". Any exception is
                // caught and turned into false, not rethrown.
                CommonExtensions.copyTo(file, resolveChild, false, 6);
                copy = true;
                Log.d("FileExt", "file copy " + file.getPath() + " to " + resolveChild.getPath() + " success");
            } catch (Exception e) {
                copy = false;
                Log.e("FileExt", "file copy " + file.getPath() + " to " + resolveChild.getPath() + " failed", e);
            }
        }
        // The scan of file2 is started whether or not the copy succeeded.
        new SingleMediaScanner(context, file2, confirmCallback);
        return copy;
    }

    /**
     * Labels the volume that holds file. It tests, in this order, the external storage root, the
     * app data directory, "/storage/sdcard" and SD_CARD_PATH, and the first test that passes
     * decides. A path matching none gives "". moveWithScan compares these labels to decide whether
     * a move is allowed.
     */
    public static final String storageVolumeOf(Context context, File file) {
        String path = file.getPath();
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        if (j_2.A0(path, absolutePath, false)) {
            return "primary";
        }
        String path2 = file.getPath();
        String path3 = context.getDataDir().getPath();
        if (j_2.A0(path2, path3, false)) {
            return "data";
        }
        String path4 = file.getPath();
        if (j_2.A0(path4, "/storage/sdcard", false)) {
            return "sdcard";
        }
        String path5 = file.getPath();
        if (!SD_CARD_PATH.matches(path5)) {
            return "";
        }
        String path6 = file.getPath();
        return j_2.F0(j_2.D0(path6, "/storage/", ""), '/', j_2.D0(path6, "/storage/", ""));
    }

    /**
     * An unwritable path is rejected, and a writable plain file is accepted at once. For
     * directories, the rules below depend on the API level.
     */
    public static final boolean isWritableDir(Context context, File file) {
        boolean z;
        if (!file.canWrite()) {
            return false;
        }
        if (file.isFile()) {
            return true;
        }
        // Above API 29, a path that isExternalStorageManager covers is accepted with no further
        // checks.
        if (Build.VERSION.SDK_INT <= 29 || !Environment.isExternalStorageManager(file)) {
            // Below API 29, a path that passes the j_2.A0 check against the storage root is
            // accepted when both storage permissions are granted (0 means granted). On API 29
            // neither shortcut applies, so only the app-owned list below can accept a path.
            if (Build.VERSION.SDK_INT >= 29 || !j_2.A0(file.getPath(), Environment.getExternalStorageDirectory().getAbsolutePath(), false) || ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0 || ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                // Gathers the app data dir, the OBB dirs and the parent of each external files
                // dir. The set drops duplicates.
                LinkedHashSet linkedHashSet = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(1));
                CommonExtensions.addAll(linkedHashSet, new File[]{context.getDataDir()});
                File[] obbDirs = ContextCompat.getObbDirs(context);
                linkedHashSet.addAll(CommonExtensions.toList(obbDirs));
                File[] externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null);
                ArrayList arrayList = new ArrayList();
                // getExternalFilesDirs may hold null for an unavailable volume. Null entries, and
                // entries without a parent, are skipped.
                for (final File file2 : externalFilesDirs) {
                    File parentFile = file2 != null ? file2.getParentFile() : null;
                    if (parentFile != null) {
                        arrayList.add(parentFile);
                    }
                }
                linkedHashSet.addAll(arrayList);
                z = false;
                if (!linkedHashSet.isEmpty()) {
                    Iterator it = linkedHashSet.iterator();
                    while (it.hasNext()) {
                        if (j_2.A0(file.getPath(), ((File) it.next()).getPath(), false)) {
                            z = true;
                            break;
                        }
                    }
                }
                if (!z) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Moves file into directory file2 and returns the new File, or null on any failure. The source
     * and destination checks are the same as in copyWithScan.
     */
    public static final File moveWithScan(File file, Context context, File file2, ConfirmCallback confirmCallback) {
        if (!file.exists() || !isWritableDir(context, file)) {
            return null;
        }
        file2.mkdirs();
        if (!file2.isDirectory() || !isWritableDir(context, file2)) {
            return null;
        }
        String name = file.getName();
        File resolveChild = resolveChild(file2, name);
        // When h0_2.a holds for the source's parent and file2's path, only a plain renameTo under
        // the same name is tried. There is no volume check and no numbered name on this branch.
        if (h0_2.a(file.getParent(), file2.getPath())) {
            if (file.renameTo(resolveChild)) {
                new SingleMediaScanner(context, file2, confirmCallback);
                return resolveChild;
            }
            return null;
        }
        String storageVolumeOf = storageVolumeOf(context, file);
        String storageVolumeOf2 = storageVolumeOf(context, file2);
        // Moving is only allowed within one volume, or between primary storage and app data
        if (!(h0_2.a(storageVolumeOf, storageVolumeOf2) || ((h0_2.a(storageVolumeOf, "primary") || h0_2.a(storageVolumeOf, "data")) && (h0_2.a(storageVolumeOf2, "primary") || h0_2.a(storageVolumeOf2, "data"))))) {
            return null;
        }
        // A taken name is replaced by a numbered one from uniqueFileName, as in copying.
        if (resolveChild.exists()) {
            resolveChild = resolveChild(file2, uniqueFileName(file2, name));
        }
        if (file.renameTo(resolveChild)) {
            new SingleMediaScanner(context, file2, confirmCallback);
            return resolveChild;
        } else if (file.isDirectory()) {
            resolveChild.mkdirs();
            String path = file.getPath();
            String path2 = resolveChild.getPath();
            moveChildren(file, path, path2);
            CommonExtensions.deleteRecursively(file);
            new SingleMediaScanner(context, file2, confirmCallback);
            String[] list;
            // The result counts as moved only if the target is neither an empty file nor an empty
            // or unlistable directory. Otherwise null is returned, after the scan has started.
            if (!((resolveChild.isFile() && resolveChild.length() == 0) || (resolveChild.isDirectory() && ((list = resolveChild.list()) == null || list.length == 0)))) {
                return resolveChild;
            }
        }
        return null;
    }

    /**
     * Renames file within its own folder to str. Unlike copy and move, a taken name gets no
     * numbered version; the method returns false instead.
     */
    public static final boolean renameWithScan(File file, BaseActivity baseActivity, String str, ConfirmCallback confirmCallback) {
        if (!file.exists() || !isWritableDir(baseActivity, file)) {
            return false;
        }
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return false;
        }
        File resolveChild = resolveChild(parentFile, str);
        if (resolveChild.exists()) {
            return false;
        }
        boolean renameTo = file.renameTo(resolveChild);
        // A File object keeps its old path after renameTo, so this parent is still the folder that
        // holds the entry. That folder is scanned whether or not the rename worked.
        File parentFile2 = file.getParentFile();
        if (parentFile2 != null) {
            new SingleMediaScanner(baseActivity, parentFile2, confirmCallback);
        }
        return renameTo;
    }

    /**
     * Re-roots every entry under str2, using the path that j_2.D0 leaves after applying str. The
     * recursion passes the same str and str2, so nested entries stay placed relative to the
     * top-level root, not to their own folder.
     */
    public static final void moveChildren(File file, String str, String str2) {
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                String path = file2.getPath();
                String relative = j_2.D0(path, str, path);
                // Strip leading and trailing slashes
                int start = 0;
                int end = relative.length();
                while (start < end && relative.charAt(start) == '/') {
                    start++;
                }
                while (end > start && relative.charAt(end - 1) == '/') {
                    end--;
                }
                File file3 = new File(str2, relative.substring(start, end));
                // Files are moved by renameTo, and its result is not checked. Directories are
                // created at the target and then descended into.
                if (file2.isFile()) {
                    file2.renameTo(file3);
                } else {
                    file3.mkdirs();
                    moveChildren(file2, str, str2);
                }
            }
        }
    }
}
