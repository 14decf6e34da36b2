// Stand-in for the app's base framework (com.viterbi.common), written from its callers.
package com.viterbi.common.base;

/**
 * Base of the presenters that screens hand to BaseFragment.createPresenter. It has no members.
 */
public class BasePresenter {
}
