/*
 * Binds the activity_redactar_justificacion layout to typed fields, so callers reach its thirteen
 * child views without their own findViewById calls. Either inflate overload builds the view tree
 * and hands its root to bind. bind finds each child by id and only then calls the private
 * constructor, so every instance holds all fields non-null. bind can also be called directly on a
 * root that was inflated elsewhere. A missing child, or a root that is not a CoordinatorLayout,
 * stops construction with an exception instead of yielding a partly filled binding.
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

public final class ActivityRedactarJustificacionBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot, which the ViewBinding interface requires; it is the
   * same object bind received.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CheckBox checkBoxGeneral;

  @NonNull
  public final EditText edittextTitleJustificacion;

  @NonNull
  public final FloatingActionButton fabPublicarComunicado;

  @NonNull
  public final LinearLayout filtroCheckbox;

  @NonNull
  public final LinearLayout layoutAdjuntar;

  @NonNull
  public final LinearLayout layoutFecha;

  @NonNull
  public final RelativeLayout loaderLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewDestinatariosxaulaJustificacion;

  @NonNull
  public final TextView textAdjunto;

  @NonNull
  public final TextView textFecha;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvLoaderText;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it only stores
   * references and checks nothing itself.
   */
  private ActivityRedactarJustificacionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CheckBox checkBoxGeneral, @NonNull EditText edittextTitleJustificacion,
      @NonNull FloatingActionButton fabPublicarComunicado, @NonNull LinearLayout filtroCheckbox,
      @NonNull LinearLayout layoutAdjuntar, @NonNull LinearLayout layoutFecha,
      @NonNull RelativeLayout loaderLayout, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerViewDestinatariosxaulaJustificacion,
      @NonNull TextView textAdjunto, @NonNull TextView textFecha, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvLoaderText) {
    this.rootView = rootView;
    this.checkBoxGeneral = checkBoxGeneral;
    this.edittextTitleJustificacion = edittextTitleJustificacion;
    this.fabPublicarComunicado = fabPublicarComunicado;
    this.filtroCheckbox = filtroCheckbox;
    this.layoutAdjuntar = layoutAdjuntar;
    this.layoutFecha = layoutFecha;
    this.loaderLayout = loaderLayout;
    this.progressBar = progressBar;
    this.recyclerViewDestinatariosxaulaJustificacion = recyclerViewDestinatariosxaulaJustificacion;
    this.textAdjunto = textAdjunto;
    this.textFecha = textFecha;
    this.toolbar = toolbar;
    this.tvLoaderText = tvLoaderText;
  }

  /**
   * Returns the view bind was given, narrowed to CoordinatorLayout, so callers can use its type
   * without a cast of their own.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and gets no layout parameters
   * from a parent; the caller must place getRoot() into a container or window.
   */
  @NonNull
  public static ActivityRedactarJustificacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView, so that case needs a non-null
   * parent, or the call throws a NullPointerException.
   */
  @NonNull
  public static ActivityRedactarJustificacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout
    // parameters for the root from that parent; with a null parent, the root's layout_ attributes
    // have nothing to resolve against.
    View root = inflater.inflate(R.layout.activity_redactar_justificacion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an already inflated activity_redactar_justificacion tree, such as the one
   * inflate produces. Each call does fresh lookups and returns a new binding; nothing is cached.
   */
  @NonNull
  public static ActivityRedactarJustificacionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block with its id.
    int id;
    missingId: {
      // Every id assignment comes before its lookup, so id is current at the break. For example,
      // with checkBoxGeneral and toolbar both missing, the block exits here and the error names
      // checkBoxGeneral.
      id = R.id.checkBoxGeneral;
      CheckBox checkBoxGeneral = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxGeneral == null) {
        break missingId;
      }

      id = R.id.edittextTitleJustificacion;
      EditText edittextTitleJustificacion = ViewBindings.findChildViewById(rootView, id);
      if (edittextTitleJustificacion == null) {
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

      id = R.id.layoutAdjuntar;
      LinearLayout layoutAdjuntar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdjuntar == null) {
        break missingId;
      }

      id = R.id.layoutFecha;
      LinearLayout layoutFecha = ViewBindings.findChildViewById(rootView, id);
      if (layoutFecha == null) {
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

      id = R.id.recyclerViewDestinatariosxaulaJustificacion;
      RecyclerView recyclerViewDestinatariosxaulaJustificacion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDestinatariosxaulaJustificacion == null) {
        break missingId;
      }

      id = R.id.textAdjunto;
      TextView textAdjunto = ViewBindings.findChildViewById(rootView, id);
      if (textAdjunto == null) {
        break missingId;
      }

      id = R.id.textFecha;
      TextView textFecha = ViewBindings.findChildViewById(rootView, id);
      if (textFecha == null) {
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

      // Reached only when all thirteen lookups returned views. The cast assumes the layout root is
      // a CoordinatorLayout; a root of another class throws ClassCastException here instead of the
      // missing-view exception. Several arguments share a type (three LinearLayout, three
      // TextView), so a reordering would still compile but bind the wrong views.
      return new ActivityRedactarJustificacionBinding((CoordinatorLayout) rootView, checkBoxGeneral,
          edittextTitleJustificacion, fabPublicarComunicado, filtroCheckbox, layoutAdjuntar,
          layoutFecha, loaderLayout, progressBar, recyclerViewDestinatariosxaulaJustificacion,
          textAdjunto, textFecha, toolbar, tvLoaderText);
    }
    // Only reachable through a break. getResourceName turns the int id into its full resource
    // name, so the message shows the view's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: a missing view always ends in this exception, with the resource
    // name appended by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
