/*
 * Binds the layout_scanner layout: a LinearLayout root around a single ZXingScannerView from the
 * me.dm7 barcode scanner library. The inflate overloads create the views and hand the root to
 * bind. bind looks up the scanner by id and throws if it is absent, so the scanner field is never
 * null.
 */
package com.bravilin.shadowsocksr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravilin.shadowsocksr.R;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

public final class LayoutScannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The barcode scanner view found under the root by R.id.scanner.
   */
  @NonNull
  public final ZXingScannerView scanner;

  private LayoutScannerBinding(@NonNull LinearLayout rootView, @NonNull ZXingScannerView scanner) {
    this.rootView = rootView;
    this.scanner = scanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are generated; it is attached by addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break leads to the throw; the only way past the block without throwing is the return after
    // the scanner is found.
    missingId: {
      id = R.id.scanner;
      ZXingScannerView scanner = ViewBindings.findChildViewById(rootView, id);
      if (scanner == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutScannerBinding((LinearLayout) rootView, scanner);
    }
    // The resolved name, for example com.bravilin.shadowsocksr:id/scanner, is appended to the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
