/* Stand-in for the native sl.box box-code decoder (a native library, not in the tree): decodes camera frames with zxing. */
package sl.box;

/**
 * Reads the code printed on an ear-tag box or batch label in a camera preview frame.
 */
public class Decode {

    /** The record for "nothing decoded": image version 0, image type 0. */
    private static final String NOT_FOUND = "0,0";

    /**
     * Same frame and crop arguments as {@link sl.bar.Decode#GetYUVNumber}. Returns the code's text,
     * which callers read as the comma-separated record "version,type,..." (type 1 = ear-tag batch,
     * 2 = box), or {@link #NOT_FOUND} when no code is found or the text is too short to be such a
     * record.
     */
    public static String GetBoxCode(byte[] data, int dataWidth, int dataHeight, int left, int top, int width, int height) {
        String text = sl.bar.Decode.GetYUVNumber(data, dataWidth, dataHeight, left, top, width, height);
        return text.length() < 3 ? NOT_FOUND : text;
    }
}
