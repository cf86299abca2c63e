/*
 * Binds the cardview_asistencias layout, rooted in a CardView, to two CircleImageView fields and
 * four TextView fields. The inflate overloads create the view tree and pass it to bind. bind
 * checks for each child in turn and calls the private constructor only when all six exist. A
 * missing child throws a NullPointerException naming it. Nothing is cached between calls, so each
 * inflate or bind returns a new binding.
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

public final class CardviewAsistenciasBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView circleImageTimer;

  /**
   * A separate view with its own id. Both images share a type, so swapping them in the constructor
   * call would still compile but bind each field to the other view.
   */
  @NonNull
  public final CircleImageView circleImageTimer2;

  @NonNull
  public final TextView textViewEstado;

  @NonNull
  public final TextView textViewFecha;

  @NonNull
  public final TextView textViewHoraentrada;

  @NonNull
  public final TextView textViewHorasalida;

  private CardviewAsistenciasBinding(@NonNull CardView rootView,
      @NonNull CircleImageView circleImageTimer, @NonNull CircleImageView circleImageTimer2,
      @NonNull TextView textViewEstado, @NonNull TextView textViewFecha,
      @NonNull TextView textViewHoraentrada, @NonNull TextView textViewHorasalida) {
    this.rootView = rootView;
    this.circleImageTimer = circleImageTimer;
    this.circleImageTimer2 = circleImageTimer2;
    this.textViewEstado = textViewEstado;
    this.textViewFecha = textViewFecha;
    this.textViewHoraentrada = textViewHoraentrada;
    this.textViewHorasalida = textViewHorasalida;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewAsistenciasBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the card comes back detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewAsistenciasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the eventual container with attachToParent false gives the card layout parameters
    // from that container, while leaving the addView to whoever owns it. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.cardview_asistencias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewAsistenciasBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block with its id.
    int id;
    missingId: {
      // Each assignment to id precedes its lookup, so on a break id names exactly the view that
      // was not found.
      id = R.id.circleImageTimer;
      CircleImageView circleImageTimer = ViewBindings.findChildViewById(rootView, id);
      if (circleImageTimer == null) {
        break missingId;
      }

      id = R.id.circleImageTimer2;
      CircleImageView circleImageTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageTimer2 == null) {
        break missingId;
      }

      id = R.id.textViewEstado;
      TextView textViewEstado = ViewBindings.findChildViewById(rootView, id);
      if (textViewEstado == null) {
        break missingId;
      }

      id = R.id.textViewFecha;
      TextView textViewFecha = ViewBindings.findChildViewById(rootView, id);
      if (textViewFecha == null) {
        break missingId;
      }

      id = R.id.textViewHoraentrada;
      TextView textViewHoraentrada = ViewBindings.findChildViewById(rootView, id);
      if (textViewHoraentrada == null) {
        break missingId;
      }

      id = R.id.textViewHorasalida;
      TextView textViewHorasalida = ViewBindings.findChildViewById(rootView, id);
      if (textViewHorasalida == null) {
        break missingId;
      }

      // Runs only when all six lookups found their view. The cast throws ClassCastException if the
      // layout root is not a CardView.
      return new CardviewAsistenciasBinding((CardView) rootView, circleImageTimer, circleImageTimer2,
          textViewEstado, textViewFecha, textViewHoraentrada, textViewHorasalida);
    }
    // id is the first child not found in lookup order. For example, it names textViewEstado if
    // both textViewEstado and textViewHorasalida are missing. getResourceName turns it into the
    // full name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
