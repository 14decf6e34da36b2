// Stand-in for the ads & analytics library (com.viterbi.basecore), written from its callers.
package com.viterbi.basecore;

/** Pages whose display is reported through BaseCoreManager.onPageShown. */
public enum PageKey {
    WRITE_PAGE, MINE_PAGE
}
