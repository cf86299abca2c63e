/*
 * Holds direct references to the three children of the cardview_materialpre layout: an image and
 * two texts for a book name and a classification, under a FrameLayout root. bind looks the three
 * up by ID and returns a binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing one. The inflate overloads inflate the layout and
 * then call bind.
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

public final class CardviewMaterialpreBinding implements ViewBinding {
  /**
   * The FrameLayout root returned by getRoot. The image and both texts sit beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imagenViewLibro;

  @NonNull
  public final TextView textViewClasificacion;

  @NonNull
  public final TextView textViewNombreLibro;

  /**
   * Private; only bind creates instances, once all three lookups have passed.
   */
  private CardviewMaterialpreBinding(@NonNull FrameLayout rootView,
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
  public static CardviewMaterialpreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewMaterialpreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. addView below does the attaching, so that bind
    // receives the root rather than the parent.
    View root = inflater.inflate(R.layout.cardview_materialpre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMaterialpreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The image is checked first, so its ID is the one reported when it and a text view are both
    // missing.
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

      // Binding a root that is not a FrameLayout ends in a ClassCastException here.
      return new CardviewMaterialpreBinding((FrameLayout) rootView, imagenViewLibro,
          textViewClasificacion, textViewNombreLibro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
