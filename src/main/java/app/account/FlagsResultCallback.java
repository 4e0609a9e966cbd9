/*
 * Takes the forced-logout switch as an optional varargs flag; passing no argument, or false,
 * leaves it off.
 */
package app.account;

import com.elnorio.baseinfo.bean.XResult;

/**
 * A ResultCallback whose first flag turns on the forced logout on code 9991.
 */
public abstract class FlagsResultCallback<T extends XResult> extends ResultCallback<T> {
    public FlagsResultCallback(boolean... flags) {
        super(flags.length > 0 && flags[0]);
    }
}
