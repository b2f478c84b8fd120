/*
 * Holds one static e_2 instance built from a fixed key and TextButtonLabel.RETRY.
 */
package app.effects.ui;

import e1.e_2;

public abstract class ComposableLambdas {
    public static final e_2 lambdaDefault = new e_2(-913363439, TextButtonLabel.RETRY, false);
}
