package c7;

import android.content.Context;

import c.o0_2;

/**
 * a_2 implements this with an empty body; new implementers should avoid this deprecated type.
 */
@Deprecated
public interface b_2 {
  void a(
      @o0_2 Context context, @o0_2 com.bumptech.glide.c_2 builder);
}
