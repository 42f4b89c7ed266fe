/*
 * Serves files by name, either straight from the APK assets or from entries stored inside a main
 * OBB and an optional patch OBB. getProductionOBBs scans the expansion directory and pairs the
 * newest readable main OBB with a patch made for it. The constructor opens each OBB, copying it
 * from assets into the cache directory in OBB_IN_ASSETS mode, and merges their catalogs so that
 * patch entries replace main entries with the same name. It then builds a name-to-position index.
 * getInputStream uses that index to find the OBB slot and byte range for a name, and opens plain
 * assets for names not in the index.
 */
package com.solvadex.services;

import android.content.Context;
import android.os.Environment;

import com.solvadex.proto.Fileinfo;
import com.solvadex.util.WrappedInputStream;
import com.google.android.vending.expansion.downloader.Constants;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import net.jpountz.lz4.LZ4BlockInputStream;

public class AssetsWrapper {
    /**
     * Set only as the constructor's last step, so getInputStream refuses to serve until the
     * catalog and index are both in place.
     */
    private boolean isOk = false;

    /**
     * Merged catalog of every opened OBB; entries taken from a later slot carry that slot number
     * in usePatch.
     */
    private volatile Fileinfo.PackInfos inAssetsFileinfo = null;
    /**
     * Maps an original file name to its position in inAssetsFileinfo; patch-deleted entries are
     * left out, so those names fall back to plain assets.
     */
    public volatile HashMap<String, Integer> inAssetsIndex = new HashMap<String, Integer>();
    /**
     * One entry per obBinfos index, null where that OBB could not be opened, so a usePatch number
     * can be used directly as a list index.
     */
    ArrayList<ObbHelper.RAFstruct> RAFs = null;

    public ServiceConstants.MODE theMode;

    public AssetsWrapper(Context context, final ObbHelper.OBBinfo[] obBinfos, ServiceConstants.MODE mode) throws IOException {

        Fileinfo.PackInfos.Builder catalog = null;

        RAFs = openObbFiles(context, obBinfos, mode);

        // Slot 0 seeds the catalog unchanged. If slot 0 is null, the first opened later slot
        // starts an empty catalog (clearFinfo) and is then merged, so all of its entries get its
        // slot number rather than defaulting to 0.
        for(int i = 0; i < RAFs.size(); i++) {
            if(RAFs.get(i) == null) {
                continue;
            }

            Fileinfo.PackInfos catalogInfo = obBinfos[i].packInfos;

            if(i == 0) {
                catalog = catalogInfo.toBuilder();
            } else {
                if(catalog == null) {
                    catalog = catalogInfo.toBuilder().clearFinfo();
                }
                catalogMerge(catalog, catalogInfo, i);
            }
        }

        if(catalog == null) {
            throw new IOException("no obb files opened");
        }

        HashMap<String, Integer> index = new HashMap<String, Integer>();

        // A name is indexed at its merged position; if the catalog holds the same name twice, the
        // later position wins.
        for(int count = 0; count < catalog.getFinfoCount(); count++) {
            Fileinfo.PackInfo fileInfo = catalog.getFinfo(count);

            if(!fileInfo.getPatchDeleted()) {
                index.put(fileInfo.getOriginalFilename(), count);
            }
        }

        inAssetsFileinfo = catalog.build();
        inAssetsIndex = index;
        theMode = mode;
        isOk = true;
    }

    public static ObbHelper.OBBinfo[] getProductionOBBs(final Context cntx) throws IOException {
        final String fileNameEndsWith = cntx.getPackageName() + ".obb";

        final TreeMap<Integer, String> mainOBBs = new TreeMap<Integer, String>();
        final TreeMap<Integer, String> patchOBBs = new TreeMap<Integer, String>();

        // get upload OBB'S in directory
        new File(Environment.getExternalStorageDirectory(),
                 Constants.EXP_PATH + cntx.getPackageName())
                .list(new FilenameFilter() {
                    @Override
                    public boolean accept(File dir, String filename) {

                        if (filename.endsWith(fileNameEndsWith)) {     // obb file

                            // Reads the version between the first and second dot, e.g.
                            // "main.12.<package>.obb" gives 12; a non-numeric part throws
                            // NumberFormatException out of the scan.
                            int dot1 = filename.indexOf(".");
                            int dot2 = dot1 + 1 + filename.substring(dot1 + 1).indexOf(".");
                            int nameFileVersion = Integer.parseInt(filename.substring(dot1 + 1, dot2));

                            if(filename.startsWith("main")) {

                                mainOBBs.put(nameFileVersion, new File(dir, filename).toString());

                            } else if(filename.startsWith("patch")) {

                                patchOBBs.put(nameFileVersion, new File(dir, filename).toString());

                            }

                            // The listing result is discarded; the filter is used only to fill the
                            // two version maps. A missing directory leaves mainOBBs empty, so null
                            // is returned.
                            return true;
                        }

                        return false;
                    }
                });

        if(mainOBBs.size() < 1) {
            return null;
        }

        ObbHelper.OBBinfo mainObb = null;

        // Tries main OBBs from the highest version down and skips any whose archive will not open.
        // The first one that opens always returns inside this loop, so the final return is reached
        // only when every main OBB failed, and it then yields null.
        while(!mainOBBs.isEmpty()) {
            java.util.Map.Entry<Integer, String> mainEntry = mainOBBs.pollLastEntry();

            mainObb = new ObbHelper.OBBinfo(new File(mainEntry.getValue()));

            HandMaidTarArchive mainTar = new HandMaidTarArchive(mainObb.obbFile);
            if(!mainTar.openObbFileWithoutValidation()) {
                mainObb = null;
                continue;
            }

            mainObb.packInfos = mainTar.obbFileinfo;

            // A main archive reporting version 0 is compared as version 4 when matching patches.
            if(mainTar.obbVersion == 0) {
                mainTar.obbVersion = 4;
            }

            // Patches are tried in ascending version order; the first one that opens and names
            // this main version is paired, otherwise the main OBB is returned alone.
            Iterator<java.util.Map.Entry<Integer, String>> patchIterator = patchOBBs.entrySet().iterator();
            while(patchIterator.hasNext()) {
                java.util.Map.Entry<Integer, String> patchEntry = patchIterator.next();
                ObbHelper.OBBinfo patchObb = new ObbHelper.OBBinfo(new File(patchEntry.getValue()));

                HandMaidTarArchive patchTar = new HandMaidTarArchive(patchObb.obbFile);

                if( patchTar.openObbFileWithoutValidation() &&
                    patchTar.obbFileinfo.hasMainVersion() &&
                    patchTar.obbFileinfo.getMainVersion() == mainTar.obbVersion ) {

                    patchObb.packInfos = patchTar.obbFileinfo;

                    return new ObbHelper.OBBinfo[] {mainObb, patchObb};
                }
            }

            return new ObbHelper.OBBinfo[] {mainObb};
        }

        return (mainObb == null) ? null : new ObbHelper.OBBinfo[] {mainObb};
    }

    /**
     * Copies an asset under the same name into the cache directory in 1 KB chunks, deleting any
     * earlier copy first. Errors while closing the output are swallowed, but read or write errors
     * still propagate.
     */
    private File copyAssetsFileToCache(Context context, String fileName) throws IOException {

        InputStream is = context.getAssets().open(fileName);
        BufferedInputStream bis = new BufferedInputStream(is);
        FileOutputStream fos = null;
        File dir = context.getCacheDir();
        dir.mkdirs();

        File tmpFile = new File(dir, fileName);
        if(tmpFile.exists()) {
            tmpFile.delete();
        }

        try {
            fos = new FileOutputStream( tmpFile );

            byte[] buffer = new byte[1024];
            for(;;){
                int bufferLen = bis.read( buffer );
                if( bufferLen == -1 ) {
                    break;
                }
                fos.write(buffer, 0, bufferLen);
            }
        } finally {
            if(fos != null) {
                try {
                    fos.close();
                } catch(IOException i) {}
            }
            bis.close();
            is.close();
        }

        return tmpFile;
    }

    private Fileinfo.PackInfos readCatalog(File tmpFile, RandomAccessFile randomAccessFile) throws IOException {

        FileChannel channel = randomAccessFile.getChannel();
        // The trailer holds three big-endian ints: catalog length, catalog offset and an unused
        // value. With length 200 and offset 5000, the 200 bytes at 5000 are parsed as the catalog.
        channel.position(tmpFile.length() - 16); // работаем с последними 16 байтами

        ByteBuffer buf = ByteBuffer.allocate(16);
        channel.read(buf);
        ((Buffer) buf).rewind();

        int catalogLength = buf.getInt();
        int catalogPos = buf.getInt();
        buf.getInt();

        channel.position(catalogPos);
        ByteBuffer catalogBytes = ByteBuffer.allocate(catalogLength);
        channel.read(catalogBytes);

        return Fileinfo.PackInfos.parseFrom(catalogBytes.array());
    }

    /**
     * For each entry of otherCatalog, an entry with the same original name is replaced in place,
     * and an entry with a new name is appended. Either way it is tagged with usePatch = catNumber
     * so reads go to that slot's file. For example, "a.png" present in both main and patch 1 ends
     * up with usePatch 1.
     */
    private void catalogMerge(Fileinfo.PackInfos.Builder catalog, Fileinfo.PackInfos otherCatalog, int catNumber) {

        for(int i = 0; i < otherCatalog.getFinfoCount(); i++) {

            boolean found = false;

            for(int j = 0; j < catalog.getFinfoCount(); j++) {
                if(catalog.getFinfo(j).getOriginalFilename().equals(otherCatalog.getFinfo(i).getOriginalFilename())) {
                    catalog.setFinfo(j, otherCatalog.getFinfo(i).toBuilder().setUsePatch(catNumber));

                    found = true;
                    break;
                }
            }

            if(!found) {
                catalog.addFinfo(otherCatalog.getFinfo(i).toBuilder().setUsePatch(catNumber));
            }

        }

    }

    private ArrayList<ObbHelper.RAFstruct> openObbFiles(Context context, final ObbHelper.OBBinfo[] obBinfos, ServiceConstants.MODE mode) throws IOException {

        ArrayList<ObbHelper.RAFstruct> rafs = new ArrayList<ObbHelper.RAFstruct>();

        // -1 means the version was absent, so any real asset version compares as newer than a
        // missing cache entry.
        int inAssetsMainVer = -1;
        int inAssetsPatchVer = -1;
        int inCacheMainVer = -1;
        int inCachePatchVer = -1;
        boolean inAssetsHasPatch = false;
        boolean inCacheHasPatch = false;
        boolean cachePropsStale = false;

        if (ServiceConstants.MODE.OBB_IN_ASSETS == mode) {

            Properties inAssetsProp = new Properties();
            inAssetsProp.load(new InputStreamReader(context.getAssets().open("obb.properties"), "UTF8"));

            inAssetsMainVer = Integer.parseInt(inAssetsProp.getProperty("mainVersion", "-1"));
            inAssetsHasPatch = Boolean.parseBoolean(inAssetsProp.getProperty("hasPatch", "false"));
            inAssetsPatchVer = Integer.parseInt(inAssetsProp.getProperty("patchVersion", "-1"));

            Properties inCacheProp = new Properties();
            File inCachePropFile = new File(context.getCacheDir(), "obb.properties");

            if (inCachePropFile.exists()) {
                inCacheProp.load(new InputStreamReader(new FileInputStream(inCachePropFile), "UTF8"));

                inCacheMainVer = Integer.parseInt(inCacheProp.getProperty("mainVersion", "-1"));
                inCacheHasPatch = Boolean.parseBoolean(inCacheProp.getProperty("hasPatch", "false"));
                inCachePatchVer = Integer.parseInt(inCacheProp.getProperty("patchVersion", "-1"));
            }

            // A mismatch in any of the three fields marks the cached obb.properties for rewriting
            // once every slot has opened.
            if ((inAssetsMainVer != inCacheMainVer) || (inAssetsPatchVer != inCachePatchVer) || (inAssetsHasPatch != inCacheHasPatch)) {
                cachePropsStale = true;
            }
        }

        for(int i = 0; i < obBinfos.length; i++) {
            File tmpFile;
            try {
                tmpFile = null;

                switch(mode) {
                    case OBB_IN_ASSETS:

                        if(i == 0) {
                            // The main OBB is copied again only when the assets carry a newer main
                            // version than the cache last recorded; otherwise the cached copy from
                            // an earlier run is reused.
                            if(inAssetsMainVer > inCacheMainVer) {          // дистрибутив перезаписывает прошлое кэш-содержимое
                                tmpFile = copyAssetsFileToCache(context, obBinfos[i].obbFile.toString());
                            } else {                                        // берём кэш
                                tmpFile = new File(context.getCacheDir(), obBinfos[i].obbFile.toString());
                            }
                        } else {    // это патч

                            if(!inAssetsHasPatch) {
                                // Caught by the outer catch below, which leaves this patch slot
                                // null.
                                throw new Exception("inAssets Has No Patch");
                            }

                            if(inAssetsPatchVer > inCachePatchVer) {        // дистрибутив перезаписывает прошлое кэш-содержимое
                                tmpFile = copyAssetsFileToCache(context, obBinfos[i].obbFile.toString());
                            } else {                                        // берём кэш

                                tmpFile = new File(context.getCacheDir(), obBinfos[i].obbFile.toString());

                                if (!inAssetsHasPatch) {
                                    try {
                                        if (tmpFile.exists()) {
                                            tmpFile.delete();
                                        }
                                    } catch(Exception e) {
                                        rafs.add(null);
                                        continue;
                                    }
                                }
                            }
                        }

                        // The catalog is read from the copied file itself; an unreadable catalog
                        // also leaves the slot null instead of failing the whole constructor.
                        RandomAccessFile randomAccessFile = new RandomAccessFile(tmpFile, "r");

                        try {
                            obBinfos[i].packInfos = readCatalog(tmpFile, randomAccessFile);
                        } catch (Exception e) {
                            rafs.add(null);
                            continue;
                        }

                        break;
                    case OBB_IN_DIR:
                        // In directory mode the file is used in place, and packInfos must already
                        // have been filled by the caller, as getProductionOBBs does.
                        tmpFile = obBinfos[i].obbFile;
                        break;
                    default:
                        break;
                }

            } catch(Exception e) {      // if can't find catalog keep its slot empty
                rafs.add(null);
                continue;
            }

            ObbHelper.RAFstruct rafStruct = new ObbHelper.RAFstruct(tmpFile);

            rafs.add(rafStruct);
        }

        // Properties are not updated if any slot failed. The cache then keeps the old versions, so
        // the next run compares again and copies the OBB once more.
        if (cachePropsStale && !rafs.contains(null)) {
            copyAssetsFileToCache(context, "obb.properties");
        }

        return rafs;
    }

    public boolean isFileWrapped(String fileName) {
        return inAssetsIndex.containsKey(fileName);
    }

    private InputStream openAssetsFile( Context context, String filename ) throws IOException {
        return context.getAssets().open(filename);
    }

    /**
     * Synchronized, and each call opens its own RandomAccessFile, so returned streams do not share
     * a file position.
     */
    public synchronized InputStream getInputStream( Context context, String fileName ) throws IOException {
        if( !isOk ) throw new RuntimeException( "encoded lengths not loaded" );

        InputStream stream;

        if(!isFileWrapped(fileName)) {
            stream = openAssetsFile(context, fileName);
        } else {
            Fileinfo.PackInfo assetFileInfo = inAssetsFileinfo.getFinfo(inAssetsIndex.get(fileName));

            // Entries with no usePatch come from slot 0, the main OBB.
            int rafNumber = 0;

            if(assetFileInfo.hasUsePatch()) {
                rafNumber = assetFileInfo.getUsePatch();
            }

            RandomAccessFile randomAccessFile = new RandomAccessFile(RAFs.get(rafNumber).tmpFile, "r");
            FileChannel channel = randomAccessFile.getChannel();
            // The wrapper is given the entry's start offset and stored length inside the OBB file.
            InputStream inputStream = new WrappedInputStream(randomAccessFile, channel, assetFileInfo.getObbFilePos(), assetFileInfo.getObbFileLen());

            // Packed entries are LZ4 block streams; the decompressed stream is wrapped with the
            // entry's original length, while unpacked entries are read as stored.
            if(assetFileInfo.getIsPacked()) {
                stream = new BufferedInputStream(new WrappedInputStream(new LZ4BlockInputStream(inputStream), assetFileInfo.getOriginalFileLength()));
            } else {    // not packed
                stream = new BufferedInputStream(inputStream);
            }
        }

        return stream;
    }
}
