package c7;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;

/**
 * The empty b lets subclasses, including a_2, skip this step.
 */
public abstract class d_2 implements e_2 {
  @Override
  public void b(
      @NonNull Context context, @NonNull com.bumptech.glide.Glide glide, @NonNull Registry registry) {
    // Default empty impl.
  }
}
