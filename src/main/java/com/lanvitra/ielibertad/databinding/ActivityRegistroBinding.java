/*
 * Binds the activity_registro layout, whose root is a ScrollView, to six typed fields: four
 * EditText inputs, one Button and one TextView. The inflate overloads build the tree and pass its
 * root to bind. bind resolves every child before calling the private constructor, so no field is
 * ever null. A missing child ends in a NullPointerException naming its id, and a root of another
 * class fails at the ScrollView cast.
 */
package com.lanvitra.ielibertad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitra.ielibertad.R;

public final class ActivityRegistroBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText ConfirmarContraseAEt;

  @NonNull
  public final EditText ContaseAEt;

  @NonNull
  public final EditText CorreoEt;

  @NonNull
  public final EditText NombreEt;

  @NonNull
  public final Button RegistrarUsuario;

  @NonNull
  public final TextView TengounacuentaTXT;

  private ActivityRegistroBinding(@NonNull ScrollView rootView,
      @NonNull EditText ConfirmarContraseAEt, @NonNull EditText ContaseAEt,
      @NonNull EditText CorreoEt, @NonNull EditText NombreEt, @NonNull Button RegistrarUsuario,
      @NonNull TextView TengounacuentaTXT) {
    this.rootView = rootView;
    this.ConfirmarContraseAEt = ConfirmarContraseAEt;
    this.ContaseAEt = ContaseAEt;
    this.CorreoEt = CorreoEt;
    this.NombreEt = NombreEt;
    this.RegistrarUsuario = RegistrarUsuario;
    this.TengounacuentaTXT = TengounacuentaTXT;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root comes back detached, so the caller must place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater; attachToParent true with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.activity_registro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one ends the block with its id.
    int id;
    missingId: {
      // The field names differ from the resource names. ConfirmarContraseAEt and ContaseAEt hold
      // the views with ids ConfirmarContraseñaEt and ContaseñaEt, so searching the layout for the
      // field name will not find the id.
      id = R.id.ConfirmarContraseñaEt;
      EditText ConfirmarContraseAEt = ViewBindings.findChildViewById(rootView, id);
      if (ConfirmarContraseAEt == null) {
        break missingId;
      }

      id = R.id.ContaseñaEt;
      EditText ContaseAEt = ViewBindings.findChildViewById(rootView, id);
      if (ContaseAEt == null) {
        break missingId;
      }

      id = R.id.CorreoEt;
      EditText CorreoEt = ViewBindings.findChildViewById(rootView, id);
      if (CorreoEt == null) {
        break missingId;
      }

      id = R.id.NombreEt;
      EditText NombreEt = ViewBindings.findChildViewById(rootView, id);
      if (NombreEt == null) {
        break missingId;
      }

      id = R.id.RegistrarUsuario;
      Button RegistrarUsuario = ViewBindings.findChildViewById(rootView, id);
      if (RegistrarUsuario == null) {
        break missingId;
      }

      id = R.id.TengounacuentaTXT;
      TextView TengounacuentaTXT = ViewBindings.findChildViewById(rootView, id);
      if (TengounacuentaTXT == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The argument order must match the
      // constructor's parameters: four of them share the type EditText, so a swap would compile
      // but bind the wrong views.
      return new ActivityRegistroBinding((ScrollView) rootView, ConfirmarContraseAEt, ContaseAEt,
          CorreoEt, NombreEt, RegistrarUsuario, TengounacuentaTXT);
    }
    // id holds the first child, in lookup order, that was not found. For example, if CorreoEt and
    // NombreEt are both absent, the message names CorreoEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
