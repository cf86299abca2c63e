/*
 * Binds the cardview_biblioteca layout, rooted in a FrameLayout, to one ImageView and two TextView
 * fields. Both inflate overloads end in bind. bind finds each child by id and calls the private
 * constructor only when all three exist, so the binding never holds a null field. A missing child
 * raises a NullPointerException naming its id.
 */
package com.lanvitra.ielibertad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitra.ielibertad.R;

public final class CardviewBibliotecaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by id beneath the root and separate from it; getRoot returns the FrameLayout, not this
   * view.
   */
  @NonNull
  public final ImageView imagenViewLibro;

  @NonNull
  public final TextView textViewClasificacion;

  @NonNull
  public final TextView textViewNombreLibro;

  private CardviewBibliotecaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imagenViewLibro, @NonNull TextView textViewClasificacion,
      @NonNull TextView textViewNombreLibro) {
    this.rootView = rootView;
    this.imagenViewLibro = imagenViewLibro;
    this.textViewClasificacion = textViewClasificacion;
    this.textViewNombreLibro = textViewNombreLibro;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewBibliotecaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: the caller must place getRoot() itself, and the root has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewBibliotecaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. parent only shapes the root's layout parameters, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.cardview_biblioteca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewBibliotecaBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block with its id.
    int id;
    missingId: {
      id = R.id.imagenViewLibro;
      ImageView imagenViewLibro = ViewBindings.findChildViewById(rootView, id);
      if (imagenViewLibro == null) {
        break missingId;
      }

      id = R.id.textViewClasificacion;
      TextView textViewClasificacion = ViewBindings.findChildViewById(rootView, id);
      if (textViewClasificacion == null) {
        break missingId;
      }

      id = R.id.textViewNombreLibro;
      TextView textViewNombreLibro = ViewBindings.findChildViewById(rootView, id);
      if (textViewNombreLibro == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The two TextView arguments share a type, so
      // swapping them would compile but bind the wrong text views; the FrameLayout cast fails for
      // a root of another class.
      return new CardviewBibliotecaBinding((FrameLayout) rootView, imagenViewLibro,
          textViewClasificacion, textViewNombreLibro);
    }
    // id names the first missing child in lookup order. For example, if imagenViewLibro and
    // textViewNombreLibro are both missing, the message names imagenViewLibro.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
