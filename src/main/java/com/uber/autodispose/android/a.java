package com.uber.autodispose.android;

import androidx.annotation.Nullable;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.BooleanSupplier;

import java.util.Objects;

public final class a {

   @Nullable public static volatile BooleanSupplier a;

  /**
   * Returns the result of the installed checker, or of {@code defaultChecker} when none is installed.
   */
  public static boolean a(BooleanSupplier defaultChecker) {
    // A null default fails here even when an installed checker would be used instead.
    Objects.requireNonNull(defaultChecker, "defaultChecker == null");
    // Read the volatile field once so the null test and the call use the same checker.
    BooleanSupplier f = a;
    try {
      return f == null ? defaultChecker.getAsBoolean() : f.getAsBoolean();
    } catch (Exception ex) {
      // Checked exceptions from either checker are rethrown unchecked.
      throw Exceptions.propagate(ex);
    }
  }
}
