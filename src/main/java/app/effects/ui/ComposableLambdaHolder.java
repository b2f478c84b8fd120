/*
 * Holds three static e_2 instances, each created once at class load from a fixed integer key and a
 * content object.
 */
package app.effects.ui;

import e1.e_2;

public abstract class ComposableLambdaHolder {
    public static final e_2 lambdaOne = new e_2(-907457295, TextButtonLabel.RETRY_SECONDARY, false);
    public static final e_2 lambdaTwo = new e_2(1333538147, TextButtonLabel.GOT_IT, false);
    public static final e_2 lambdaThree = new e_2(708864170, PeopleWarningContent.instance, false);
}
