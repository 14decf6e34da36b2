// Stand-in for the ads & analytics library (com.viterbi.basecore), written from its callers.
package com.viterbi.basecore;

/** Moments at which a scene ad may be shown. */
public enum AdScene {
    ON_RESUME
}
