package com.altetro.hydrogenride.fragment;

import android.view.ViewGroup;

import com.altetro.hydrogenride.activity.msg.MsgActivity;
import com.altetro.hydrogenride.base.BaseFragment;
import com.altetro.hydrogenride.databinding.FragmentHomeBinding;
import com.altetro.hydrogenride.utils.SharePreferenceUtils;

/**
 * Tab 0 of the main screen: the current car's card and the shortcuts to the vehicle screens.
 */
public class HomePageFragment extends BaseFragment {
    private FragmentHomeBinding binding;

    @Override
    public void onCreateView(ViewGroup container) {
        setView((binding = FragmentHomeBinding.inflate(getLayoutInflater(), container, false)).getRoot());
        // MainActivity checks for a new version on the starts after the home page was first shown.
        SharePreferenceUtils.setBoolean(mContext, "isFirstInHome", false);
        binding.rlMsg.setOnClickListener(v -> startActivity(MsgActivity.class));
    }
}
