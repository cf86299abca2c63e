/*
 * Gives direct references to the views of the activity_pantalla_de_carga layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id. It either returns a binding with all
 * seven fields set or throws, naming the first id it could not find. The fields never change after
 * construction, and getRoot returns the same RelativeLayout that bind received.
 */
package com.lanvitra.ielibertad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitra.ielibertad.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityPantallaDeCargaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView gifBackground;

  @NonNull
  public final View lightBeam1;

  @NonNull
  public final View lightBeam2;

  @NonNull
  public final FrameLayout particleContainer;

  /**
   * This field is not found by id: bind casts the root view itself into it, so this field and
   * getRoot refer to one object.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvLogo;

  /**
   * The constructor is private, so instances come from bind alone, after every argument has been
   * checked for null.
   */
  private ActivityPantallaDeCargaBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView gifBackground, @NonNull View lightBeam1, @NonNull View lightBeam2,
      @NonNull FrameLayout particleContainer, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvLoading, @NonNull TextView tvLogo) {
    this.rootView = rootView;
    this.gifBackground = gifBackground;
    this.lightBeam1 = lightBeam1;
    this.lightBeam2 = lightBeam2;
    this.particleContainer = particleContainer;
    this.rootLayout = rootLayout;
    this.tvLoading = tvLoading;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPantallaDeCargaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPantallaDeCargaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, so inflate returns the
    // layout's own root instead of the parent, and bind receives the right view. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pantalla_de_carga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPantallaDeCargaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id holding the first missing view. Lookups run in alphabetical field order, and that order
    // decides which name the error reports.
    missingId: {
      id = R.id.gifBackground;
      // findChildViewById searches the descendants of rootView but not rootView itself. The result
      // type is inferred from the assignment, so a view of another class with this id fails here
      // with ClassCastException.
      GifImageView gifBackground = ViewBindings.findChildViewById(rootView, id);
      if (gifBackground == null) {
        break missingId;
      }

      id = R.id.lightBeam1;
      View lightBeam1 = ViewBindings.findChildViewById(rootView, id);
      if (lightBeam1 == null) {
        break missingId;
      }

      id = R.id.lightBeam2;
      View lightBeam2 = ViewBindings.findChildViewById(rootView, id);
      if (lightBeam2 == null) {
        break missingId;
      }

      id = R.id.particleContainer;
      FrameLayout particleContainer = ViewBindings.findChildViewById(rootView, id);
      if (particleContainer == null) {
        break missingId;
      }

      // The root is taken as it is, not looked up by id. The cast fails with ClassCastException if
      // the layout's top element is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tvLogo;
      TextView tvLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvLogo == null) {
        break missingId;
      }

      return new ActivityPantallaDeCargaBinding((RelativeLayout) rootView, gifBackground,
          lightBeam1, lightBeam2, particleContainer, rootLayout, tvLoading, tvLogo);
    }
    // Turns the numeric id into its package:type/entry name. For example, a missing tvLogo gives a
    // message ending in id/tvLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
