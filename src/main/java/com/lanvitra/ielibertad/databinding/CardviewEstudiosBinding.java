/*
 * Holds direct references to the four text views of the cardview_estudios layout, whose root is a
 * FrameLayout rather than a card. The texts are for a date, a description, a state and a title. A
 * binding is made by bind, which the inflate overloads call after inflating. bind checks every
 * text view by ID and throws a NullPointerException naming the first one missing, so a returned
 * binding always has all four set.
 */
package com.lanvitra.ielibertad.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanvitra.ielibertad.R;

public final class CardviewEstudiosBinding implements ViewBinding {
  /**
   * Root of the layout, typed as FrameLayout. bind casts to this type, so only a FrameLayout root
   * can be bound.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView textViewDateHomework;

  @NonNull
  public final TextView textViewDescriptionHomework;

  @NonNull
  public final TextView textViewStateHomework;

  @NonNull
  public final TextView textViewTitleHomework;

  /**
   * Private; bind is the only caller and passes it views it has already checked for null.
   */
  private CardviewEstudiosBinding(@NonNull FrameLayout rootView,
      @NonNull TextView textViewDateHomework, @NonNull TextView textViewDescriptionHomework,
      @NonNull TextView textViewStateHomework, @NonNull TextView textViewTitleHomework) {
    this.rootView = rootView;
    this.textViewDateHomework = textViewDateHomework;
    this.textViewDescriptionHomework = textViewDescriptionHomework;
    this.textViewStateHomework = textViewStateHomework;
    this.textViewTitleHomework = textViewTitleHomework;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewEstudiosBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the layout detached, since no parent exists to attach it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardviewEstudiosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only affects the root's layout params. Attachment happens through addView so that
    // the inflater returns the root, not the parent.
    View root = inflater.inflate(R.layout.cardview_estudios, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewEstudiosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves id set to the missing view's ID and jumps past the return. For
    // example, with every view present except textViewTitleHomework, the three earlier lookups
    // pass and the message names textViewTitleHomework.
    missingId: {
      id = R.id.textViewDateHomework;
      TextView textViewDateHomework = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateHomework == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionHomework;
      TextView textViewDescriptionHomework = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionHomework == null) {
        break missingId;
      }

      id = R.id.textViewStateHomework;
      TextView textViewStateHomework = ViewBindings.findChildViewById(rootView, id);
      if (textViewStateHomework == null) {
        break missingId;
      }

      id = R.id.textViewTitleHomework;
      TextView textViewTitleHomework = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleHomework == null) {
        break missingId;
      }

      // A root that is not a FrameLayout causes a ClassCastException here, after all four lookups
      // have passed.
      return new CardviewEstudiosBinding((FrameLayout) rootView, textViewDateHomework,
          textViewDescriptionHomework, textViewStateHomework, textViewTitleHomework);
    }
    // Resolves the int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
