// Stand-in for the B4A library class ByteConverter, written for this project: byte array copies and conversions (big-endian).
package anywheresoftware.b4a.agraham.byteconverter;

import java.nio.ByteBuffer;

public class ByteConverter {
    public void ArrayCopy(Object src, int srcOffset, Object dest, int destOffset, int count) {
        System.arraycopy(src, srcOffset, dest, destOffset, count);
    }

    /** Two upper-case hex digits a byte. */
    public String HexFromBytes(byte[] data) {
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) sb.append(String.format("%02X", b & 0xff));
        return sb.toString();
    }

    public byte[] HexToBytes(String hex) {
        byte[] r = new byte[hex.length() / 2];
        for (int i = 0; i < r.length; i++) r[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return r;
    }

    public byte[] IntsToBytes(int[] values) {
        ByteBuffer b = ByteBuffer.allocate(values.length * 4);
        b.asIntBuffer().put(values);
        return b.array();
    }

    public int[] IntsFromBytes(byte[] data) {
        int[] r = new int[data.length / 4];
        ByteBuffer.wrap(data).asIntBuffer().get(r);
        return r;
    }
}
