/*
 * Post-processes network results for screens: dataConvert reacts to known failure codes by showing
 * a toast or posting an EventMessage with id 999 on the EventBus, then Base64-decodes and
 * AES-decrypts the result text and parses it with Gson into the given class. BaseMVVMActivity
 * handles the "reLogin" message. The screen bases bind this model under the variable id that id()
 * returns.
 */
package com.example.mvvmlibrary.base

import app.util.AesUtils
import app.util.EventMessage
import app.util.Logger
import app.util.showToast
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus

open class BaseLayoutViewModel : BaseViewModel(), VariableId {

    var gson = Gson()

    //网络数据处理
    @Suppress("UNCHECKED_CAST")
    open fun <T> BaseResult<T>.dataConvert(clazz: Class<*>): BaseResult<T> {
        // The code branches only notify; every code, listed or not, still goes on to decryption.
        when (this.code) {
            StateEnum.FAILED_1040000.code -> {
                showToast(this.message)
            }
            StateEnum.FAILED_1040001.code -> {
                showToast(this.message)
            }
            StateEnum.FAILED_1040002.code -> {
                EventBus.getDefault().post(EventMessage(999, "update"))
            }
            StateEnum.FAILED_1040100.code -> {
                EventBus.getDefault().post(EventMessage(999, "reLogin"))
            }
            StateEnum.FAILED_1050000.code -> {
                showToast(this.message)
            }
        }
        val aesDecryptString: String?
        if (this.result != null) {
            try {
                val aesDecryptBytes = AesUtils.aesDecryptWithBase64(
                    this.result.toString().toByteArray(),
                    AesUtils.KEY
                )
                aesDecryptString = String(aesDecryptBytes)
                Logger.logError(this, "aesDecryptBytes=$aesDecryptString")
                // The receiver's own result is overwritten as well as copied into the returned
                // BaseResult. The cast is unchecked, so a class that does not match T only fails
                // later, where the value is used.
                this.result = gson.fromJson(aesDecryptString, clazz) as T
                return BaseResult(this.code, this.message, this.success, this.result)
            } catch (e: Exception) {
                // On bad Base64, a wrong key or JSON that does not parse, the error is printed and
                // the result is returned unchanged.
                e.printStackTrace()
            }
        }
        return BaseResult(this.code, this.message, this.success, this.result)
    }

    /**
     * The extension compiles to the same JVM signature, dataConvert(BaseResult, Class), so this
     * wrapper needs another JVM name.
     */
    @JvmName("dataConvertResult")
    fun <T> dataConvert(result: BaseResult<T>, clazz: Class<*>): BaseResult<T> = result.dataConvert(clazz)

    /**
     * Subclasses override this to give the binding variable id. Screens call setVariable with it.
     */
    override fun id(): Int {
        return 0
    }

}
