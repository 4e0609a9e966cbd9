package c7;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * a_2 implements this with an empty body; new implementers should avoid this deprecated type.
 */
@Deprecated
public interface b_2 {
  void a(
      @NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder);
}
