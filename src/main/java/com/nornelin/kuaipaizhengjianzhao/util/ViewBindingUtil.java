/*
 * Inflates an activity's view binding by reflection. findViewBinding takes the first type argument
 * of the activity's generic superclass, and createViewBinding calls that class's static
 * inflate(LayoutInflater) with the activity's inflater.
 */
package com.nornelin.kuaipaizhengjianzhao.util;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import androidx.viewbinding.ViewBinding;

public class ViewBindingUtil {

    public static <Binding> Binding createBinding(@NonNull AppCompatActivity appCompatActivity) {
        final LayoutInflater layoutInflater = appCompatActivity.getLayoutInflater();
        return createViewBinding(findViewBinding(appCompatActivity), layoutInflater);
    }

    @SuppressWarnings("unchecked")
    private static <Binding> Binding createViewBinding(Class<? extends ViewBinding> viewBindingClass
            , LayoutInflater inflater) {
        try {
            Method method = viewBindingClass.getMethod("inflate", LayoutInflater.class);
            // The receiver passed to invoke is ignored because inflate is static. A missing method
            // or any invocation error yields null.
            return (Binding) method.invoke(viewBindingClass, inflater);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends ViewBinding> findViewBinding(Object object) {
        // 得到泛型父类
        final Type genericSuperclass = object.getClass().getGenericSuperclass();
        if (genericSuperclass == null) {
            return null;
        }
        // The direct superclass must be parameterized, as in "extends Base<XBinding>". Otherwise
        // this cast throws ClassCastException, which is not caught here.
        Type[] types = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
        if (types.length == 0) {
            return null;
        }
        return (Class<? extends ViewBinding>) types[0];
    }
}
