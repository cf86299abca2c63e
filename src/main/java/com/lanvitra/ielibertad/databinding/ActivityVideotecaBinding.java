/*
 * Binds the activity_videoteca layout to six typed child views under a RelativeLayout root. Both
 * inflate overloads build the tree and end in bind. bind finds each child by id in a fixed order
 * and builds the binding only when all are present. The resulting fields are final and non-null,
 * and getRoot returns the view bind was given.
 */
package com.lanvitra.ielibertad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.lanvitra.ielibertad.R;

public final class ActivityVideotecaBinding implements ViewBinding {
  /**
   * Same class as loaderLayout but a different object: the root is the view passed to bind, while
   * loaderLayout is looked up by id beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewVideoteca;

  @NonNull
  public final LinearLayout titleActivity;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLoaderText;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after every lookup has
   * succeeded.
   */
  private ActivityVideotecaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loaderLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewVideoteca, @NonNull LinearLayout titleActivity,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvLoaderText) {
    this.rootView = rootView;
    this.loaderLayout = loaderLayout;
    this.progressBar = progressBar;
    this.recyclerViewVideoteca = recyclerViewVideoteca;
    this.titleActivity = titleActivity;
    this.toolbar = toolbar;
    this.tvLoaderText = tvLoaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideotecaBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent-derived layout parameters; the caller has to attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideotecaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters. Attachment happens
    // through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_videoteca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideotecaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block with its id.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the missing view.
      id = R.id.loaderLayout;
      RelativeLayout loaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (loaderLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideoteca;
      RecyclerView recyclerViewVideoteca = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideoteca == null) {
        break missingId;
      }

      id = R.id.titleActivity;
      LinearLayout titleActivity = ViewBindings.findChildViewById(rootView, id);
      if (titleActivity == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLoaderText;
      TextView tvLoaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderText == null) {
        break missingId;
      }

      // Runs only when all six lookups found a view. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityVideotecaBinding((RelativeLayout) rootView, loaderLayout, progressBar,
          recyclerViewVideoteca, titleActivity, toolbar, tvLoaderText);
    }
    // For example, if recyclerViewVideoteca and toolbar are both absent, the lookup order makes
    // the message name recyclerViewVideoteca, and getResourceName supplies its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
