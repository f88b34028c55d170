/*
 * Hands out one shared DialogColor, creating a new one if the public field has been set to null.
 */
package unnamed;

import com.github.gzuliyujiang.dialog.DialogColor;

public abstract class DialogColorHolder {
    public static DialogColor instance = new DialogColor();

    public static DialogColor getInstance() {
        if (instance == null) {
            instance = new DialogColor();
        }
        return instance;
    }

}
