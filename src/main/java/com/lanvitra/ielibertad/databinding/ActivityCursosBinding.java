/*
 * Links the activity_cursos layout to typed fields. The inflate methods create the view tree and
 * give its root to bind. bind locates six views by id and passes them to the private constructor.
 * That constructor runs only when all six lookups succeed, so each public field of a returned
 * object holds a view from the tree. If an id is absent, bind throws a NullPointerException naming
 * it, and a layout change that drops one of these ids fails on first inflation.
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

public final class ActivityCursosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewCursos;

  @NonNull
  public final LinearLayout titleActivity;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLoaderText;

  /**
   * Private, so only bind can build one, after verifying that all six views exist.
   */
  private ActivityCursosBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loaderLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewCursos, @NonNull LinearLayout titleActivity,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvLoaderText) {
    this.rootView = rootView;
    this.loaderLayout = loaderLayout;
    this.progressBar = progressBar;
    this.recyclerViewCursos = recyclerViewCursos;
    this.titleActivity = titleActivity;
    this.toolbar = toolbar;
    this.tvLoaderText = tvLoaderText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and attach false, so the root stays detached.
   */
  @NonNull
  public static ActivityCursosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so parent contributes only layout parameters. The root joins parent
   * through addView when requested. A null parent with attachToParent true causes a
   * NullPointerException there.
   */
  @NonNull
  public static ActivityCursosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cursos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCursosBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The first lookup returning null exits this block, so later views go unchecked. With
    // progressBar missing, the error names progressBar whatever else is absent.
    missingId: {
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

      id = R.id.recyclerViewCursos;
      RecyclerView recyclerViewCursos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCursos == null) {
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

      // A rootView that is not a RelativeLayout fails this cast with ClassCastException after the
      // lookups.
      return new ActivityCursosBinding((RelativeLayout) rootView, loaderLayout, progressBar,
          recyclerViewCursos, titleActivity, toolbar, tvLoaderText);
    }
    // Turns the failing int id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
