/*
 * Shows each AdProvider's name in a list row. ArrayAdapter builds or reuses the row and sets its
 * text from toString, and getView then overwrites that text with getName.
 */
package com.example.trand.myapplication;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.ads.consent.AdProvider;

import java.util.List;

/**
 * Lists the ad providers in the consent dialog, one name a row.
 */
public class AdProviderAdapter extends ArrayAdapter<AdProvider> {

    public AdProviderAdapter(Context context, int resource, List<AdProvider> adProviders) {
        super(context, resource, adProviders);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because ArrayAdapter, given only a resource id, requires that layout to
        // be a TextView and throws otherwise.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position).getName());
        return view;
    }
}
