// Stand-in for the ads & analytics library (com.viterbi.basecore), written from its callers.
package com.viterbi.basecore;

/** Places where a page ad may be shown. */
public enum AdPlacement {
    MAIN_ONE, MAIN_THREE
}
