// Stand-in for an R8 outlined string helper (textutil.Texts.append(text, number)): text followed by the number.
package textutil;

public final class Texts {
    private Texts() {}

    public static String append(String text, int number) {
        return text + number;
    }
}
