/*
 * Build step, stand-in for the release tooling that made the game's expansion file (OBB).
 * Packs every file of an assets directory into main.<version>.<package>.obb with the
 * game's own HandMaidTarArchive and writes obb.properties beside it, so that
 * AssetsWrapper (mode OBB_IN_ASSETS) finds its catalogue.
 * Arguments: assets directory, package name, main version.
 */
package com.solvadex.stubs.build;

import com.solvadex.proto.Fileinfo;
import com.solvadex.services.HandMaidTarArchive;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ObbPacker {

    public static void main(String[] args) throws IOException {
        File assets = new File(args[0]);
        String obbName = "main." + args[2] + "." + args[1] + ".obb";
        int version = Integer.parseInt(args[2]);

        List<String> names = new ArrayList<String>();
        collect(assets, "", names);
        names.remove("obb.properties");
        names.remove(obbName);
        Collections.sort(names);

        Fileinfo.PackInfos.Builder catalog = Fileinfo.PackInfos.newBuilder().setVersion(version);
        for (String name : names) {
            catalog.addFinfo(Fileinfo.PackInfo.newBuilder()
                    .setOriginalFilename(name)
                    .setPackedFileName(name)
                    .setOriginalFileLength((int) new File(assets, name).length())
                    .setIsPacked(false)
                    .setVersion(version));
        }

        HandMaidTarArchive archive = new HandMaidTarArchive(null);
        archive.setAlienCatalogue(catalog.build());
        File obb = new File(assets, obbName);
        obb.delete();
        PrintStream out = System.out;
        System.setOut(new PrintStream(OutputStream.nullOutputStream()));
        try {
            archive.makeObbWithFileList(assets.getPath(), obb, null, false);
        } finally {
            System.setOut(out);
        }

        OutputStream props = new FileOutputStream(new File(assets, "obb.properties"));
        props.write(("mainVersion=" + version + "\nhasPatch=false\n").getBytes(StandardCharsets.UTF_8));
        props.close();
        System.out.println("OBB " + obb + ": " + names.size() + " files");
    }

    private static void collect(File dir, String prefix, List<String> names) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, prefix + f.getName() + "/", names);
            } else {
                names.add(prefix + f.getName());
            }
        }
    }
}
