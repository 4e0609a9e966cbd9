/*
 * Base class for the app's MVP fragments. On attach it caches the host activity, which must be a
 * BaseActivity, together with its MainApplication. onCreateView builds the subclass's view binding
 * by reflection from the first type argument. onViewCreated then runs initView, initData and
 * initListener in that order.
 */
package com.nornelin.kuaipaizhengjianzhao.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nornelin.kuaipaizhengjianzhao.app.MainApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import com.cydetro.mvp.base.view.MvpView;

import com.cydetro.mvp.support.view.MvpFragment;

import com.cydetro.mvp.base.presenter.MvpPresenter;

public abstract class BaseFragment<T extends ViewBinding, V extends MvpView, P extends MvpPresenter<V>> extends MvpFragment<V, P> {

    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;
    protected BaseActivity activity;
    protected MainApplication application;

    //view
    protected T binding;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        mContext = getActivity();
        // Throws ClassCastException if the host activity does not extend BaseActivity.
        activity = (BaseActivity) getActivity();
        application = (MainApplication) (activity.getApplication());
    }

    public View inflateView(int resource) {
        // With a null root, the attributes on the inflated layout's root that depend on a parent
        // are not applied, and the view is not attached to any parent.
        return LayoutInflater.from(mContext).inflate(resource, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //反射机制，获取 ViewBinding 的泛型参数中的类对象  //创建ViewBinding，并获取对应的 inflate 方法
        Class clazz = (Class) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Generated binding classes declare a static inflate(LayoutInflater, ViewGroup,
            // boolean), which is why invoke passes null as the receiver. Passing false leaves
            // attaching the view to the fragment machinery.
            Method inflate = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            //调用 ViewBinding的 inflate 方法，参数：getLayoutInflater(),container,false，返回实例
            binding = (T) (inflate.invoke(null, getLayoutInflater(), container, false));
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs after the view exists, so all three hooks can use binding.
        initView();
        initData();
        initListener();

    }

    public abstract void initListener();

    public abstract void initData();


    public abstract void initView();

}
