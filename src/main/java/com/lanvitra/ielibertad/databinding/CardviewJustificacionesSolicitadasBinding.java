/*
 * Holds direct references to the views of the cardview_justificaciones_solicitadas layout: two
 * round images, a linear layout and four texts for classroom, date, message and user, all inside a
 * CardView. Unlike the other children, cardViewJustificaciones is not looked up. It is the root
 * itself, so that field and rootView point to the same object. Instances come from bind, either
 * directly or after an inflate overload inflates the layout. bind returns only when all seven
 * looked-up children exist and otherwise throws a NullPointerException naming the first missing
 * ID.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardviewJustificacionesSolicitadasBinding implements ViewBinding {
  /**
   * Root card returned by getRoot. It is the same object as cardViewJustificaciones.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root view itself, not found among its children. Changes made through this field
   * affect the whole item.
   */
  @NonNull
  public final CardView cardViewJustificaciones;

  @NonNull
  public final CircleImageView circleImageRelease;

  @NonNull
  public final CircleImageView circleImageRelease2;

  @NonNull
  public final LinearLayout layoutComunicado;

  @NonNull
  public final TextView textViewAula;

  @NonNull
  public final TextView textViewFecha;

  @NonNull
  public final TextView textViewMensaje;

  @NonNull
  public final TextView textViewUsuario;

  /**
   * Private, so every instance is built by bind with the root and all seven children already
   * checked.
   */
  private CardviewJustificacionesSolicitadasBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewJustificaciones, @NonNull CircleImageView circleImageRelease,
      @NonNull CircleImageView circleImageRelease2, @NonNull LinearLayout layoutComunicado,
      @NonNull TextView textViewAula, @NonNull TextView textViewFecha,
      @NonNull TextView textViewMensaje, @NonNull TextView textViewUsuario) {
    this.rootView = rootView;
    this.cardViewJustificaciones = cardViewJustificaciones;
    this.circleImageRelease = circleImageRelease;
    this.circleImageRelease2 = circleImageRelease2;
    this.layoutComunicado = layoutComunicado;
    this.textViewAula = textViewAula;
    this.textViewFecha = textViewFecha;
    this.textViewMensaje = textViewMensaje;
    this.textViewUsuario = textViewUsuario;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewJustificacionesSolicitadasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached card; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewJustificacionesSolicitadasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, because it would then return the parent; addView
    // below attaches instead, and bind always gets the card.
    View root = inflater.inflate(R.layout.cardview_justificaciones_solicitadas, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewJustificacionesSolicitadasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a CardView therefore fails at once
      // with a ClassCastException instead of a missing-ID error.
      CardView cardViewJustificaciones = (CardView) rootView;

      // The search covers the root's descendants. That is why the root card is taken by cast above
      // rather than found by ID here.
      id = R.id.circleImageRelease;
      CircleImageView circleImageRelease = ViewBindings.findChildViewById(rootView, id);
      if (circleImageRelease == null) {
        break missingId;
      }

      // The two images have distinct IDs. If both are absent, only circleImageRelease is reported,
      // because it is checked first.
      id = R.id.circleImageRelease2;
      CircleImageView circleImageRelease2 = ViewBindings.findChildViewById(rootView, id);
      if (circleImageRelease2 == null) {
        break missingId;
      }

      id = R.id.layoutComunicado;
      LinearLayout layoutComunicado = ViewBindings.findChildViewById(rootView, id);
      if (layoutComunicado == null) {
        break missingId;
      }

      id = R.id.textViewAula;
      TextView textViewAula = ViewBindings.findChildViewById(rootView, id);
      if (textViewAula == null) {
        break missingId;
      }

      id = R.id.textViewFecha;
      TextView textViewFecha = ViewBindings.findChildViewById(rootView, id);
      if (textViewFecha == null) {
        break missingId;
      }

      id = R.id.textViewMensaje;
      TextView textViewMensaje = ViewBindings.findChildViewById(rootView, id);
      if (textViewMensaje == null) {
        break missingId;
      }

      id = R.id.textViewUsuario;
      TextView textViewUsuario = ViewBindings.findChildViewById(rootView, id);
      if (textViewUsuario == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the same card object is passed twice.
      return new CardviewJustificacionesSolicitadasBinding((CardView) rootView,
          cardViewJustificaciones, circleImageRelease, circleImageRelease2, layoutComunicado,
          textViewAula, textViewFecha, textViewMensaje, textViewUsuario);
    }
    // Names the missing view by its resource name instead of its bare int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
