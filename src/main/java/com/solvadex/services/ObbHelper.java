/*
 * OBBinfo holds a file and its Fileinfo.PackInfos, which stays null until set; RAFstruct holds one
 * temporary file.
 */
package com.solvadex.services;

import com.solvadex.proto.Fileinfo;
import java.io.File;

public class ObbHelper {
    public static class OBBinfo {
        public File obbFile;
        public Fileinfo.PackInfos packInfos;
        public OBBinfo(File f) { obbFile = f; }
    }
    public static class RAFstruct {
        public File tmpFile;
        public RAFstruct(File f) { tmpFile = f; }
    }
}
