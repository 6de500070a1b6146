// Stand-in for the B4A runtime's SpinnerWrapper: a drop-down list of strings raising ItemClick.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private int dropdownTextColor = 0xFF000000;

    @Override
    protected Spinner createView(BA ba) {
        return new Spinner(ba.uiContext(), Spinner.MODE_DROPDOWN);
    }

    @SuppressWarnings("unchecked")
    private ArrayAdapter<String> adapter() {
        if (getObject().getAdapter() == null) {
            ArrayAdapter<String> a = new ArrayAdapter<String>(getObject().getContext(), android.R.layout.simple_spinner_item) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    TextView t = (TextView) super.getView(position, convertView, parent);
                    // The closed spinner's text is always white in this stub, while B4A's Spinner
                    // sets it through its TextColor property.
                    t.setTextColor(0xFFFFFFFF);
                    return t;
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    TextView t = (TextView) super.getDropDownView(position, convertView, parent);
                    t.setTextColor(dropdownTextColor);
                    return t;
                }
            };
            a.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            getObject().setAdapter(a);
        }
        return (ArrayAdapter<String>) getObject().getAdapter();
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, "", keepOldObject);
        adapter();
        if (eventName.length() == 0) return;
        getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            boolean first = true;

            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (first) {
                    first = false;
                    return;
                }
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, adapter().getItem(position));
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void Clear() {
        adapter().clear();
    }

    public void Add(String item) {
        adapter().add(item);
    }

    public int getSize() {
        return adapter().getCount();
    }

    public String GetItem(int index) {
        return adapter().getItem(index);
    }

    public int getSelectedIndex() {
        return getObject().getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
        getObject().setSelection(index);
    }

    public void setDropdownTextColor(int color) {
        dropdownTextColor = color;
        adapter().notifyDataSetChanged();
    }
}
