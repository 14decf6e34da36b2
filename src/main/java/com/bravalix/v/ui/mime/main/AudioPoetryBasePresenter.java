/*
 * An abstract contract: subclasses fetch data starting from a url and report it to their view.
 */
package com.bravalix.v.ui.mime.main;

import com.viterbi.common.base.BasePresenter;

public abstract class AudioPoetryBasePresenter extends BasePresenter {

    public abstract void queryJson(String url);
}
