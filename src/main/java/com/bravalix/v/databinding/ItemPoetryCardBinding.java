/*
 * Binds the poetry card item layout to typed view references. inflate builds the view tree from
 * R.layout.item_poetry_card and hands its root to bind. bind finds six required child views by id
 * and builds the binding, or throws if one is absent. The binding keeps the root and those views
 * as final fields, so callers read them directly after one lookup instead of calling findViewById
 * again.
 */
package com.bravalix.v.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravalix.v.widget.view.PoetryItemBackgroundView;
import com.viterbi.common.widget.view.MediumBoldTextView;
import com.yjyjnsx.qpeos.R;

public final class ItemPoetryCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout innerContainer;

  @NonNull
  public final PoetryItemBackgroundView poetryItemBackgroundView;

  @NonNull
  public final TextView tvPoetryAuthor;

  @NonNull
  public final TextView tvPoetryContent;

  @NonNull
  public final MediumBoldTextView tvPoetryTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemPoetryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout innerContainer,
      @NonNull PoetryItemBackgroundView poetryItemBackgroundView,
      @NonNull TextView tvPoetryAuthor, @NonNull TextView tvPoetryContent,
      @NonNull MediumBoldTextView tvPoetryTitle) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.innerContainer = innerContainer;
    this.poetryItemBackgroundView = poetryItemBackgroundView;
    this.tvPoetryAuthor = tvPoetryAuthor;
    this.tvPoetryContent = tvPoetryContent;
    this.tvPoetryTitle = tvPoetryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoetryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoetryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout's own root, not the
    // parent; a given parent only supplies layout params. Attaching is done afterwards by addView,
    // which needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_poetry_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoetryCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out and reports its id.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.innerContainer;
      ConstraintLayout innerContainer = rootView.findViewById(id);
      if (innerContainer == null) {
        break missingId;
      }

      id = R.id.poetryItemBackgroundView;
      PoetryItemBackgroundView poetryItemBackgroundView = rootView.findViewById(id);
      if (poetryItemBackgroundView == null) {
        break missingId;
      }

      id = R.id.tvPoetryAuthor;
      TextView tvPoetryAuthor = rootView.findViewById(id);
      if (tvPoetryAuthor == null) {
        break missingId;
      }

      id = R.id.tvPoetryContent;
      TextView tvPoetryContent = rootView.findViewById(id);
      if (tvPoetryContent == null) {
        break missingId;
      }

      id = R.id.tvPoetryTitle;
      MediumBoldTextView tvPoetryTitle = rootView.findViewById(id);
      if (tvPoetryTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // makes this throw ClassCastException.
      return new ItemPoetryCardBinding((ConstraintLayout) rootView, constraintLayout, innerContainer,
          poetryItemBackgroundView, tvPoetryAuthor, tvPoetryContent, tvPoetryTitle);
    }
    // Reached only through a break, so id still holds the first id that was not found. For
    // example, if only the first lookup succeeded, the message names the resource
    // R.id.innerContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
