/*
 * Shows one category as tabs: a ViewPager whose adapter is built for the categoryId from the
 * fragment arguments, with a TabLayout bound to it. After injection in onActivityCreated, the
 * presenter gets this view and is asked to refresh for the category. This view's
 * refreshPageAdapter, reachable through IContanerFragmentView, sets the adapter and moves to the
 * page the presenter reads from SharedPreferences. Every page selection is handed back to the
 * presenter with the same preferences.
 */
package com.zennotia.ussd.tele2.view.main.contaner;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.adapter.TabFragmentPagerAdapter;
import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.di.components.MainActivityComponent;
import com.zennotia.ussd.tele2.presenter.main.contaner.ContanerFragmentPresenterImpl;

import javax.inject.Inject;

/**
 * One category in two pages: its commands and the user's own. The open page is saved on change.
 */
public class ContanerFragment extends BaseFragment implements IContanerFragmentView {

    private static final String BUNDLE_CATEGORY_ID = "categoryId";

    @Inject
    ContanerFragmentPresenterImpl presenter;

    @Inject
    SharedPreferences preferences;

    private ViewPager viewPager;

    private TabLayout tabLayout;

    private int categoryId;

    /**
     * The category travels in the arguments Bundle. The framework keeps that Bundle when it
     * recreates the fragment, so onCreate can always read it back.
     */
    public static ContanerFragment newInstance(int categoryId) {
        ContanerFragment fragment = new ContanerFragment();
        Bundle args = new Bundle();
        args.putInt(BUNDLE_CATEGORY_ID, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null for an instance made without newInstance, and this line would then
        // throw.
        categoryId = getArguments().getInt(BUNDLE_CATEGORY_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contaner, container, false);

        tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selections made by setCurrentItem in refreshPageAdapter reach this listener too,
                // so the saved value follows the last page shown.
                presenter.savePage(position, preferences);
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection has to come before the presenter and preferences are used. That is why the
        // refresh happens here, after onCreateView, and not earlier.
        getComponent(MainActivityComponent.class).inject(this);

        presenter.init(this);
        presenter.refreshPageAdapter(categoryId);
    }

    @Override
    public void refreshPageAdapter(int categoryId) {
        // The pager adapter gets the child fragment manager because its pages are nested inside
        // this fragment.
        String[] tabTitles = getResources().getStringArray(R.array.tabTitles);
        viewPager.setAdapter(new TabFragmentPagerAdapter(getChildFragmentManager(), categoryId, tabTitles));
        tabLayout.setupWithViewPager(viewPager);
        // setupWithViewPager comes first, so the tab strip follows the page restored here.
        viewPager.setCurrentItem(presenter.getSavedPage(preferences));
    }
}
