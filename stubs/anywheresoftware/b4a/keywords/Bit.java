// Stand-in for the B4A keywords class Bit, written for this project: integer bit operations.
package anywheresoftware.b4a.keywords;

public class Bit {
    public static int And(int a, int b) {
        return a & b;
    }

    public static int Or(int a, int b) {
        return a | b;
    }

    public static int ShiftLeft(int value, int shift) {
        return value << shift;
    }

    /** The remainder of a / b, with the sign of a. */
    public static int Mod(int a, int b) {
        return a % b;
    }
}
