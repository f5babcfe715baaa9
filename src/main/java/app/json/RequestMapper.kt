package app.json

import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The app's one Gson, and the flattening of request objects into query parameters.
 */
object RequestMapper {
    private val gson = Gson()

    fun gson(): Gson = gson

    fun mapper(): Gson = gson

    fun toJson(src: Any?): String = gson.toJson(src)

    fun encode(src: Any?): String = toJson(src)

    /** The request's non-null fields under their serialized names, as query parameters. */
    fun toMap(req: Any, type: Type): Map<String, String> =
        gson.toJsonTree(req).asJsonObject.entrySet()
            .filter { it.value.isJsonPrimitive }
            .associate { it.key to it.value.asString }

    fun toQueryMap(req: Any, type: Type) = toMap(req, type)

    fun queryParamsMap(req: Any, type: Type) = toMap(req, type)

    fun toRequestMap(req: Any, type: Type) = toMap(req, type)

    fun toJsonObject(req: Any, type: Type) = toMap(req, type)
}
