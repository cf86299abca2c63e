/*
 * Holds direct references to the views of the cardview_estudiantesxaula_asistencia layout: a
 * CardView root with a round image, a name text, and label and time texts for entry and exit. An
 * inflate overload inflates the layout and hands its root to bind, or a caller passes an already
 * inflated card to bind directly. bind looks each child up by ID and either returns a binding
 * whose fields are all non-null or throws a NullPointerException naming the first ID it could not
 * find.
 */
package com.lanvitra.ielibertad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitra.ielibertad.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardviewEstudiantesxaulaAsistenciaBinding implements ViewBinding {
  /**
   * The root card returned by getRoot, and the view the caller places on screen; every other field
   * is found beneath it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView circleImageEstudiante;

  @NonNull
  public final TextView textViewHoraIngreso;

  @NonNull
  public final TextView textViewHoraSalida;

  @NonNull
  public final TextView textViewLabelIngreso;

  @NonNull
  public final TextView textViewLabelSalida;

  @NonNull
  public final TextView textViewNombresCompletos;

  /**
   * Private, so every instance comes from bind, and only after all six lookups have succeeded.
   */
  private CardviewEstudiantesxaulaAsistenciaBinding(@NonNull CardView rootView,
      @NonNull CircleImageView circleImageEstudiante, @NonNull TextView textViewHoraIngreso,
      @NonNull TextView textViewHoraSalida, @NonNull TextView textViewLabelIngreso,
      @NonNull TextView textViewLabelSalida, @NonNull TextView textViewNombresCompletos) {
    this.rootView = rootView;
    this.circleImageEstudiante = circleImageEstudiante;
    this.textViewHoraIngreso = textViewHoraIngreso;
    this.textViewHoraSalida = textViewHoraSalida;
    this.textViewLabelIngreso = textViewLabelIngreso;
    this.textViewLabelSalida = textViewLabelSalida;
    this.textViewNombresCompletos = textViewNombresCompletos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewEstudiantesxaulaAsistenciaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the card comes back detached and the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewEstudiantesxaulaAsistenciaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching here would
    // make the inflater return the parent instead of the card, so attaching is left to addView
    // below and bind always receives the card.
    View root = inflater.inflate(R.layout.cardview_estudiantesxaula_asistencia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewEstudiantesxaulaAsistenciaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that returns null breaks out of this block with id still holding that view's ID,
    // which skips the constructor. For example, if textViewHoraSalida is absent, the first two
    // lookups pass and id stays at R.id.textViewHoraSalida for the message below.
    missingId: {
      id = R.id.circleImageEstudiante;
      CircleImageView circleImageEstudiante = ViewBindings.findChildViewById(rootView, id);
      if (circleImageEstudiante == null) {
        break missingId;
      }

      id = R.id.textViewHoraIngreso;
      TextView textViewHoraIngreso = ViewBindings.findChildViewById(rootView, id);
      if (textViewHoraIngreso == null) {
        break missingId;
      }

      id = R.id.textViewHoraSalida;
      TextView textViewHoraSalida = ViewBindings.findChildViewById(rootView, id);
      if (textViewHoraSalida == null) {
        break missingId;
      }

      id = R.id.textViewLabelIngreso;
      TextView textViewLabelIngreso = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelIngreso == null) {
        break missingId;
      }

      id = R.id.textViewLabelSalida;
      TextView textViewLabelSalida = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelSalida == null) {
        break missingId;
      }

      id = R.id.textViewNombresCompletos;
      TextView textViewNombresCompletos = ViewBindings.findChildViewById(rootView, id);
      if (textViewNombresCompletos == null) {
        break missingId;
      }

      return new CardviewEstudiantesxaulaAsistenciaBinding((CardView) rootView,
          circleImageEstudiante, textViewHoraIngreso, textViewHoraSalida, textViewLabelIngreso,
          textViewLabelSalida, textViewNombresCompletos);
    }
    // Converts the numeric ID into its full resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
