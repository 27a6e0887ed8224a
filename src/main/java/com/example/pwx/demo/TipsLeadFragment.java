/*
 * Shows one image page, from either a String URL loaded through Glide or an Integer drawable
 * resource id. getInstance stores the value and the flag both in fields and in the arguments
 * Bundle. When the fragment is rebuilt from its arguments, the fields are empty, and onViewCreated
 * refills them from the Bundle before choosing how to load the image.
 */
package com.example.pwx.demo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import io.reactivex.annotations.NonNull;

public class TipsLeadFragment extends Fragment {
    private Object object;
    private boolean isLast;

    //获取实例
    public static TipsLeadFragment getInstance(Object object, boolean isLast) {
        TipsLeadFragment fragment = new TipsLeadFragment();
        fragment.object = object;
        fragment.isLast = isLast;
        Bundle args = new Bundle();
        if (object instanceof String) {
            args.putString("object", (String) object);
        } else if (object instanceof Integer) {
            args.putInt("object", (Integer) object);
        }
        args.putBoolean("isLast", isLast);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.fragment_tips_lead, null);
    }

    //判断是否由Glide加载
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null field with arguments present means the instance was recreated and not built
        // through getInstance, so the value is taken back from the Bundle.
        if (object == null && getArguments() != null) {
            object = getArguments().get("object");
            isLast = getArguments().getBoolean("isLast");
        }
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        TextView textView = (TextView) view.findViewById(R.id.go_start);
        // A value that is neither a String nor an Integer, including null, leaves the ImageView
        // untouched.
        if (object instanceof String) {
            String url = (String) object;
            Glide.with(getActivity())
                    .load(url)
                    .into(imageView);
        } else if (object instanceof Integer) {
            imageView.setImageResource((Integer) object);
        }

    }
}
