package c7;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

@Deprecated
public interface e_2 {
  /**
   * d_2 supplies a no-op default for this method.
   */
  void b(
      @NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry);
}
