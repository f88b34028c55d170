/*
 * Collects values from a Kotlin flow and applies each to a target chosen by kind. With kind 0 each
 * value is read as a Number, narrowed to long and passed boxed to target as a one-argument
 * function. Any other kind treats target as the phone-login activity and each value as a countdown
 * event for its verification-code button. emit returns Unit.INSTANCE directly on both paths, so it
 * never suspends.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.alrafen.news.R;
import com.alrafen.news.databinding.ActivityPhoneLoginBinding;
import com.alrafen.news.ui.activity.LoginPhoeActivity;

public final class CountdownConsumer implements kotlinx.coroutines.flow.FlowCollector<Object> {

    public final  int kind;
    public final  Object target;


    public CountdownConsumer(Object target, int kind ) {
        this.kind =kind;
        this.target = target;
    }


    @Override
    public final Object emit(Object p0, kotlin.coroutines.Continuation<? super Unit> p1) {
        Unit unitValue = Unit.INSTANCE;
        switch (kind){
            case 0:{
                // longValue truncates, so an emitted 59.9 becomes 59.
                long time = ((Number) p0).longValue();
                ((Function1)target).invoke(Long.valueOf(time));
                return unitValue;
            }
            default:{
                // Any value that is not a CountdownEvent makes this cast throw ClassCastException.
                CountdownEvent event = (CountdownEvent) p0;
                // An IdleEvent re-enables the button and restores its label, a tick
                // disables it and shows the remaining seconds, and any other event leaves it
                // unchanged.
                if (event instanceof IdleEvent){
                    LoginPhoeActivity activity = (LoginPhoeActivity)target;
                    ((ActivityPhoneLoginBinding)activity.getDataBinding()).tvCode.setEnabled(true);
                    ((ActivityPhoneLoginBinding)activity.getDataBinding()).tvCode.setText(activity.getString(R.string.get_code));
                } else if (event instanceof TickEvent){
                    LoginPhoeActivity activity = (LoginPhoeActivity)target;
                    ((ActivityPhoneLoginBinding)activity.getDataBinding()).tvCode.setEnabled(false);
                    ((ActivityPhoneLoginBinding)activity.getDataBinding()).tvCode.setText(StringFormatter.concat("重新获取（", ((TickEvent)event).secondsUntilFinished, "s）"));
                }
                return unitValue;
            }
        }
    }

}
