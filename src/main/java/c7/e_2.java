package c7;

import android.content.Context;

import c.o0_2;

import com.bumptech.glide.j_2;

@Deprecated
public interface e_2 {
  /**
   * d_2 supplies a no-op default for this method.
   */
  void b(
      @o0_2 Context context, @o0_2 com.bumptech.glide.b_2 glide, @o0_2 j_2 registry);
}
