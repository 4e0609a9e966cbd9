package c7;

import android.content.Context;

import c.o0_2;

import com.bumptech.glide.j_2;

/**
 * The empty b lets subclasses, including a_2, skip this step.
 */
public abstract class d_2 implements e_2 {
  @Override
  public void b(
      @o0_2 Context context, @o0_2 com.bumptech.glide.b_2 glide, @o0_2 j_2 registry) {
    // Default empty impl.
  }
}
