/*
 * Hosts two tabs, an OfferFragment and a CompletedOfferFragment, in a ViewPager linked to a
 * TabLayout. onCreateView rebuilds the page list and passes it with the titles to ViewPagerAdapter
 * on the child fragment manager. setupWithViewPager then creates the tabs from that adapter.
 */
package com.cyvolia.app.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cyvolia.app.R;
import com.cyvolia.app.adapter.ViewPagerAdapter;
import com.cyvolia.app.databinding.FragmentHomeBinding;

import java.util.ArrayList;

public class HomeFragment extends Fragment {


    public HomeFragment() {
        // Required empty public constructor
    }

    FragmentHomeBinding binding;
    ViewPagerAdapter adapter;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Titles pair with mFragmentList by index, so their order must match the order of the adds
     * below.
     */
    private String[] mTitle = {"Offer","Completed"};
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
      binding =  DataBindingUtil.inflate(inflater,R.layout.fragment_home, container,false);
      // The field outlives a view recreation, so it is cleared first; without this each new view
      // would append another pair of pages.
      mFragmentList.clear();
      mFragmentList.add(new OfferFragment());
      mFragmentList.add(new CompletedOfferFragment());
      // The child fragment manager is used because the pages are nested inside this fragment.
      adapter = new ViewPagerAdapter(getChildFragmentManager(), mFragmentList,mTitle);
      binding.mainPager.setAdapter(adapter);
      binding.tabLayout.setupWithViewPager(binding.mainPager);


      return binding.getRoot();
    }
}
