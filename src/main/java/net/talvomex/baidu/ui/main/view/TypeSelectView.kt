/*
 * A horizontal strip of filter labels that reports which label the user picks. setupTypeList
 * stores the listener and builds six JSON label objects, each with a title, a checked flag, a type
 * and an order. It then adds a RecyclerView that shows them through TypeLabelAdapter, so each call
 * adds another strip. A selection that reaches TypeItemClickListener has its type and order read
 * from the picked object and forwarded with the position to the OnTypeClickListener.
 */
package net.talvomex.baidu.ui.main.view

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject

import app.callback.item.ItemSelectListener
import app.util.Logger

import net.talvomex.baidu.ui.main.adapter.TypeLabelAdapter

class TypeSelectView: LinearLayoutCompat {
    constructor(context: Context) : super(context) {

    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Set only by setupTypeList, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onTypeClickListener:OnTypeClickListener

    fun setupTypeList(context: Context, onTypeClickListener: OnTypeClickListener){
        this.onTypeClickListener=onTypeClickListener
        val recyclerView = RecyclerView(context)
        val typeLables = ArrayList<JSONObject>()
        // This is the only label created with isCheck set to true. Four labels share order 999,
        // while the last two use 3 and 1.
        typeLables.add(JSONObject().also {
            it["title"] = "全部"
            it["isCheck"] = true
            it["type"] = 999
            it["order"] = 999
        })
        typeLables.add(JSONObject().also {
            it["title"] = "免费"
            it["isCheck"] = false
            it["type"] = 1
            it["order"] = 999
        })
        typeLables.add(JSONObject().also {
            it["title"] = "收费"
            it["isCheck"] = false
            it["type"] = 2
            it["order"] = 999
        })
        typeLables.add(JSONObject().also {
            it["title"] = "VIP"
            it["isCheck"] = false
            it["type"] = 3
            it["order"] = 999
        })
        typeLables.add(JSONObject().also {
            it["title"] = "最新"
            it["isCheck"] = false
            it["type"] = 4
            it["order"] = 3
        })
        typeLables.add(JSONObject().also {
            it["title"] = "最热"
            it["isCheck"] = false
            it["type"] = 5
            it["order"] = 1
        })
        recyclerView.apply {
            // Horizontal and not reversed, so the labels run from start to end in list order.
            layoutManager = LinearLayoutManager(context ,RecyclerView.HORIZONTAL, false)
            adapter=TypeLabelAdapter(typeLables, TypeItemClickListener(onTypeClickListener))
        }
        addView(recyclerView)

    }

    internal class TypeItemClickListener(private val onTypeClickListener: OnTypeClickListener)
        :ItemSelectListener<JSONObject> {

        override fun onItemSelected(position: Int, data: JSONObject) {
            // fastjson's getInteger gives null for a missing key, so type and order may be null
            // and are passed on as nullable values unchecked.
            data?.getInteger("type").let { type ->
                data?.getInteger("order").let { order ->
                    Logger.logError(this,"data.getInteger(\"type\")==$type")
                    Logger.logError(this,"data.getInteger(\"order\")==$order")
                    // For example, picking the fifth label gives position 4, type 4 and order 3.
                    onTypeClickListener.onTypeClick(position,type,order)
                }
            }
        }

    }
    /**
     * Implemented by the caller of setupTypeList. For example, the first label arrives as position
     * 0 with type 999 and order 999.
     */
    interface OnTypeClickListener{
        fun onTypeClick(position:Int, type:Int?, order:Int?)
    }
}
