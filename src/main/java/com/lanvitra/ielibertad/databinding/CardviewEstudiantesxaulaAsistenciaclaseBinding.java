/*
 * Holds direct references to the views of the cardview_estudiantesxaula_asistenciaclase layout: a
 * CardView with a round image, a name text, entry and exit label and time texts, and a radio group
 * with two radio buttons. The radio buttons are exposed as separate fields next to their group, so
 * callers can read or set either button directly or work through the group. Instances come from
 * bind, directly or through an inflate overload, and only after all nine children have been found.
 * The first missing ID ends the process with a NullPointerException that names it.
 */
package com.lanvitra.ielibertad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitra.ielibertad.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardviewEstudiantesxaulaAsistenciaclaseBinding implements ViewBinding {
  /**
   * The root card. The inflate overloads and bind both require it to be a CardView, and getRoot
   * hands it out.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView circleImageEstudiante;

  @NonNull
  public final RadioButton radioAsistio;

  @NonNull
  public final RadioGroup radioGroupAsistencia;

  @NonNull
  public final RadioButton radioInasistio;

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
   * Private, so a binding can only be built by bind once every required child is present.
   */
  private CardviewEstudiantesxaulaAsistenciaclaseBinding(@NonNull CardView rootView,
      @NonNull CircleImageView circleImageEstudiante, @NonNull RadioButton radioAsistio,
      @NonNull RadioGroup radioGroupAsistencia, @NonNull RadioButton radioInasistio,
      @NonNull TextView textViewHoraIngreso, @NonNull TextView textViewHoraSalida,
      @NonNull TextView textViewLabelIngreso, @NonNull TextView textViewLabelSalida,
      @NonNull TextView textViewNombresCompletos) {
    this.rootView = rootView;
    this.circleImageEstudiante = circleImageEstudiante;
    this.radioAsistio = radioAsistio;
    this.radioGroupAsistencia = radioGroupAsistencia;
    this.radioInasistio = radioInasistio;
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
  public static CardviewEstudiantesxaulaAsistenciaclaseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's layout params are not matched to any container and
    // the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewEstudiantesxaulaAsistenciaclaseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here because the inflater would then return the parent. Passing
    // the parent still lets the root's layout params be built for it before the separate addView
    // call.
    View root = inflater.inflate(R.layout.cardview_estudiantesxaula_asistenciaclase, parent, false);
    // Choosing true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewEstudiantesxaulaAsistenciaclaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first null, so the order decides which ID is
    // reported. If both radioGroupAsistencia and radioInasistio are absent, only
    // radioGroupAsistencia appears in the exception.
    missingId: {
      id = R.id.circleImageEstudiante;
      CircleImageView circleImageEstudiante = ViewBindings.findChildViewById(rootView, id);
      if (circleImageEstudiante == null) {
        break missingId;
      }

      id = R.id.radioAsistio;
      RadioButton radioAsistio = ViewBindings.findChildViewById(rootView, id);
      if (radioAsistio == null) {
        break missingId;
      }

      id = R.id.radioGroupAsistencia;
      RadioGroup radioGroupAsistencia = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAsistencia == null) {
        break missingId;
      }

      id = R.id.radioInasistio;
      RadioButton radioInasistio = ViewBindings.findChildViewById(rootView, id);
      if (radioInasistio == null) {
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

      // The cast fails with a ClassCastException if bind is given a view whose class is not
      // CardView, even when all nine children were found.
      return new CardviewEstudiantesxaulaAsistenciaclaseBinding((CardView) rootView,
          circleImageEstudiante, radioAsistio, radioGroupAsistencia, radioInasistio,
          textViewHoraIngreso, textViewHoraSalida, textViewLabelIngreso, textViewLabelSalida,
          textViewNombresCompletos);
    }
    // getResourceName turns the int ID into a readable package:type/name string for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
