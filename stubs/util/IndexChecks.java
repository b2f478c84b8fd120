// Stand-in for Guava's Preconditions index checks under the twin name util.IndexChecks (Guava is
// not on the class path): the same checks as app.ui2.Preconditions, plus the message helper.
package util;

public final class IndexChecks {
    private IndexChecks() {}

    public static String indexMessage(String desc, int index, int size) {
        return desc + " (" + index + ") must be in [0, " + size + "]";
    }

    public static int checkIndex(int index, int size) {
        return app.ui2.Preconditions.checkElement(index, size);
    }

    public static void checkRange(int start, int end, int size) {
        app.ui2.Preconditions.checkRange(start, end, size);
    }
}
