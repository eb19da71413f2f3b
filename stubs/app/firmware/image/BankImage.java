// Part of the Realtek Bluetooth SDK stand-in (com.realsil is served by no registry): a sub-file of a pack
// opened as an image (header layout: see ImageStream), with the data and flag its bank entry holds and the
// sort order of that entry.
package app.firmware.image;

import java.io.IOException;
import java.io.InputStream;

import image.ImageFile;

public class BankImage extends ImageFile {

    public byte[] data;
    /** -1 until an image supplies one. */
    public int flag = -1;
    public int sort;

    public BankImage(InputStream input, int icType, int addressMode, long startAddr) throws IOException {
        super(input, icType, addressMode, startAddr);
    }

    /** Decodes the header read at opening again (ids, version), and keeps the raw header as data when none is set. */
    public void parseHeader() {
        if (header != null) {
            decodeHeader(header);
            if (data == null) {
                data = header.clone();
            }
            if (flag == -1) {
                flag = ctrlFlag;
            }
        }
    }
}
