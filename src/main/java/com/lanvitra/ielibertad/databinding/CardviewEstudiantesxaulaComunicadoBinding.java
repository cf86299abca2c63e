/*
 * Holds direct references to the three children of the cardview_estudiantesxaula_comunicado
 * layout: a checkbox, a round image and a name text inside a CardView. bind checks each child by
 * ID and returns a binding only when all three are found. Otherwise it throws a
 * NullPointerException naming the missing one. The inflate overloads inflate the layout and then
 * delegate to bind.
 */
package com.lanvitra.ielibertad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitra.ielibertad.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardviewEstudiantesxaulaComunicadoBinding implements ViewBinding {
  /**
   * The root card; getRoot returns it, and its children hold the checkbox, image and name.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkBoxEstudiante;

  @NonNull
  public final CircleImageView circleImageEstudiante;

  @NonNull
  public final TextView textViewNombresCompletos;

  /**
   * Reachable only through bind, which guarantees that none of the three arguments is null.
   */
  private CardviewEstudiantesxaulaComunicadoBinding(@NonNull CardView rootView,
      @NonNull CheckBox checkBoxEstudiante, @NonNull CircleImageView circleImageEstudiante,
      @NonNull TextView textViewNombresCompletos) {
    this.rootView = rootView;
    this.checkBoxEstudiante = checkBoxEstudiante;
    this.circleImageEstudiante = circleImageEstudiante;
    this.textViewNombresCompletos = textViewNombresCompletos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewEstudiantesxaulaComunicadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Gives a card with no parent, left for the caller to add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewEstudiantesxaulaComunicadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, so that the inflated card, not the parent, is what
    // reaches bind. When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cardview_estudiantesxaula_comunicado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewEstudiantesxaulaComunicadoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checkbox is looked up first, so if it is missing, the error names it even when the other
    // two are missing as well.
    missingId: {
      id = R.id.checkBoxEstudiante;
      CheckBox checkBoxEstudiante = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxEstudiante == null) {
        break missingId;
      }

      id = R.id.circleImageEstudiante;
      CircleImageView circleImageEstudiante = ViewBindings.findChildViewById(rootView, id);
      if (circleImageEstudiante == null) {
        break missingId;
      }

      id = R.id.textViewNombresCompletos;
      TextView textViewNombresCompletos = ViewBindings.findChildViewById(rootView, id);
      if (textViewNombresCompletos == null) {
        break missingId;
      }

      // Casting to CardView makes bind reject, with a ClassCastException, any root of another
      // class.
      return new CardviewEstudiantesxaulaComunicadoBinding((CardView) rootView, checkBoxEstudiante,
          circleImageEstudiante, textViewNombresCompletos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
