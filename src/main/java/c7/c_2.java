package c7;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * Combines e_2 and b_2, redeclaring both methods with unchanged signatures.
 */
@Deprecated
public interface c_2 extends e_2, b_2 {
  @Override
  void a(
      @NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder);

  @Override
  void b(
      @NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry);
}
