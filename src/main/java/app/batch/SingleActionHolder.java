package app.batch;

/**
 * A single e1.e_2 value built at class load from a fixed integer and
 * BatchEditContent2.iconContent (the one field OverflowMenuActions does not take).
 */
public abstract class SingleActionHolder {
    public static final e1.e_2 action;

    static {
        action = new e1.e_2(1808303100, BatchEditContent2.INSTANCE.getIconContent(), false);
    }
}
