/*
 * Shows a custom toast after swapping the platform Toast's notification service for a dynamic
 * proxy that routes its calls to a ServiceProxyHandler around the real service. The static
 * hookInstalled flag is set before the attempt, so the reflection runs at most once per loaded
 * class even if it fails. Any exception is printed and swallowed, so super.show still runs.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class NotificationToast extends CustomToast {

    public NotificationToast(Context context) {
        super(context);
    }

    @Override
    public void show() {
        if (!hookInstalled) {
            hookInstalled = true;
            try {
                // getService is static, which is why invoke receives a null target.
                Method getServiceMethod = Toast.class.getDeclaredMethod("getService");
                getServiceMethod.setAccessible(true);
                Object iNotificationManagerObj = getServiceMethod.invoke(null);

                // Wrap the service in a proxy unless it is already wrapped
                if (iNotificationManagerObj != null
                        && (!Proxy.isProxyClass(iNotificationManagerObj.getClass())
                        || !(Proxy.getInvocationHandler(iNotificationManagerObj) instanceof ServiceProxyHandler))) {
                    Class iNotificationManagerCls = Class.forName("android.app.INotificationManager");
                    Object hookedINotificationManagerObj = Proxy.newProxyInstance(
                            Thread.currentThread().getContextClassLoader(),
                            new Class[]{iNotificationManagerCls},
                            new ServiceProxyHandler(iNotificationManagerObj));

                    Field sServiceField = Toast.class.getDeclaredField("sService");
                    sServiceField.setAccessible(true);
                    // A null target again, because sService is a static field.
                    sServiceField.set(null, hookedINotificationManagerObj);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        super.show();
    }



    public static boolean hookInstalled = false;

}
