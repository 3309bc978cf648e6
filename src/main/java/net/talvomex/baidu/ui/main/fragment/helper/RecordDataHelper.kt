/*
 * Keeps post rows in step with a growing records list: refreshData rebuilds them, and appendData
 * adds only the records not yet turned into rows.
 */
package net.talvomex.baidu.ui.main.fragment.helper

import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.bean.RecordBean

/**
 * Turns posts into MultiAdapter rows `{"style", "data"}`: the style of a post is its picture count
 * (0 for text only); rows of other styles (the topic blocks, 10 and up) stay where they are.
 */
object RecordDataHelper {

    /** Replaces the post rows with one row for each record. */
    fun refreshData(records: List<RecordBean>, rows: MutableList<JSONObject>) {
        // Rows below style 10 are posts; topic rows keep their positions.
        rows.removeAll { it.getIntValue("style") < 10 }
        appendData(records, rows)
    }

    /** Adds rows for the records past those already shown; records holds every page loaded. */
    fun appendData(records: List<RecordBean>, rows: MutableList<JSONObject>) {
        // Counts the posts already shown. For example, 10 shown with 25 records adds rows for
        // records 11 to 25.
        val shown = rows.count { it.getIntValue("style") < 10 }
        for (record in records.drop(shown)) {
            rows.add(JSONObject().apply {
                // Ten or more pictures are capped at style 9, so a post never takes a topic style;
                // a null list gives 0.
                put("style", minOf(record.pics?.size ?: 0, 9))
                put("data", record)
            })
        }
    }
}
