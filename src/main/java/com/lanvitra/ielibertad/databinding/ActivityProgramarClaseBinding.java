/*
 * Gives typed references to the nine required views of the activity_programar_clase layout, which
 * has a CoordinatorLayout at its root. inflate creates the tree and passes the root to bind. bind
 * resolves each id in alphabetical field order and returns a binding only when every view is
 * present. Otherwise it throws, naming the first missing id. The field and id names are the same
 * as those in ActivityRedactarComunicadoBinding, whose layout adds layoutAdjuntar and textAdjunto.
 * Each class still binds only its own layout resource.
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

public final class ActivityProgramarClaseBinding implements ViewBinding {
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

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewEstudiantesxaulaComunicado;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLoaderText;

  /**
   * The constructor is private. bind calls it only after every lookup has returned a view, so none
   * of these fields is null.
   */
  private ActivityProgramarClaseBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox checkBoxGeneral, @NonNull EditText edittextTitleComunicado,
      @NonNull FloatingActionButton fabPublicarComunicado, @NonNull LinearLayout filtroCheckbox,
      @NonNull RelativeLayout loaderLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewEstudiantesxaulaComunicado,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvLoaderText) {
    this.rootView = rootView;
    this.checkBoxGeneral = checkBoxGeneral;
    this.edittextTitleComunicado = edittextTitleComunicado;
    this.fabPublicarComunicado = fabPublicarComunicado;
    this.filtroCheckbox = filtroCheckbox;
    this.loaderLayout = loaderLayout;
    this.progressBar = progressBar;
    this.recyclerViewEstudiantesxaulaComunicado = recyclerViewEstudiantesxaulaComunicado;
    this.toolbar = toolbar;
    this.tvLoaderText = tvLoaderText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgramarClaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root returned by getRoot has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgramarClaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the CoordinatorLayout itself, which bind
    // needs. The root is added by hand afterwards, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_programar_clase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgramarClaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as an early exit. Any null lookup breaks out with id still set to
    // the id that failed, and the code after the block builds the error from it.
    missingId: {
      id = R.id.checkBoxGeneral;
      // The search covers the children of rootView and their subtrees, never rootView itself. The
      // declared type of the variable fixes the cast, so a CheckBox id that points to a different
      // widget throws ClassCastException.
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
      // A RecyclerView is bound like any other view. Only the widget reference is found here;
      // nothing here touches its adapter or contents.
      RecyclerView recyclerViewEstudiantesxaulaComunicado = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEstudiantesxaulaComunicado == null) {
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

      // The root is cast only here, after all nine children have been found. A missing child is
      // therefore reported before a wrong root class.
      return new ActivityProgramarClaseBinding((CoordinatorLayout) rootView, checkBoxGeneral,
          edittextTitleComunicado, fabPublicarComunicado, filtroCheckbox, loaderLayout, progressBar,
          recyclerViewEstudiantesxaulaComunicado, toolbar, tvLoaderText);
    }
    // getResourceName gives the full package:id/name form. For example, if tvLoaderText is absent,
    // the message ends with id/tvLoaderText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
