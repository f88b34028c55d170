package unnamed

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.ResponseBody

/** Reads the answers of the content host (ContentListApi): {code, msg, data}, data a list or a page of "records". */
object ResponseParser {
    inline fun <reified T> parse(body: ResponseBody): List<T> = parse(body, T::class.java)

    fun <T> parse(body: ResponseBody, type: Class<T>): List<T> {
        val root = JsonParser.parseString(body.string()).asJsonObject
        if (root.get("code")?.asInt != 200) throw IllegalStateException(root.get("msg")?.asString)
        val data = root.get("data").let { if (it.isJsonObject) it.asJsonObject.get("records") else it }
        return Gson().fromJson(data, TypeToken.getParameterized(List::class.java, type).type)
    }
}
