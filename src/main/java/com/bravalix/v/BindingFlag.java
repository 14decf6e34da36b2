/*
 * Holds a single Boolean constant set to true, readable as a static flag.
 */
package com.bravalix.v;

public final class BindingFlag {
    public static final Boolean enabled = true;
}
