package c7;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Both a and b are inherited empty, so subclasses override only what they need.
 */
public abstract class a_2 extends d_2 implements b_2 {
  @Override
  public void a(
      @NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {

  }

  public boolean c() {
    return true;
  }
}
