/*
 * Shows a command's input pages in a ViewPager with a TabLayout: one page, or two pages with
 * visible tabs when the command takes a phone number. onCreate reads the flags and the command id
 * written by the Builder, and onCreateView wires the pager and tabs. onActivityCreated injects the
 * presenter and bus, and onResume gives this view to the presenter and registers on the bus.
 * SetTabLayout builds the adapter from the flags, and a PhoneSelectEvent jumps back to the first
 * page.
 */
package com.zennotia.ussd.tele2.view.input.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennotia.ussd.tele2.R;
import com.zennotia.ussd.tele2.common.adapter.InputTabPagerAdapter;
import com.zennotia.ussd.tele2.common.base.BaseFragment;
import com.zennotia.ussd.tele2.common.events.PhoneSelectEvent;
import com.zennotia.ussd.tele2.di.components.InputActivityComponent;
import com.zennotia.ussd.tele2.presenter.input.InputContanerFragmentPresenterImpl;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class InputContanerFragment extends BaseFragment implements IInputContanerFragmentView {

    private static final String BUNDLE_IS_PHONE = "isPhone";
    private static final String BUNDLE_IS_SUM = "isSum";
    private static final String BUNDLE_IS_CODE = "isCode";
    private static final String BUNDLE_COMMAND_ID = "commandId";

    @Inject
    Bus bus;

    @Inject
    InputContanerFragmentPresenterImpl presenter;

    private ViewPager viewPager;

    /**
     * Selected page, tracked so SetTabLayout can restore it after it rebuilds the adapter.
     */
    private int currentPage = 0;

    private TabLayout tabLayout;

    private boolean isPhone;
    private boolean isSum;
    private boolean isCode;

    private long commandId;

    /**
     * Keeps a single bus registration across repeated onResume calls, and lets onDestroy
     * unregister only when registered.
     */
    private boolean isRegisteredOnBus = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreate and onCreateView and before onResume, the first method that uses
        // presenter and bus.
        getComponent(InputActivityComponent.class).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Flags the Builder never set read as false, and a missing command id reads as 0.
        Bundle args = getArguments();
        this.isPhone = args.getBoolean(BUNDLE_IS_PHONE);
        this.isSum = args.getBoolean(BUNDLE_IS_SUM);
        this.isCode = args.getBoolean(BUNDLE_IS_CODE);
        this.commandId = args.getLong(BUNDLE_COMMAND_ID);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The presenter gets this view before onResume is forwarded to it.
        presenter.init(this);
        presenter.onResume();

        if(!isRegisteredOnBus){
            bus.register(this);

            isRegisteredOnBus = true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The bus is app-wide, so it would otherwise keep this fragment and send it events.
        if(isRegisteredOnBus){
            bus.unregister(this);

            isRegisteredOnBus = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_input_contaner, container, false);

        viewPager = (ViewPager) view.findViewById(R.id.input_viewpager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                currentPage = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });

        tabLayout = (TabLayout) view.findViewById(R.id.input_tab_layout);

        // Shown only for phone commands; otherwise the layout's own visibility stays.
        if(isPhone){
            tabLayout.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Subscribe
    public void getPhoneSelectEvent(PhoneSelectEvent event) {

        viewPager.setCurrentItem(0);
        // Recorded as well, so a later SetTabLayout also opens on page 0.
        currentPage = 0;
    }

    @Override
    public void SetTabLayout() {

        String[] tabTitles = getResources().getStringArray(R.array.inputTabTitles);
        // Example: phone and sum flags give two pages, and a sum flag alone gives one; the sum and
        // code flags only reach the adapter.
        int pageCount = 1;

        if(isPhone){
            pageCount = 2;
        }

        InputTabPagerAdapter adapter = new InputTabPagerAdapter(getChildFragmentManager(), tabTitles, isPhone,
                                                                    isSum, isCode, pageCount, commandId);

        viewPager.setAdapter(adapter);

        tabLayout.setupWithViewPager(viewPager);

        // Reopens the page kept in currentPage on the new adapter.
        viewPager.setCurrentItem(currentPage);

    }

    public static class Builder {
        /**
         * build hands this same bundle to the fragment, so each Builder should build only one
         * fragment.
         */
        private final Bundle args = new Bundle();

        public Builder setPhoneField(boolean isPhone){
            this.args.putBoolean(BUNDLE_IS_PHONE, isPhone);
            return this;
        }

        public Builder setSumField(boolean isSum){
            this.args.putBoolean(BUNDLE_IS_SUM, isSum);
            return this;
        }

        public Builder setCodeField(boolean isCode){
            this.args.putBoolean(BUNDLE_IS_CODE, isCode);
            return this;
        }

        public InputContanerFragment build(long commandId){

            this.args.putLong(BUNDLE_COMMAND_ID, commandId);

            InputContanerFragment fragment = new InputContanerFragment();
            fragment.setArguments(this.args);
            return fragment;
        }
    }
}
