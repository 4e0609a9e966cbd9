package c7;

import android.content.Context;

import c.o0_2;

/**
 * Both a and b are inherited empty, so subclasses override only what they need.
 */
public abstract class a_2 extends d_2 implements b_2 {
  @Override
  public void a(
      @o0_2 Context context, @o0_2 com.bumptech.glide.c_2 builder) {

  }

  public boolean c() {
    return true;
  }
}
