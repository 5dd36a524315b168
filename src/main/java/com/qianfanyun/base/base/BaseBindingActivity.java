/*
 * Builds the screen's content from a view binding class taken from the subclass's first type
 * argument. BaseActivity calls initContentView before init, so the binding already exists when
 * init runs. The binding is kept for getBinding.
 */
package com.qianfanyun.base.base;

import android.view.LayoutInflater;
import android.view.View;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen whose content is the view binding VB, inflated from the binding class named as the
 * first type argument of the subclass.
 */
public abstract class BaseBindingActivity<VB, VM> extends BaseActivity {

    private VB binding;

    @Override
    protected void initContentView() {
        binding = inflateBinding();
        try {
            setContentView((View) binding.getClass().getMethod("getRoot").invoke(binding));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding() {
        Type type = getClass().getGenericSuperclass();
        // Climbs from the runtime class past raw superclasses to the first one with type
        // arguments. For Screen extends BaseBindingActivity<ScreenBinding, Vm>, index 0 gives
        // ScreenBinding.
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // Calls the binding class's static inflate(LayoutInflater). Any reflection failure is
            // rethrown unchecked, so onCreate stops there.
            return (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (Exception e) {
            throw new IllegalStateException("cannot inflate " + bindingClass, e);
        }
    }

    public VB getBinding() {
        return binding;
    }
}
