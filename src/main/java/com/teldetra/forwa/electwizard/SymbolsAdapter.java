/*
 * Adapts a list of ComponentClass items to rows showing each item's name and an image whose
 * resource id comes from getIsComponent. getView reuses a recycled row when the list offers one;
 * otherwise it wraps a freshly inflated copy of the constructor's layout in a new LinearLayout.
 */
package com.teldetra.forwa.electwizard;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class SymbolsAdapter extends ArrayAdapter <ComponentClass> {
    /**
     * Layout resource id inflated for each new row; set by both constructors.
     */
    int resource;
    /**
     * These hold the views of whichever row getView handled last, because they are fields shared
     * across all rows.
     */
    TextView componentName, hiddenTextView;
    ImageView isComponent, isComponentSymbol;
    Context mContext;
    Activity mActivity;


    /**
     * Sets resource, the layout that getView inflates into each new row.
     */
    public SymbolsAdapter(Context context, int resources, List<ComponentClass> objects) {
        super(context, resources, objects);
        resource = resources;
        this.mContext = context;
    }
    public SymbolsAdapter(Context context, int textViewResourceId,
                                  Activity mainActivity){
        // This constructor passes no list, so the adapter starts empty and mContext stays null;
        // items must be added later.
        super(context, textViewResourceId);
        resource = textViewResourceId;
        this.mActivity = mainActivity;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LinearLayout componentView;
        ComponentClass comClass = getItem(position);
        if (convertView == null) {
            componentView = new LinearLayout(getContext());
            String inflater = Context.LAYOUT_INFLATER_SERVICE;
            LayoutInflater li;
            li = (LayoutInflater)getContext().getSystemService(inflater);
            // attachToRoot true makes the inflated layout a child of componentView, which is why
            // recycled rows can be cast back to LinearLayout below.
            li.inflate(resource, componentView, true);
        } else {
            componentView = (LinearLayout) convertView;
        }
        componentName = componentView.findViewById(R.id.study_table_all_symbol_name);
        isComponent = componentView.findViewById(R.id.study_table_all_symbol);
        componentName.setText(comClass.getComponentName());
        isComponent.setImageResource(comClass.getIsComponent());

        return componentView;
    }
}
