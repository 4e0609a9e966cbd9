/*
 * Wraps Android's OpenGL ES bindings in static methods with plain names, and exposes GL enum
 * values both as public constants and through getter methods. Most methods pass their arguments
 * unchanged to one GLES20 call; bindBufferBase goes to GLES30. The generate and delete helpers and
 * withIntArray work on a fresh copy of the caller's int array and copy results back, so new names
 * end up in the caller's own array. Nothing is stored here, and every call acts on the GL context
 * current on the calling thread, so callers must run these where a context is current.
 */
package app.gles;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.opengl.GLES20;
import android.opengl.GLES30;

import androidx.annotation.RequiresApi;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import kotlin.jvm.functions.Function1;

/**
 * Holds no instance state; every member is static.
 */
public final class GlKt {

    public static final int ONE = 1;
    public static final int ZERO = 0;

    
    /**
     * Marked as needing API level 21; meant as a target for bindBufferBase, which calls into
     * GLES30.
     */
    @RequiresApi(21)
    public static final int SHADER_STORAGE_BUFFER = 37074;

    public static final int VIEWPORT = 2978;

    public static final int UNSIGNED_BYTE = 5121;
    public static final int FLOAT = 5126;

    public static final int RGBA = 6408;

    public static final int TRIANGLES = 4;
    public static final int TRIANGLE_FAN = 6;
    public static final int TRIANGLE_STRIP = 5;

    public static final int TEXTURE0 = 33984;
    public static final int TEXTURE_EXTERNAL_OES = 36197;

    public static final int TEXTURE_MIN_FILTER = 10241;
    public static final int TEXTURE_MAG_FILTER = 10240;
    public static final int TEXTURE_WRAP_S = 10242;
    public static final int TEXTURE_WRAP_T = 10243;

    public static final int CLAMP_TO_EDGE = 33071;

    /**
     * Declared float rather than int to fit texParameterf; both are small whole numbers that a
     * float holds exactly, so nothing is lost in the conversion.
     */
    public static final float NEAREST = 9728;
    public static final float LINEAR = 9729;

    public static final int FRAMEBUFFER = 36160;
    public static final int FRAMEBUFFER_COMPLETE = 36053;
    public static final int COLOR_ATTACHMENT0 = 36064;

    public static final int COMPILE_STATUS = 35713;
    public static final int LINK_STATUS = 35714;

    public static final int VERTEX_SHADER = 35633;
    public static final int FRAGMENT_SHADER = 35632;

    /**
     * texture takes TEXTURE0 plus the unit number, e.g. TEXTURE0 + 1 selects unit 1.
     */
    public static final void activeTexture(int texture) {
        GLES20.glActiveTexture(texture);
    }

    public static final void attachShader(int program, int shader) {
        GLES20.glAttachShader(program, shader);
    }

    public static final void bindBuffer(int target, int buffer) {
        GLES20.glBindBuffer(target, buffer);
    }

    public static final void bindBufferBase(int target, int index, int buffer) {
        GLES30.glBindBufferBase(target, index, buffer);
    }

    public static final void bindFramebuffer(int target, int framebuffer) {
        GLES20.glBindFramebuffer(target, framebuffer);
    }

    public static final void bindTexture(int target, int texture) {
        GLES20.glBindTexture(target, texture);
    }

    /**
     * Passes null data, so GL reserves size bytes for the buffer bound at target without filling
     * them; the contents stay undefined until written, and size counts bytes, not elements.
     */
    public static final void bufferData(int target, int size, int usage) {
        GLES20.glBufferData(target, size, null, usage);
    }

    public static final int checkFramebufferStatus(int target) {
        return GLES20.glCheckFramebufferStatus(target);
    }

    public static final void compileShader(int shader) {
        GLES20.glCompileShader(shader);
    }

    public static final int createProgram() {
        return GLES20.glCreateProgram();
    }

    /**
     * GL returns 0 if it cannot create the shader; type is VERTEX_SHADER or FRAGMENT_SHADER.
     */
    public static final int createShader(int type) {
        return GLES20.glCreateShader(type);
    }

    
    /**
     * Copies the whole array, lets GL read names from the copy at offset 0, then copies the first
     * count entries back. count must not exceed array.length, because the copy-back loop touches
     * index count - 1. GL ignores name 0 and names it does not know.
     */
    public static final void deleteBuffers(int count, @NonNull int[] array) {
        int[] copy = new int[array.length];
        for (int index = 0; index < copy.length; index++) copy[index] = array[index];
        GLES20.glDeleteBuffers(count, copy, 0);
        for (int index = 0; index < count; index++) {
            array[index] = copy[index];
        }
    }

    /**
     * Same copy, call and copy-back as deleteBuffers; count must not exceed array.length.
     */
    public static final void deleteFramebuffers(int count, @NonNull int[] array) {
        int[] copy = new int[array.length];
        for (int index = 0; index < copy.length; index++) copy[index] = array[index];
        GLES20.glDeleteFramebuffers(count, copy, 0);
        for (int index = 0; index < count; index++) {
            array[index] = copy[index];
        }
    }

    /**
     * If the program is current, GL defers the deletion until it is no longer in use.
     */
    public static final void deleteProgram(int program) {
        GLES20.glDeleteProgram(program);
    }

    /**
     * A shader still attached to a program is only flagged, and it is freed once detached.
     */
    public static final void deleteShader(int shader) {
        GLES20.glDeleteShader(shader);
    }

    /**
     * Same copy, call and copy-back as deleteBuffers; count must not exceed array.length.
     */
    public static final void deleteTextures(int count, @NonNull int[] array) {
        int[] copy = new int[array.length];
        for (int index = 0; index < copy.length; index++) copy[index] = array[index];
        GLES20.glDeleteTextures(count, copy, 0);
        for (int index = 0; index < count; index++) {
            array[index] = copy[index];
        }
    }

    public static final void disableVertexAttribArray(int index) {
        GLES20.glDisableVertexAttribArray(index);
    }

    public static final void drawArrays(int mode, int first, int count) {
        GLES20.glDrawArrays(mode, first, count);
    }

    
    /**
     * indices is read from client memory; count is the number of indices, not bytes, and type sets
     * the width of each index.
     */
    public static final void drawElements(
            int mode,
            int count,
            int type,
            @NonNull Buffer indices) {
        GLES20.glDrawElements(mode, count, type, indices);
    }

    public static final void enableVertexAttribArray(int index) {
        GLES20.glEnableVertexAttribArray(index);
    }

    public static final void framebufferTexture2D(
            int target,
            int attachment,
            int textureTarget,
            int texture,
            int level) {
        GLES20.glFramebufferTexture2D(target, attachment, textureTarget, texture, level);
    }

    /**
     * GL writes count new names into the copy, and the loop moves them into array[0 .. count - 1].
     * With count 2 on a four-slot array, slots 0 and 1 get names while slots 2 and 3 keep their
     * old values.
     */
    public static final void genBuffers(int count, @NonNull int[] array) {
        int[] copy = new int[array.length];
        for (int index = 0; index < copy.length; index++) copy[index] = array[index];
        GLES20.glGenBuffers(count, copy, 0);
        for (int index = 0; index < count; index++) {
            array[index] = copy[index];
        }
    }

    /**
     * Same pattern as genBuffers: only the first count slots receive new framebuffer names.
     */
    public static final void genFramebuffers(int count, @NonNull int[] array) {
        int[] copy = new int[array.length];
        for (int index = 0; index < copy.length; index++) copy[index] = array[index];
        GLES20.glGenFramebuffers(count, copy, 0);
        for (int index = 0; index < count; index++) {
            array[index] = copy[index];
        }
    }

    /**
     * Same pattern as genBuffers: only the first count slots receive new texture names.
     */
    public static final void genTextures(int count, @NonNull int[] array) {
        int[] copy = new int[array.length];
        for (int index = 0; index < copy.length; index++) copy[index] = array[index];
        GLES20.glGenTextures(count, copy, 0);
        for (int index = 0; index < count; index++) {
            array[index] = copy[index];
        }
    }

    /**
     * Returns -1 when the linked program has no active attribute of that name, including one the
     * compiler dropped as unused.
     */
    public static final int getAttribLocation(int program, @NonNull String name) {
        return GLES20.glGetAttribLocation(program, name);
    }

    /**
     * GL keeps error flags until they are read; each call returns and clears one, so a caller
     * wanting all pending errors loops until it returns 0.
     */
    public static final int getError() {
        return GLES20.glGetError();
    }

    /**
     * These getters return exactly the public constants they are named after.
     */
    public static final int getClampToEdge() {
        return CLAMP_TO_EDGE;
    }

    /**
     * Writes straight into the caller's array, unlike the gen and delete helpers; the array must
     * hold as many ints as pname yields, e.g. four for the viewport rectangle.
     */
    public static final void getIntegerv(int pname, @NonNull int[] array) {
        GLES20.glGetIntegerv(pname, array, 0);
    }

    public static final int getColorAttachment0() {
        return COLOR_ATTACHMENT0;
    }

    public static final String getProgramInfoLog(int program) {
        return GLES20.glGetProgramInfoLog(program);
    }

    public static final int getCompileStatus() {
        return COMPILE_STATUS;
    }

    /**
     * result[0] receives the value; with LINK_STATUS it is 0 on failure, and getProgramInfoLog
     * then gives the linker message.
     */
    public static final void getProgramiv(
            int program,
            int pname,
            @NonNull int[] result) {
        GLES20.glGetProgramiv(program, pname, result, 0);
    }

    public static final int getFloat() {
        return FLOAT;
    }

    public static final String getShaderInfoLog(int shader) {
        return GLES20.glGetShaderInfoLog(shader);
    }

    public static final int getFragmentShader() {
        return FRAGMENT_SHADER;
    }

    /**
     * result[0] receives the value; with COMPILE_STATUS it is 0 on failure, and getShaderInfoLog
     * then gives the compiler message.
     */
    public static final void getShaderiv(
            int shader,
            int pname,
            @NonNull int[] result) {
        GLES20.glGetShaderiv(shader, pname, result, 0);
    }

    public static final int getFramebufferTarget() {
        return FRAMEBUFFER;
    }

    /**
     * Returns -1 when the linked program has no active uniform of that name.
     */
    public static final int getUniformLocation(int program, @NonNull String name) {
        return GLES20.glGetUniformLocation(program, name);
    }

    /**
     * Compare checkFramebufferStatus's result with this to learn whether the bound framebuffer can
     * be drawn to.
     */
    public static final int getFramebufferComplete() {
        return FRAMEBUFFER_COMPLETE;
    }

    public static final void linkProgram(int program) {
        GLES20.glLinkProgram(program);
    }

    public static final float getLinear() {
        return LINEAR;
    }

    public static final void shaderSource(int shader, @NonNull String source) {
        GLES20.glShaderSource(shader, source);
    }

    public static final int getLinkStatus() {
        return LINK_STATUS;
    }

    
    /**
     * A null buffer reserves width by height storage for the level without uploading pixels, as
     * needed for a texture that will be filled by rendering.
     */
    public static final void texImage2D(
            int target,
            int level,
            int internalFormat,
            int width,
            int height,
            int border,
            int format,
            int type,
            @Nullable Buffer buffer) {
        GLES20.glTexImage2D(target, level, internalFormat, width, height, border, format, type, buffer);
    }

    public static final float getNearest() {
        return NEAREST;
    }

    /**
     * Float form of the parameter call; the float NEAREST and LINEAR values fit here, while the
     * int CLAMP_TO_EDGE fits texParameteri.
     */
    public static final void texParameterf(int target, int pname, float param) {
        GLES20.glTexParameterf(target, pname, param);
    }

    public static final int getZero() {
        return ZERO;
    }

    public static final void texParameteri(int target, int pname, int param) {
        GLES20.glTexParameteri(target, pname, param);
    }

    public static final int getRgba() {
        return RGBA;
    }

    /**
     * count is the number of vec4 values, so value must supply at least 4 × count floats.
     */
    public static final void uniform4fv(int location, int count, @NonNull FloatBuffer value) {
        GLES20.glUniform4fv(location, count, value);
    }

    public static final int getShaderStorageBuffer() {
        return SHADER_STORAGE_BUFFER;
    }

    /**
     * The array form always starts at index 0; count 3 reads value[0] through value[11].
     */
    public static final void uniform4fv(int location, int count, @NonNull float[] value) {
        GLES20.glUniform4fv(location, count, value, 0);
    }

    public static final int getTexture0() {
        return TEXTURE0;
    }

    /**
     * Each matrix is 16 floats in column-major order; OpenGL ES 2.0 requires transpose to be
     * false.
     */
    public static final void uniformMatrix4fv(
            int location,
            int count,
            boolean transpose,
            @NonNull FloatBuffer value) {
        GLES20.glUniformMatrix4fv(location, count, transpose, value);
    }

    public static final int getTextureExternalOes() {
        return TEXTURE_EXTERNAL_OES;
    }

    /**
     * Reads 16 × count floats from index 0; count 1 reads value[0] through value[15].
     */
    public static final void uniformMatrix4fv(
            int location,
            int count,
            boolean transpose,
            @NonNull float[] value) {
        GLES20.glUniformMatrix4fv(location, count, transpose, value, 0);
    }

    public static final int getTextureMagFilter() {
        return TEXTURE_MAG_FILTER;
    }

    public static final void useProgram(int program) {
        GLES20.glUseProgram(program);
    }

    public static final int getTextureMinFilter() {
        return TEXTURE_MIN_FILTER;
    }

    /**
     * pointer holds client-side vertex data; size is the number of components per vertex (1 to 4),
     * and stride 0 means the data is tightly packed.
     */
    public static final void vertexAttribPointer(
            int index,
            int size,
            int type,
            boolean normalized,
            int stride,
            @NonNull Buffer pointer) {
        GLES20.glVertexAttribPointer(index, size, type, normalized, stride, pointer);
    }

    public static final int getTextureWrapS() {
        return TEXTURE_WRAP_S;
    }

    // Runs the block on a plain copy of the unsigned array, then writes the given range back.
    public static final <T> T withIntArray(int[] array, int offset, int count, Function1<? super int[], ? extends T> block) {
        // The block sees a copy of every element, but only array[offset .. offset + count - 1] is
        // written back. With offset 1 and count 2 on a five-slot array, the block's changes to
        // slots 1 and 2 survive and all others are dropped. If offset + count exceeds
        // array.length, the write-back throws ArrayIndexOutOfBoundsException after the block has
        // already run.
        int size = array.length;
        int[] copy = new int[size];
        for (int index = 0; index < size; index++) {
            copy[index] = array[index];
        }
        // The result is held until the write-back finishes and is then returned unchanged.
        T result = block.invoke(copy);
        int end = count + offset;
        for (; offset < end; offset++) {
            array[offset] = copy[offset];
        }
        return result;
    }

    public static final int getTextureWrapT() {
        return TEXTURE_WRAP_T;
    }

    public static final int getTriangles() {
        return TRIANGLES;
    }

    public static final int getTriangleFan() {
        return TRIANGLE_FAN;
    }

    public static final int getTriangleStrip() {
        return TRIANGLE_STRIP;
    }

    public static final int getOne() {
        return ONE;
    }

    public static final int getUnsignedByte() {
        return UNSIGNED_BYTE;
    }

    public static final int getVertexShaderType() {
        return VERTEX_SHADER;
    }

    public static final int getViewport() {
        return VIEWPORT;
    }

    // Default-argument variant: bit 2 of the mask defaults the offset to 0, bit 4 the count to the array size.
    public static Object withIntArray$default(int[] array, int offset, int count, Function1 block, int mask, Object marker) {
        // Mask 6 applies both defaults, offset 0 and count array.length, so every change the block
        // makes is copied back; mask 2 alone keeps the caller's count but starts at slot 0.
        int index = 0;
        if ((mask & 2) != 0) {
            offset = 0;
        }
        if ((mask & 4) != 0) {
            count = array.length;
        }
        // From here the body does the same as withIntArray and returns the block's result as an
        // Object.
        int size = array.length;
        int[] copy = new int[size];
        for (; index < size; index++) {
            copy[index] = array[index];
        }
        Object result = block.invoke(copy);
        int end = count + offset;
        for (; offset < end; offset++) {
            array[offset] = copy[offset];
        }
        return result;
    }


}
