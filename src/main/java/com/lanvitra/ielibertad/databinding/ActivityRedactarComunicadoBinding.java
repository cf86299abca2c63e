/*
 * Gives typed references to the eleven required views of the activity_redactar_comunicado layout,
 * under a CoordinatorLayout root. Its fields match ActivityProgramarClaseBinding, plus
 * layoutAdjuntar and textAdjunto. inflate creates the tree and hands the root to bind. bind checks
 * every id in alphabetical field order, then builds the binding. If any id is missing, it throws a
 * NullPointerException with that id's resource name. After construction the binding only holds
 * references, which never change.
 */
package com.lanvitra.ielibertad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanvitra.ielibertad.R;

public final class ActivityRedactarComunicadoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox checkBoxGeneral;

  @NonNull
  public final EditText edittextTitleComunicado;

  @NonNull
  public final FloatingActionButton fabPublicarComunicado;

  @NonNull
  public final LinearLayout filtroCheckbox;

  /**
   * Present only in this binding of the pair. The lookup for this field in bind makes a layout
   * without layoutAdjuntar fail at bind time.
   */
  @NonNull
  public final LinearLayout layoutAdjuntar;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewEstudiantesxaulaComunicado;

  @NonNull
  public final TextView textAdjunto;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLoaderText;

  /**
   * The constructor is private, so the only way to get an instance is through bind. bind calls it
   * after confirming that all eleven views exist.
   */
  private ActivityRedactarComunicadoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox checkBoxGeneral, @NonNull EditText edittextTitleComunicado,
      @NonNull FloatingActionButton fabPublicarComunicado, @NonNull LinearLayout filtroCheckbox,
      @NonNull LinearLayout layoutAdjuntar, @NonNull RelativeLayout loaderLayout,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewEstudiantesxaulaComunicado,
      @NonNull TextView textAdjunto, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvLoaderText) {
    this.rootView = rootView;
    this.checkBoxGeneral = checkBoxGeneral;
    this.edittextTitleComunicado = edittextTitleComunicado;
    this.fabPublicarComunicado = fabPublicarComunicado;
    this.filtroCheckbox = filtroCheckbox;
    this.layoutAdjuntar = layoutAdjuntar;
    this.loaderLayout = loaderLayout;
    this.progressBar = progressBar;
    this.recyclerViewEstudiantesxaulaComunicado = recyclerViewEstudiantesxaulaComunicado;
    this.textAdjunto = textAdjunto;
    this.toolbar = toolbar;
    this.tvLoaderText = tvLoaderText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedactarComunicadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the binding comes back with a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedactarComunicadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root and not the container; bind
    // depends on that. When attachToParent is true, the view is then added to parent, which must
    // not be null.
    View root = inflater.inflate(R.layout.activity_redactar_comunicado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedactarComunicadoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first writes its id into id. Breaking out of this block after a null result
    // keeps that id for the error message, and skips all later lookups.
    missingId: {
      id = R.id.checkBoxGeneral;
      // findChildViewById walks the subtrees of the root's children but never matches the root.
      // The assignment decides the cast, so a matching id on a view of another class throws
      // ClassCastException here.
      CheckBox checkBoxGeneral = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGeneral == null) {
        break missingId;
      }

      id = R.id.edittextTitleComunicado;
      EditText edittextTitleComunicado = ViewBindings.findChildViewById(rootView, id);
      if (edittextTitleComunicado == null) {
        break missingId;
      }

      id = R.id.fabPublicarComunicado;
      FloatingActionButton fabPublicarComunicado = ViewBindings.findChildViewById(rootView, id);
      if (fabPublicarComunicado == null) {
        break missingId;
      }

      id = R.id.filtroCheckbox;
      LinearLayout filtroCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filtroCheckbox == null) {
        break missingId;
      }

      // This lookup and the one for textAdjunto are the only two not shared with
      // ActivityProgramarClaseBinding. They fall in alphabetical order among the others, so a
      // missing layoutAdjuntar is reported only if the four earlier ids are present.
      id = R.id.layoutAdjuntar;
      LinearLayout layoutAdjuntar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdjuntar == null) {
        break missingId;
      }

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

      id = R.id.recyclerViewEstudiantesxaulaComunicado;
      RecyclerView recyclerViewEstudiantesxaulaComunicado = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEstudiantesxaulaComunicado == null) {
        break missingId;
      }

      id = R.id.textAdjunto;
      TextView textAdjunto = ViewBindings.findChildViewById(rootView, id);
      if (textAdjunto == null) {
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

      // Reached only after all eleven lookups succeed. The root cast comes after them, so child
      // errors are reported first.
      return new ActivityRedactarComunicadoBinding((CoordinatorLayout) rootView, checkBoxGeneral,
          edittextTitleComunicado, fabPublicarComunicado, filtroCheckbox, layoutAdjuntar,
          loaderLayout, progressBar, recyclerViewEstudiantesxaulaComunicado, textAdjunto, toolbar,
          tvLoaderText);
    }
    // For example, if layoutAdjuntar is the only view absent, the message ends with
    // id/layoutAdjuntar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
