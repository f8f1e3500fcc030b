/*
 * Maps the app's inflated layouts to their data binding classes. A static table turns each layout
 * resource id into an internal number from 1 to 11. getDataBinder uses that number, plus the root
 * view's tag, to choose which binding class to construct. The tag tells the plain layout folder
 * apart from its layout-television variant. collectDependencies returns the base adapters mapper
 * from the data binding library. The static initializer fills the table when the class loads, so
 * it is complete before any lookup.
 */
package com.pribezo.herbalhealthcare;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.binding.RowChangeLangBinding;
import app.binding.RowChangeLangTvBinding;
import app.binding.ActivityContactUsBinding;
import app.binding.ActivityContactUsTvBinding;
import app.binding.RowHerbsBindingImpl;
import app.binding.RowHerbsTvBinding;
import app.binding.ActivityDisclaimerBinding;
import app.binding.ActivityDisclaimerTvBinding;
import app.binding.HerbsListBindingImpl;
import app.binding.HerbsFocusBindingImpl;
import app.binding.WebDetailFabBindingImpl;
import app.binding.WebDetailRelativeBindingImpl;
import app.binding.TipsBindingImpl;
import app.binding.TipsSettingsBindingImpl;
import app.binding.ActivityPolicyBindingImpl;
import app.binding.ActivityPolicyBindingAltImpl;
import app.binding.ActivitySettingsBindingImpl;
import app.binding.AppInfoItemBindingImpl;
import app.binding.ItemMenuBindingImpl;
import app.binding.ItemMenuBindingAltImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keyed by R.layout id, with the internal case number used by getDataBinder's switch as the
     * value; a layout that is not in the table reads back as zero.
     */
    public static final SparseIntArray layoutIds;

    static {
        // Eleven layouts are registered, so a capacity of 11 holds them all; each number put here
        // must match a case in the switch below.
        final SparseIntArray sparseIntArray = new SparseIntArray(11);
        layoutIds = sparseIntArray;
        sparseIntArray.put(R.layout.activity_contact_us, 1);
        sparseIntArray.put(R.layout.activity_disclaimer, 2);
        sparseIntArray.put(R.layout.activity_herbs, 3);
        sparseIntArray.put(R.layout.activity_herbs_detail, 4);
        sparseIntArray.put(R.layout.activity_main, 5);
        sparseIntArray.put(R.layout.activity_policy, 6);
        sparseIntArray.put(R.layout.activity_settings, 7);
        sparseIntArray.put(R.layout.activity_splash_screen, 8);
        sparseIntArray.put(R.layout.row_category_grid, 9);
        sparseIntArray.put(R.layout.row_change_lang, 10);
        sparseIntArray.put(R.layout.row_herbs, 11);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        final ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(1);
        // The library's base adapters mapper is the only dependency this mapper reports.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    @Override
    public final ViewDataBinding getDataBinder(final DataBindingComponent component, final View view, final int n) {
        // SparseIntArray.get returns 0 for a missing key, so a layout id that is not in the table
        // yields 0 and the method returns null.
        final int value = DataBinderMapperImpl.layoutIds.get(n);
        if (value <= 0) {
            return null;
        }
        // The tag names the layout folder the view was inflated from, and the switch matches it
        // against fixed strings, so an untagged view can't be matched and is rejected.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Each case accepts only its own layout's tag strings and throws IllegalArgumentException
        // for any other tag. Example: R.layout.activity_herbs maps to 3, and a root tagged
        // layout-television/activity_herbs_0 gets HerbsFocusBindingImpl, while
        // layout/activity_herbs_0 gets HerbsListBindingImpl.
        switch (value) {
            case 9: {
                // A tag can equal at most one of these strings, so the order of the two checks
                // doesn't change which binding is built.
                if ("layout-television/row_category_grid_0".equals(tag)) {
                    return new ItemMenuBindingAltImpl(component, view);
                }
                if ("layout/row_category_grid_0".equals(tag)) {
                    return new ItemMenuBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_category_grid is invalid. Received: " + tag);
            }
            case 8: {
                // activity_splash_screen has only a plain layout form here, so a television tag
                // falls through to the exception; activity_settings below works the same way.
                if ("layout/activity_splash_screen_0".equals(tag)) {
                    return new AppInfoItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
            }
            case 7: {
                if ("layout/activity_settings_0".equals(tag)) {
                    return new ActivitySettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
            }
            case 6: {
                if ("layout-television/activity_policy_0".equals(tag)) {
                    return new ActivityPolicyBindingAltImpl(component, view);
                }
                if ("layout/activity_policy_0".equals(tag)) {
                    return new ActivityPolicyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
            }
            case 5: {
                // Here the plain tag is tested before the television one, which has no effect on
                // the result because the two strings differ.
                if ("layout/activity_main_0".equals(tag)) {
                    return new TipsBindingImpl(component, view);
                }
                if ("layout-television/activity_main_0".equals(tag)) {
                    return new TipsSettingsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case 4: {
                if ("layout-television/activity_herbs_detail_0".equals(tag)) {
                    return new WebDetailRelativeBindingImpl(component, view);
                }
                if ("layout/activity_herbs_detail_0".equals(tag)) {
                    return new WebDetailFabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_herbs_detail is invalid. Received: " + tag);
            }
            case 3: {
                if ("layout-television/activity_herbs_0".equals(tag)) {
                    return new HerbsFocusBindingImpl(component, view);
                }
                if ("layout/activity_herbs_0".equals(tag)) {
                    return new HerbsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_herbs is invalid. Received: " + tag);
            }
            case 2: {
                if ("layout-television/activity_disclaimer_0".equals(tag)) {
                    return new ActivityDisclaimerTvBinding(component, view);
                }
                if ("layout/activity_disclaimer_0".equals(tag)) {
                    return new ActivityDisclaimerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_disclaimer is invalid. Received: " + tag);
            }
            case 1: {
                if ("layout/activity_contact_us_0".equals(tag)) {
                    return new ActivityContactUsBinding(component, view);
                }
                if ("layout-television/activity_contact_us_0".equals(tag)) {
                    return new ActivityContactUsTvBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
            }
            case 10: {
                if ("layout-television/row_change_lang_0".equals(tag)) {
                    return new RowChangeLangTvBinding(component, view);
                }
                if ("layout/row_change_lang_0".equals(tag)) {
                    return new RowChangeLangBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_change_lang is invalid. Received: " + tag);
            }
            case 11: {
                if ("layout-television/row_herbs_0".equals(tag)) {
                    return new RowHerbsTvBinding(component, view);
                }
                if ("layout/row_herbs_0".equals(tag)) {
                    return new RowHerbsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for row_herbs is invalid. Received: " + tag);
            }
        }
        // Reached only if the table holds a number that has no case; with entries 1 to 11 as
        // registered, every value has one.
        return null;
    }
}
