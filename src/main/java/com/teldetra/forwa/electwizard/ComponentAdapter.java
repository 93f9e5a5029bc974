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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

/**
 * this adapter is used for the list view of the components >> component name view and component image view.
 *
 */
public class ComponentAdapter extends ArrayAdapter<ComponentClass> {

    //variables.
    ImageView isComponent;
    ImageView isComponentSymbol;
    /**
     * These view fields are reassigned on every getView call, so they hold only the views of the
     * row built last.
     */
    TextView componentName;
    TextView hiddenTextView;

    //context variables.
    Context mContext;

    //integer for the layout.
    int resource;
    Activity mActivity;


    /**
     * used to pass the context external data or the variables to the
     * main activity of the application.
     *
     * @param context "the context from the main activity of the screen."
     * @param resource "the resource id of the ids in the main activity."
     * @param objects "the component lis in all the screens as per user chosed."
     */
    public ComponentAdapter(Context context, int resource, List<ComponentClass> objects) {
        // Both constructors set resource, which getView inflates, so rows can be built by an
        // adapter made either way.
        super(context, resource, objects);
        this.resource = resource;
        this.mContext = context;
    }

    /**
     * The list starts empty, and mContext is not set.
     */
    public ComponentAdapter(Context mContext, int resource, Activity mainActivity)
    {
        super(mContext, resource);
        this.resource = resource;
        mActivity = mainActivity;
    }

    /**
     * builds the row view for the component at the given position.
     *
     * @param position "the position of the item in the list"
     * @param convertView "used to convert the view type to other views."
     * @param parent "the ViewGroup parent for the screen."
     * @return "after the setup of the media is done for the IDs and the elements with show of all the layout to
     * the MainActivity."
     */
    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        //LinearLayout object
        LinearLayout componentAdapterView = null;

        //Get the component data access directly
        ComponentClass componentClassObject = getItem(position);

        //inflate a new row only when there is no view to reuse

        if(convertView == null)
        {

            // Each new row is a LinearLayout wrapper with the layout inflated into it
            // (attachToRoot true), so a recycled convertView is always such a wrapper and the cast
            // below holds.
            componentAdapterView = new LinearLayout(getContext());
            String inflater = Context.LAYOUT_INFLATER_SERVICE;
            LayoutInflater li;

            li = (LayoutInflater)getContext().getSystemService(inflater);
            li.inflate(resource, componentAdapterView, true);
        } else {
            componentAdapterView = (LinearLayout) convertView;
        }
        //initialized the all the views views.
        componentName = componentAdapterView.findViewById(R.id.study_table_all_component_name);
        // The row layout must contain both ids, or findViewById returns null and the setters below
        // throw.
        isComponent = componentAdapterView.findViewById(R.id.study_table_all_component);

        //pass the data to the views.
        componentName.setText(componentClassObject.getComponentName());
        isComponent.setImageResource(componentClassObject.getIsComponent());

        return componentAdapterView;
    }
}
