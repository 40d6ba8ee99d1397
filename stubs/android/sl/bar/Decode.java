/* Stand-in for the native sl.bar ear-tag decoder (a native library, not in the tree): decodes camera frames with zxing. */
package sl.bar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads the barcode in a camera preview frame.
 */
public class Decode {

    /**
     * Decodes the code inside the crop rectangle (left, top, width, height) of a YUV (NV21)
     * preview frame of dataWidth x dataHeight pixels. A crop that does not fit in the frame falls
     * back to the whole frame. Returns the code's text, or "" when no code is found.
     */
    public static String GetYUVNumber(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        if (left < 0 || top < 0 || width <= 0 || height <= 0 || left + width > dataWidth || top + height > dataHeight) {
            left = 0;
            top = 0;
            width = dataWidth;
            height = dataHeight;
        }
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, left, top, width, height, false);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
        } catch (NotFoundException e) {
            return "";
        }
    }
}
