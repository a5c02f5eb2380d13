/*
 * Builds Retrofit converters on top of Gson. Request bodies are written as UTF-8 JSON. Response
 * bodies are handled only for parameterized subtypes of BaseResponse; for other types the factory
 * returns null, so Retrofit asks the next factory. The response path reads the body as text and
 * pulls code, msg and data out with org.json. When data is empty or null, or the first parse
 * fails, it rebuilds the envelope with a substituted data value before Gson reads it. create
 * builds a Gson whose registered adapters read JSON null as 0, 0.0 or false for primitive numbers
 * and booleans, accept strings for numbers and booleans, and accept numbers for strings.
 */
package com.elravia.base.net

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import com.elravia.base.ext.isOne
import com.elravia.base.ext.toBoolean
import com.elravia.base.ext.toDoubleOrZero
import com.elravia.base.ext.toIntOrZero
import com.elravia.base.log.LogUtils
import com.elravia.base.repository.bean.BaseResponse
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Converter
import retrofit2.Retrofit
import timber.log.Timber
import java.io.IOException
import java.io.OutputStreamWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset

/**
 * Holds the Gson used to look up a TypeAdapter for each Retrofit method's body type or return
 * type.
 */
class GsonConverterFactory(private var gson: Gson) : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Gson's adapter for the declared parameter type is cast to TypeAdapter<Any>, so one
        // RequestBodyConverter class serves every body type.
        val adapter = gson?.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>?
        return if (gson != null) RequestBodyConverter(gson!!, adapter!!) else null
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // Only a ParameterizedType whose raw class is BaseResponse or a subclass, such as
        // BaseResponse<User>, gets a converter; a plain Class or any other raw type falls through
        // to null.
        if (type is ParameterizedType
            && BaseResponse::class.java.isAssignableFrom((type.rawType as Class<*>))
        ) {
            val adapter = gson?.getAdapter(TypeToken.get(type)) as TypeAdapter<Any>?
            return if (adapter != null && gson != null) ResponseBodyConverter(gson!!, adapter) else null
        }
        return null
    }

    class ResponseBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
        Converter<ResponseBody, T> {
        @Throws(IOException::class)
        override fun convert(value: ResponseBody): T {
            // string() reads the whole body into memory once; the body is closed in the finally
            // block after parsing.
            val jsonString = value.string()
            LogUtils.logDebug(jsonString)
            // A body that is not a JSON object leaves jsonObject null, so dataStr is null and the
            // rebuilt envelope falls back to code 0 and an empty msg.
            var jsonObject: JSONObject? = null
            try {
                jsonObject = JSONObject(jsonString)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            // optString gives the text "null" for a JSON null and "" for a missing key, which is
            // why both are tested below; objects and arrays come back as their JSON text.
            val dataStr = jsonObject?.optString("data")
            // Prefix of a rebuilt envelope, for example {"code":200,"msg":"ok","data": ; msg goes
            // through JSONObject.quote so quotes and backslashes in it stay valid JSON.
            var responseStr =
                "{" +
                        "\"code\":${jsonObject?.optInt("code", 0) ?: 0}," +
                        "\"msg\":${JSONObject.quote(jsonObject?.optString("msg") ?: "")}," +
                        "\"data\":"
            return try {
                // With data "null" or "", the text parsed is {"code":…,"msg":…,"data":{}} instead
                // of the original body.
                if (dataStr == "null" || dataStr == "") {
                    responseStr += "{}}"
                    adapter.fromJson(responseStr)
                } else {
                    // Otherwise the original text is parsed unchanged, so fields beyond code, msg
                    // and data reach the adapter only on this path.
                    adapter.fromJson(jsonString)
                }
            } catch (e: Exception) {
                // If a parse fails, for example when data is [] but the bean expects an object,
                // the envelope is rebuilt with {} in place of a null, [], "null", true or false
                // data, and with the data text re-inserted otherwise; an exception from this
                // second parse propagates to the caller.
                Timber.e(e.toString())
                adapter.fromJson(
                    responseStr +
                            (if (dataStr == null || dataStr == "[]" || dataStr == "null"
                                    || dataStr == "true" || dataStr == "false"
                            ) "{}" else dataStr) + "}"
                )
            } finally {
                // Runs after either parse, so the body is released even when both parses throw.
                value.close()
            }
        }
    }

    class RequestBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<T>) :
        Converter<T, RequestBody> {
        @Throws(IOException::class)
        override fun convert(value: T): RequestBody {
            // Closing the JsonWriter flushes the OutputStreamWriter into the Buffer, so it must
            // come before readByteString, or the body would be empty or partial.
            val buffer = Buffer()
            val writer = OutputStreamWriter(buffer.outputStream(), UTF_8)
            val jsonWriter = gson.newJsonWriter(writer)
            adapter.write(jsonWriter, value)
            jsonWriter.close()
            return RequestBody.create(MEDIA_TYPE, buffer.readByteString())
        }

        companion object {

            private val MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8")

            private val UTF_8 = Charset.forName("UTF-8")
        }
    }

    companion object {

        /**
         * create uses buildGson's lenient adapters; a Gson passed to createWithGson gets only the
         * adapters it registers itself.
         */
        fun create(): GsonConverterFactory {
            return createWithGson(buildGson())
        }

        fun createWithGson(gson: Gson): GsonConverterFactory {
            return GsonConverterFactory(gson)
        }

        /**
         * Registered for primitive double, int and boolean only, so Kotlin non-null Double, Int
         * and Boolean fields use these adapters while nullable Double?, Int? and Boolean? fields
         * keep Gson's default handling; String covers every String field.
         */
        private fun buildGson(): Gson {
            return GsonBuilder()
                .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleAdapter())
                .registerTypeAdapter(Int::class.javaPrimitiveType, IntegerAdapter())
                .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanAdapter())
                .registerTypeAdapter(String::class.java, StringAdapter())
                .create()
        }

        private class DoubleAdapter : TypeAdapter<Double?>() {

            override fun write(out: JsonWriter?, value: Double?) {
                out?.value(value)
            }

            override fun read(input: JsonReader?): Double? =
                when {
                    input?.peek() == JsonToken.NULL -> {
                        input.nextNull() //消耗掉这个NULL，不然会卡死
                        0.0
                    }
                    input?.peek() == JsonToken.STRING -> {
                        input.nextString().toDoubleOrZero()
                    }
                    else -> {
                        input?.nextDouble()
                    }
                }
        }

        private class IntegerAdapter : TypeAdapter<Int?>() {

            /**
             * Null reads as 0, and a string goes through toIntOrZero; other tokens go to nextInt,
             * which throws for a number that is not a whole int, such as 2.5.
             */
            override fun read(input: JsonReader?): Int? =
                when {
                    input?.peek() == JsonToken.NULL -> {
                        input.nextNull() //消耗掉这个NULL，不然会卡死
                        0
                    }
                    input?.peek() == JsonToken.STRING -> {
                        input.nextString().toIntOrZero()
                    }
                    else -> {
                        input?.nextInt()
                    }
                }

            override fun write(out: JsonWriter?, value: Int?) {
                out?.value(value)
            }
        }

        private class BooleanAdapter : TypeAdapter<Boolean?>() {

            /**
             * Null reads as false, a string goes through the imported toBoolean extension, and a
             * number is read with nextInt and passed to isOne.
             */
            override fun read(reader: JsonReader?): Boolean? =
                when {
                    reader?.peek() == JsonToken.NULL -> {
                        reader.nextNull() //消耗掉这个NULL，不然会卡死
                        false
                    }
                    reader?.peek() == JsonToken.STRING -> {
                        reader.nextString()?.toBoolean()
                    }
                    reader?.peek() == JsonToken.NUMBER -> {
                        reader.nextInt().isOne()
                    }
                    else -> {
                        reader?.nextBoolean()
                    }
                }

            override fun write(writer: JsonWriter?, value: Boolean?) {
                writer?.value(value)
            }
        }

        private class StringAdapter : TypeAdapter<String?>() {

            /**
             * Unlike the numeric adapters, a JSON null stays null; a number such as 12 is read as
             * the text "12"; booleans, objects and arrays reach nextString, which throws for them.
             */
            override fun read(reader: JsonReader?): String? =
                when {
                    reader?.peek() == JsonToken.NULL -> {
                        reader.nextNull() //消耗掉这个NULL，不然会卡死
                        null
                    }
                    reader?.peek() == JsonToken.NUMBER -> {
                        reader.nextString()
                    }
                    else -> {
                        reader?.nextString()
                    }
                }

            override fun write(writer: JsonWriter?, value: String?) {
                writer?.value(value)
            }
        }
    }
}
