/*
 * Keeps two currency fields of CurrencyLibActivity in step as the user types, using the activity's
 * exchangeRate. Only onTextChanged does any work; the before and after callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.ralterix.android.tools.currency.CurrencyLibActivity;
import com.ralterix.android.tools.currency.R;

public final class CurrencyTextWatcher implements TextWatcher {
    /**
     * 0 watches the first field and writes into must_cr_two_et; any other value watches the second
     * field and writes into must_cr_one_et.
     */
    public final int kind;
    public final CurrencyLibActivity activity;

    public CurrencyTextWatcher(CurrencyLibActivity currencyLibActivity, int kind) {
        this.kind = kind;
        this.activity = currencyLibActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        try {
        switch (this.kind) {
            case 0:
                TextView editText = (EditText) this.activity.findViewById(R.id.must_cr_two_et);
                // Empty or zero input clears the other field. Text that parseFloat rejects, such
                // as a lone ".", is ignored.
                if (charSequence == null || charSequence.length() <= 0 || Float.parseFloat(charSequence.toString()) == 0.0f) {
                    editText.setText("");
                } else {
                    // The amount is multiplied by the rate and formatted to two decimals in the
                    // default locale, e.g. "10" at rate 1.5 gives "15.00".
                    editText.setText(String.format("%.2f", new Object[]{Double.valueOf(Float.parseFloat(charSequence.toString()) * this.activity.exchangeRate)}));
                }
                break;
            default:
                // This is the reverse direction, so the amount is divided by the same rate.
                TextView editText2 = (EditText) this.activity.findViewById(R.id.must_cr_one_et);
                if (charSequence == null || charSequence.length() <= 0 || Float.parseFloat(charSequence.toString()) == 0.0f) {
                    editText2.setText("");
                } else {
                    // For example, "15" at rate 1.5 gives "10.00"; when parsing fails, the target
                    // field keeps its old text.
                    editText2.setText(String.format("%.2f", new Object[]{Double.valueOf(Float.parseFloat(charSequence.toString()) / this.activity.exchangeRate)}));
                }
                break;
        }
        } catch (NumberFormatException e) {
        }
    }
}
