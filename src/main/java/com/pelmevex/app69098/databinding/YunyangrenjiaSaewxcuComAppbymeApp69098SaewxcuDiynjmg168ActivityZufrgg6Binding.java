/*
 * Holds typed references to one layout's LinearLayout root and its TextView with ID tv_text. Both
 * inflate overloads end in bind, which can also be called on a view inflated elsewhere; bind finds
 * the text view below the root, then builds the holder. The two fields are final, so each holder
 * stays tied to one view tree.
 */
package com.pelmevex.app69098.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.app69098.R;

public final class YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDiynjmg168ActivityZufrgg6Binding
		implements ViewBinding
{
	@NonNull public final LinearLayout root;

	@NonNull public final TextView text;

	public YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDiynjmg168ActivityZufrgg6Binding(
			@NonNull LinearLayout root, @NonNull TextView text)
	{
		this.root = root;
		this.text = text;
	}

	@Override @NonNull public LinearLayout getRoot()
	{
		return root;
	}

	@NonNull public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDiynjmg168ActivityZufrgg6Binding inflate(
			@NonNull LayoutInflater inflater)
	{
		return inflate(inflater, null, false);
	}

	@NonNull public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDiynjmg168ActivityZufrgg6Binding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
	{
		// Inflates without attaching, so the returned view is the layout root and not parent,
		// while parent still supplies layout params. Attaching happens only in the step below,
		// when asked.
		View root = inflater.inflate(R.layout.yunyangrenjia_saewxcu_com_pelmevex_app69098_saewxcu_diynjmg168_activity_zufrgg6, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull public static YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDiynjmg168ActivityZufrgg6Binding bind(
			@NonNull View rootView)
	{
		// Leaves the block when the required child view is absent, then reports its ID.
		int id;
		missingId: {
			id = R.id.tv_text;
			TextView text = ViewBindings.findChildViewById(rootView, id);
			if (text == null) {
				break missingId;
			}

			// The cast needs rootView itself to be a LinearLayout; any other root type throws
			// ClassCastException here.
			return new YunyangrenjiaSaewxcuComAppbymeApp69098SaewxcuDiynjmg168ActivityZufrgg6Binding((LinearLayout) rootView, text);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
