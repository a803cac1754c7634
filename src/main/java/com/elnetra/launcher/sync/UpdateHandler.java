/*
 * Runs an update check: writeTo reports the installed package file (path, version code, MD5)
 * followed by data files marked by .sig companions, and readFrom parses the server's tagged object
 * array. A first reply record naming the same package path is broadcast locally as an upgrade
 * notice; later records become DownloadTasks collected in pending and handed to UpdateInstaller on
 * its executor. readFrom relies on appEntry having been filled by writeTo on the same instance,
 * and each completed parse records the check time.
 */
package com.elnetra.launcher.sync;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;

import com.elnetra.launcher.report.DownloadTask;
import com.elnetra.launcher.report.update.FileUpdate;
import com.elnetra.launcher.report.update.SyncPolicy;
import com.elnetra.launcher.report.update.UpdateInstaller;

import org.interlaken.common.device.HashUtils;
import org.interlaken.common.device.PackageUtils;
import org.interlaken.common.device.SharedPref;
import org.interlaken.common.device.SigFiles;
import org.interlaken.io.DataReader;
import org.interlaken.io.DataWriter;

/**
 * Handle BROWSER update task.
 */
final public class UpdateHandler implements Payload {

    /**
     * One report record serialized by toBytes as name, int size and MD5 bytes in that order; for
     * the package entry size holds the version code, not a byte count.
     */
    private static class FileEntry {
        public String name;
        public int size;
        public byte[] md5;

        public byte[] toBytes () throws IOException {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            DataWriter writer = new DataWriter(bos);
            writer.writeString(name);
            writer.writeInt(size);
            writer.writeBytes(md5);
            writer.close();
            return bos.toByteArray();
        }
    }

    private final Context context;
    private final boolean force;
    private final int tag;
    /**
     * Filled by collectEntries during writeTo and compared by readFrom against the first reply
     * record's name.
     */
    private final FileEntry appEntry = new FileEntry();
    /**
     * This same list instance is passed to UpdateInstaller once it holds at least one task.
     */
    private final LinkedList<DownloadTask> pending = new LinkedList<>();
    /**
     * Used to find .sig markers in the app's files directory.
     */
    private final FilenameFilter sigFilter = new FilenameFilter() {
        @Override
        public boolean accept(File dir, String filename) {
            return filename.endsWith(".sig");
        }
    };

    public UpdateHandler(Context context, boolean force, int tag) {
        this.context = context;
        this.force = force;
        this.tag = tag;
    }

    @Override
    public boolean isEnabled() {
        // Forced checks ignore SyncPolicy; otherwise the check runs only when it is not
        // restricted.
        return force || !SyncPolicy.isRestricted(context);
    }

    @Override
    public int getType() {
        return 101;
    }

    @Override
    public void writeTo(OutputStream os) throws IOException {
        DataWriter writer = new DataWriter(os);
        writer.writeInt(getType());
        // If collectEntries throws midway, entries added before the failure are still sent; with
        // none added an empty array goes out.
        ArrayList<byte[]> list = new ArrayList<>();
        try {
            collectEntries(list);
        } catch (Exception e) {
            // Ignore
        }
        writer.writeArray(list.toArray());
    }

    @Override
    public void readFrom(DataReader reader) throws IOException {
        // The reply is parsed by hand: a type byte that must be 8, a signed short count, then per
        // element a class tag byte followed by its value.
        int ret = reader.in.read();
        if (ret != 8) {
            throw new IOException(String.format("Invalid type %d, expected %d", ret,
                    8));
        }

        Object[] objs = null;
        // A zero or negative count leaves objs null, which skips all processing below but still
        // records the check time.
        short len = reader.in.readShort();
        if (len > 0) {
            objs = new Object[len];
            for (int i = 0; i < len; ++i) {
                int classTag = reader.in.read();
                switch (classTag) {
                    case 1: // byte
                        objs[i] = (byte)reader.in.read();
                        break;

                    case 2: // short
                        objs[i] = reader.in.readShort();
                        break;

                    case 3: // int
                        objs[i] = reader.in.readInt();
                        break;

                    case 4: // long
                        objs[i] = reader.in.readLong();
                        break;

                    case 5: // string
                        objs[i] = reader.readRawString();
                        break;

                    case 6: // byte array
                        objs[i] = reader.readRawBytes();
                        break;

                    case 7: // string array
                        // A non-positive count leaves this slot null.
                        short count = reader.in.readShort();
                        if (count > 0) {
                            String[] strings = new String[count];
                            for (short j = 0; j < count; ++j) {
                                strings[j] = reader.readRawString();
                            }
                            objs[i] = strings;
                        }
                        break;

                    // Throwing here exits readFrom, so nothing is queued or installed and the
                    // check time is not recorded.
                    default:
                        // Fatal error!!!
                        throw new IOException("Unsupported object type " + classTag);
                }
            }
        }

        if (objs != null && objs.length > 0) {
            try {
                // Only a byte-array first element is processed; any other type skips both the
                // notice and every data file.
                if (objs[0] instanceof byte[]) {
                    byte[] data = (byte[])objs[0];
                    DataReader newReader = new DataReader(new ByteArrayInputStream(data));

                    String name = newReader.readString();
                    // Must equal the package code path sent by writeTo; on a mismatch no broadcast
                    // is sent but data files are still processed.
                    if (appEntry.name.equals(name)) {
                        byte type = newReader.readByte();
                        if (isValidType(type)) {
                            // Fields are read in the fixed order the record carries them: url, APK
                            // MD5, size, merge MD5, then five strings.
                            String desc = newReader.readString();
                            byte[] apkMd5 = newReader.readBytes();
                            int apkSize = newReader.readInt();
                            byte[] mergeMd5 = newReader.readBytes();
                            String version = newReader.readString();
                            String description = newReader.readString();
                            String title = newReader.readString();
                            String dlgImg = newReader.readString();
                            String ntfImg = newReader.readString();

                            // Sent through LocalBroadcastManager, so only receivers registered in
                            // this process see it; tag lets the receiver match it to its request.
                            Intent intent = new Intent("com.elnetra.browser.action.CKUGR");
                            intent.putExtra("ex_up_type", type);
                            intent.putExtra("ex_up_url", desc);
                            intent.putExtra("ex_up_md5", apkMd5);
                            intent.putExtra("ex_up_size", apkSize);
                            intent.putExtra("ex_merge_md5", mergeMd5);
                            intent.putExtra("ex_up_version", version);
                            intent.putExtra("ex_up_description", description);
                            intent.putExtra("ex_up_title", title);
                            intent.putExtra("ex_up_dlg_img", dlgImg);
                            intent.putExtra("ex_up_ntf_img", ntfImg);
                            intent.putExtra("tag", tag);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        } else {
                            // Ack anyway
                            Intent intent = new Intent("com.elnetra.browser.action.CKUGR");
                            // Without bit 0 the broadcast still goes out with only type and tag,
                            // so the requester gets a reply for its tag either way.
                            intent.putExtra("ex_up_type", type);
                            intent.putExtra("tag", tag);
                            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                        }
                    }
                    newReader.close();

                    // Data files
                    if (objs.length > 1) {
                        for (int i = 1; i < objs.length; ++i) {
                            // Each later element is cast to byte[]; another type throws
                            // ClassCastException, caught below, which abandons this and all
                            // following entries.
                            data = (byte[])objs[i];
                            newReader = new DataReader(new ByteArrayInputStream(data));
                            name = newReader.readString();

                            // Only single path components are accepted: a name such as a/b fails
                            // because its File name is b, and . and .. are refused explicitly.
                            if (!TextUtils.isEmpty(name) && isPlainFileName(name)) {
                                byte type = newReader.readByte();
                                // Entries with flag 2 set are not downloaded here
                                if (isValidType(type) && (type & 2) == 0) {
                                    // Following the type, the record carries url, MD5, size, merge
                                    // MD5 and a version string; for example type 1 is queued, type
                                    // 3 is skipped by the flag test and type 2 fails validity.
                                    FileUpdate installer = new FileUpdate(context, name, type, newReader.readString());
                                    installer.md5 = newReader.readBytes();
                                    installer.size = newReader.readInt();
                                    installer.mergeMd5 = newReader.readBytes();
                                    // Version stays 0 when the string is missing or not numeric.
                                    installer.version = 0;
                                    try {
                                        installer.version = Integer.parseInt(newReader.readString());
                                    } catch (Exception e) {
                                        // Ignore
                                    }
                                    // Parent directories are created so the download can write
                                    // beside the target file.
                                    String parent = installer.file.getParent();
                                    if (parent != null) {
                                        new File(parent).mkdirs();
                                    }
                                    // Download to a temporary path next to the target file
                                    String path = installer.file.getAbsolutePath() + "_"
                                            + String.valueOf(System.currentTimeMillis() & 0xffffL);
                                    // The suffix keeps only the low 16 bits of the clock, so 74565
                                    // ms (0x12345) gives _9029 (0x2345); the task downloads the
                                    // url to that path with the installer attached.
                                    pending.add(new DownloadTask(installer.url, path, installer));
                                }
                                newReader.close();
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Ignore
            }
        }

        // Install all
        if (!pending.isEmpty()) {
            // Runs on the shared executor, so readFrom returns before downloads and installs
            // finish.
            UpdateInstaller.executor.submit(new UpdateInstaller(context, pending));
        }

        // Record the time of the last update check
        SharedPref.putLong(context, "l_c_up_t", System.currentTimeMillis());
    }

    /**
     * Fills the request list in order: the package entry, then asset .sig files whose asset is
     * larger than the disk copy, then remaining .sig-marked files in the files directory. If the
     * package entry cannot be serialized nothing else is added, and an exception from hashing the
     * package file propagates to writeTo.
     */
    private void collectEntries(ArrayList<byte[]> list) throws Exception {
        // Add self
        appEntry.name = context.getPackageCodePath();
        // The size slot carries the version code, which the server sees in place of a byte size.
        appEntry.size = PackageUtils.getVersionCode(context);
        appEntry.md5 = HashUtils.digestFile("MD5", new File(appEntry.name));
        byte[] data = null;
        try {
            data = appEntry.toBytes();
        } catch (IOException e) {
            // Ignore
        }
        if (data != null) {
            list.add(data);

            // Collect upgraded entries update from APK assets
            HashSet<String> localSigFiles = new HashSet<>();
            AssetManager assetMgr = context.getAssets();
            String[] files = null;
            try {
                files = assetMgr.list("");
            } catch (IOException e) {
                // Ignore
            }
            if (files != null) {
                for (String filename : files) {
                    if (filename.endsWith(".sig")) {
                        // Cut "xxxxx.sig" to "xxxxx"
                        String name = filename.substring(0, filename.length() - 4);
                        File targetedFile = context.getFileStreamPath(name);
                        int assetSize = SigFiles.getAssetSize(context, name);
                        int diskSize = SigFiles.getFileSize(targetedFile.getAbsolutePath(), false);
                        // Reported from assets only when the bundled copy is larger, e.g. asset
                        // 2048 against disk 1024; equal or smaller leaves the name to the
                        // files-directory pass.
                        if (assetSize > diskSize) {
                            localSigFiles.add(name);

                            InputStream in = null;
                            try {
                                FileEntry entry = new FileEntry();
                                entry.name = name;
                                entry.size = assetSize;
                                in = assetMgr.open(entry.name);
                                // The MD5 is taken over the asset stream, not the disk copy, since
                                // that is the version being offered.
                                entry.md5 = HashUtils.digestStream("MD5", in);
                                list.add(entry.toBytes());
                            } catch (Exception e) {
                                // Ignore
                            } finally {
                                // Closed in finally so a hashing failure still releases the asset
                                // stream.
                                if (in != null) {
                                    try {
                                        in.close();
                                    } catch (IOException e) {
                                        // Ignore
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Collect local file entries
            File[] sigFiles = context.getFilesDir().listFiles(sigFilter);
            // listFiles returns null when the directory is missing or unreadable, which skips this
            // pass.
            if (sigFiles != null) {
                for (File sigFile : sigFiles) {
                    String filename = sigFile.getName();
                    // Cut "xxxxx.sig" to "xxxxx"
                    String name = filename.substring(0, filename.length() - 4);
                    // Skips names already sent from the asset pass.
                    if (!localSigFiles.contains(name)) {
                        File file = new File(sigFile.getParentFile(), name);
                        try {
                            FileEntry entry = new FileEntry();
                            entry.name = name;
                            // Sent even when the data file is absent, in which case md5 stays null
                            // and only name and size go out.
                            entry.size = SigFiles.getFileSize(file.getAbsolutePath(), true);
                            if (file.isFile()) {
                                entry.md5 = HashUtils.digestFile("MD5", file);
                            }
                            list.add(entry.toBytes());
                        } catch (Exception e) {
                            // Ignore
                        }
                    }
                }
            }
        }
    }

    /**
     * Only bit 0 matters: 1, 3 and 5 are valid, 0 and 2 are not.
     */
    public static boolean isValidType(byte type) {
        return (type & 1) != 0;
    }

    /**
     * True only when the name has no directory part and is not a relative directory reference.
     */
    private static boolean isPlainFileName(String name) {
        return name.equals(new File(name).getName())
                && !".".equals(name) && !"..".equals(name);
    }
}
