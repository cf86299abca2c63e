/*
 * Binds the cardview_aulas_comunicado layout to a CardView, a LinearLayout and a TextView under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind. bind looks up the
 * three children by id and constructs the binding only when all are found. Its fields share names
 * with CardviewAulasAsistenciaBinding, but the views come from this layout's own resource.
 */
package com.lanvitra.ielibertad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitra.ielibertad.R;

public final class CardviewAulasComunicadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardButton1;

  @NonNull
  public final LinearLayout layoutAulaNuevoComunicado;

  @NonNull
  public final TextView textViewNombre1;

  /**
   * Private, so bind is the only path that creates an instance, which guarantees the non-null
   * fields.
   */
  private CardviewAulasComunicadoBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardButton1, @NonNull LinearLayout layoutAulaNuevoComunicado,
      @NonNull TextView textViewNombre1) {
    this.rootView = rootView;
    this.cardButton1 = cardButton1;
    this.layoutAulaNuevoComunicado = layoutAulaNuevoComunicado;
    this.textViewNombre1 = textViewNombre1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewAulasComunicadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is returned unattached and without a parent's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewAulasComunicadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout parameters; attaching is left to the addView
    // below, which fails when parent is null.
    View root = inflater.inflate(R.layout.cardview_aulas_comunicado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewAulasComunicadoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block with its id.
    int id;
    missingId: {
      // With id set before each lookup, a break leaves id naming that view; for example, a layout
      // lacking cardButton1 fails here even if the other two views exist.
      id = R.id.cardButton1;
      CardView cardButton1 = ViewBindings.findChildViewById(rootView, id);
      if (cardButton1 == null) {
        break missingId;
      }

      id = R.id.layoutAulaNuevoComunicado;
      LinearLayout layoutAulaNuevoComunicado = ViewBindings.findChildViewById(rootView, id);
      if (layoutAulaNuevoComunicado == null) {
        break missingId;
      }

      id = R.id.textViewNombre1;
      TextView textViewNombre1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewNombre1 == null) {
        break missingId;
      }

      // The LinearLayout cast applies to the root passed in; a root of another class throws
      // ClassCastException instead of the missing-view exception.
      return new CardviewAulasComunicadoBinding((LinearLayout) rootView, cardButton1,
          layoutAulaNuevoComunicado, textViewNombre1);
    }
    // The message carries the resource name from getResourceName, not the raw int, for the first
    // child missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
