/*
 * Gives typed references to the fifteen required views of the activity_perfil_usuario layout,
 * rooted in a ScrollView. inflate builds the tree and hands its root to bind. bind looks up every
 * view by id, in alphabetical field order, and either builds the binding or throws a
 * NullPointerException naming the first absent id. Six fields are EditText and four are TextView;
 * the rest are one Button and four AppCompatImageView. A layout change that swaps one of these
 * classes breaks bind at the matching assignment.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitra.ielibertad.R;

public final class ActivityPerfilUsuarioBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts it to ScrollView, so a layout whose outer element is
   * another class fails there before any field is set.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names drop the underscores of their ids: Apellidos_Perfil becomes ApellidosPerfil and
   * Editar_fecha becomes EditarFecha. A search of the layout by field name will not find the id.
   */
  @NonNull
  public final EditText ApellidosPerfil;

  @NonNull
  public final TextView CorreoPerfil;

  @NonNull
  public final EditText DomicilioPerfil;

  @NonNull
  public final EditText EdadPerfil;

  @NonNull
  public final AppCompatImageView EditarFecha;

  @NonNull
  public final AppCompatImageView EditarImagen;

  @NonNull
  public final AppCompatImageView EditarTelefono;

  @NonNull
  public final TextView FechaNacimientoPerfil;

  @NonNull
  public final Button GuardarDatos;

  @NonNull
  public final AppCompatImageView ImagenPerfil;

  @NonNull
  public final EditText NombresPerfil;

  @NonNull
  public final EditText ProfesionPerfil;

  @NonNull
  public final TextView TelefonoPerfil;

  @NonNull
  public final TextView UidPerfil;

  @NonNull
  public final EditText UniversidadPerfil;

  private ActivityPerfilUsuarioBinding(@NonNull ScrollView rootView,
      @NonNull EditText ApellidosPerfil, @NonNull TextView CorreoPerfil,
      @NonNull EditText DomicilioPerfil, @NonNull EditText EdadPerfil,
      @NonNull AppCompatImageView EditarFecha, @NonNull AppCompatImageView EditarImagen,
      @NonNull AppCompatImageView EditarTelefono, @NonNull TextView FechaNacimientoPerfil,
      @NonNull Button GuardarDatos, @NonNull AppCompatImageView ImagenPerfil,
      @NonNull EditText NombresPerfil, @NonNull EditText ProfesionPerfil,
      @NonNull TextView TelefonoPerfil, @NonNull TextView UidPerfil,
      @NonNull EditText UniversidadPerfil) {
    this.rootView = rootView;
    this.ApellidosPerfil = ApellidosPerfil;
    this.CorreoPerfil = CorreoPerfil;
    this.DomicilioPerfil = DomicilioPerfil;
    this.EdadPerfil = EdadPerfil;
    this.EditarFecha = EditarFecha;
    this.EditarImagen = EditarImagen;
    this.EditarTelefono = EditarTelefono;
    this.FechaNacimientoPerfil = FechaNacimientoPerfil;
    this.GuardarDatos = GuardarDatos;
    this.ImagenPerfil = ImagenPerfil;
    this.NombresPerfil = NombresPerfil;
    this.ProfesionPerfil = ProfesionPerfil;
    this.TelefonoPerfil = TelefonoPerfil;
    this.UidPerfil = UidPerfil;
    this.UniversidadPerfil = UniversidadPerfil;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerfilUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The root comes back detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerfilUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the ScrollView and not the parent.
    // Attaching happens afterwards through addView, and a null parent with attachToParent set to
    // true throws there.
    View root = inflater.inflate(R.layout.activity_perfil_usuario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerfilUsuarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. A break therefore exits with id equal to the first
    // view that was not found; later views are never searched.
    missingId: {
      id = R.id.Apellidos_Perfil;
      // findChildViewById looks through the descendants of rootView and skips the root itself. The
      // type comes from this assignment, so a view with the id but a different class throws
      // ClassCastException here rather than reaching the null check.
      EditText ApellidosPerfil = ViewBindings.findChildViewById(rootView, id);
      if (ApellidosPerfil == null) {
        break missingId;
      }

      id = R.id.Correo_Perfil;
      TextView CorreoPerfil = ViewBindings.findChildViewById(rootView, id);
      if (CorreoPerfil == null) {
        break missingId;
      }

      id = R.id.Domicilio_Perfil;
      EditText DomicilioPerfil = ViewBindings.findChildViewById(rootView, id);
      if (DomicilioPerfil == null) {
        break missingId;
      }

      id = R.id.Edad_Perfil;
      EditText EdadPerfil = ViewBindings.findChildViewById(rootView, id);
      if (EdadPerfil == null) {
        break missingId;
      }

      id = R.id.Editar_fecha;
      AppCompatImageView EditarFecha = ViewBindings.findChildViewById(rootView, id);
      if (EditarFecha == null) {
        break missingId;
      }

      id = R.id.Editar_imagen;
      AppCompatImageView EditarImagen = ViewBindings.findChildViewById(rootView, id);
      if (EditarImagen == null) {
        break missingId;
      }

      id = R.id.Editar_Telefono;
      AppCompatImageView EditarTelefono = ViewBindings.findChildViewById(rootView, id);
      if (EditarTelefono == null) {
        break missingId;
      }

      id = R.id.Fecha_Nacimiento_Perfil;
      TextView FechaNacimientoPerfil = ViewBindings.findChildViewById(rootView, id);
      if (FechaNacimientoPerfil == null) {
        break missingId;
      }

      id = R.id.Guardar_Datos;
      Button GuardarDatos = ViewBindings.findChildViewById(rootView, id);
      if (GuardarDatos == null) {
        break missingId;
      }

      id = R.id.Imagen_Perfil;
      AppCompatImageView ImagenPerfil = ViewBindings.findChildViewById(rootView, id);
      if (ImagenPerfil == null) {
        break missingId;
      }

      id = R.id.Nombres_Perfil;
      EditText NombresPerfil = ViewBindings.findChildViewById(rootView, id);
      if (NombresPerfil == null) {
        break missingId;
      }

      id = R.id.Profesion_Perfil;
      EditText ProfesionPerfil = ViewBindings.findChildViewById(rootView, id);
      if (ProfesionPerfil == null) {
        break missingId;
      }

      id = R.id.Telefono_Perfil;
      TextView TelefonoPerfil = ViewBindings.findChildViewById(rootView, id);
      if (TelefonoPerfil == null) {
        break missingId;
      }

      id = R.id.Uid_Perfil;
      TextView UidPerfil = ViewBindings.findChildViewById(rootView, id);
      if (UidPerfil == null) {
        break missingId;
      }

      id = R.id.Universidad_Perfil;
      EditText UniversidadPerfil = ViewBindings.findChildViewById(rootView, id);
      if (UniversidadPerfil == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The root cast comes last, so a
      // missing child is reported before a wrong root type.
      return new ActivityPerfilUsuarioBinding((ScrollView) rootView, ApellidosPerfil, CorreoPerfil,
          DomicilioPerfil, EdadPerfil, EditarFecha, EditarImagen, EditarTelefono,
          FechaNacimientoPerfil, GuardarDatos, ImagenPerfil, NombresPerfil, ProfesionPerfil,
          TelefonoPerfil, UidPerfil, UniversidadPerfil);
    }
    // Example: if every id up to Uid_Perfil is present and Uid_Perfil is not, the fourteen earlier
    // lookups succeed and the message ends with id/Uid_Perfil.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
