package c7;

import android.content.Context;

import c.o0_2;

import com.bumptech.glide.j_2;

/**
 * Combines e_2 and b_2, redeclaring both methods with unchanged signatures.
 */
@Deprecated
public interface c_2 extends e_2, b_2 {
  @Override
  void a(
      @o0_2 Context context, @o0_2 com.bumptech.glide.c_2 builder);

  @Override
  void b(
      @o0_2 Context context, @o0_2 com.bumptech.glide.b_2 glide, @o0_2 j_2 registry);
}
