/*
 * Binds the activity_configuracion layout to two typed TextView fields. The inflate methods build
 * the tree and pass its root to bind. bind looks up both ids and, only if both are found, creates
 * the binding, so neither field is null. A missing id causes a NullPointerException naming it.
 */
package com.lanvitra.ielibertad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitra.ielibertad.R;

public final class ActivityConfiguracionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView EliminarCuenta;

  @NonNull
  public final TextView UidEliminar;

  private ActivityConfiguracionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView EliminarCuenta, @NonNull TextView UidEliminar) {
    this.rootView = rootView;
    this.EliminarCuenta = EliminarCuenta;
    this.UidEliminar = UidEliminar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfiguracionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only. The root is added to parent when attachToParent is
   * true, which then needs a non-null parent to avoid a NullPointerException.
   */
  @NonNull
  public static ActivityConfiguracionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_configuracion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfiguracionBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If EliminarCuenta is missing, the lookup of Uid_Eliminar is skipped and only EliminarCuenta
    // is reported.
    missingId: {
      id = R.id.EliminarCuenta;
      TextView EliminarCuenta = ViewBindings.findChildViewById(rootView, id);
      if (EliminarCuenta == null) {
        break missingId;
      }

      // This view's id is Uid_Eliminar, while the field that holds it is named UidEliminar.
      id = R.id.Uid_Eliminar;
      TextView UidEliminar = ViewBindings.findChildViewById(rootView, id);
      if (UidEliminar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast; otherwise it throws ClassCastException.
      return new ActivityConfiguracionBinding((RelativeLayout) rootView, EliminarCuenta,
          UidEliminar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
