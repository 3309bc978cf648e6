/*
 * Shows a parcelable ExtBean list from the arguments in a three-column grid and marks every item
 * as leader when the type argument is 1. All setup happens in onLazyInitView, and the
 * BaseConstruct hooks are empty.
 */
package net.talvomex.baidu.ui.main.fragment

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.fastjson.JSONObject
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.example.mvvmlibrary.bean.ExtBean
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.FragmentHotVideoPageBinding
import net.talvomex.baidu.ui.main.fragment.adapter.recommend.RecommendVideoItemFaceAdapter
import net.talvomex.baidu.ui.main.fragment.model.HotVideoPageModel

class VideoPageFragment : BaseMVVMFragment<HotVideoPageModel>(
    R.layout.fragment_hot_video_page, HotVideoPageModel::class.java
), BaseConstruct {

    lateinit var root: FragmentHotVideoPageBinding
    var type = -1
    companion object {
        fun newInstance(bundle: Bundle?): VideoPageFragment {
            val fragment = VideoPageFragment()
            if (bundle != null) {
                fragment.arguments = bundle
            }
            return fragment
        }
    }


    override fun doSubEvent() {
        observerData()
        initSubviews()
    }

    val items: MutableList<JSONObject> = mutableListOf()

    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        root = getTypedBinding()
        // type keeps -1 only when arguments are null; a bundle without a type entry gives 0 from
        // getInt.
        arguments?.let { type = it.getInt("type") }
        root.rvMaybe.layoutManager = GridLayoutManager(requireActivity(), 3, GridLayoutManager.VERTICAL, false)
        val list = arguments?.getParcelableArrayList<ExtBean>("list")
        // For example, type 1 with three beans sets isLeader on all three before the adapter sees
        // them.
        if(type == 1 && list!=null){
            for (bean in list){
                bean.isLeader = true
            }
        }

        // Without a list the grid gets no adapter and stays empty.
        if(list!=null) {
            root.rvMaybe.adapter = RecommendVideoItemFaceAdapter(list, requireActivity())
        }
    }

    override fun initSubviews() {
    }

    override fun observerData() {
    }

}
