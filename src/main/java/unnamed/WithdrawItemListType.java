/*
 * Gson type token that keeps the generic type List<? extends WithdrawItem> for deserialization.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.alrafen.news.bean.WithdrawItem;

import java.util.List;

public final class WithdrawItemListType extends TypeToken<List<? extends WithdrawItem>> {
}
