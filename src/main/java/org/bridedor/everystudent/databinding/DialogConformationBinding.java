/*
 * Holds final, typed references to the confirmation dialog's message text and its no and yes
 * buttons, set once by the concrete subclass.
 */
package org.bridedor.everystudent.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the dialog_conformation layout, with the question and its two answers.
 */
public abstract class DialogConformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView message;

  @NonNull
  public final Button no;

  @NonNull
  public final Button yes;

  /**
   * The parameter order (message, no, yes) is alphabetical by id and must match the casts in the
   * subclass.
   */
  public DialogConformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView message,
      Button no,
      Button yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.no = no;
    this.yes = yes;
  }
}
