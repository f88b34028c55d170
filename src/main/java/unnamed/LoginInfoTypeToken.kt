package unnamed

import com.alrafen.news.bean.LoginInfoBean
import com.google.gson.reflect.TypeToken

/** The Gson type of the stored login_info JSON. */
class LoginInfoTypeToken : TypeToken<LoginInfoBean>()
