// Stand-in for the plate keyboard (not served here): the field only takes a plate-like input.
package wang.relish.widget.vehicleedittext;

import android.text.InputFilter;
import android.widget.EditText;

public class VehicleKeyboardHelper {

    /**
     * Capital letters and at most 8 characters, kept after any filters the field already has.
     */
    public static void bind(EditText editText) {
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 2];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter.AllCaps();
        filters[old.length + 1] = new InputFilter.LengthFilter(8);
        editText.setFilters(filters);
    }
}
