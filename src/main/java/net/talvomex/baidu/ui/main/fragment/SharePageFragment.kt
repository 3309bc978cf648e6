/*
 * Hosts the fragment_share_page layout backed by SharePageModel; none of its lifecycle hooks do
 * any work yet.
 */
package net.talvomex.baidu.ui.main.fragment

import android.os.Bundle
import com.example.mvvmlibrary.base.BaseConstruct
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.ui.main.fragment.model.SharePageModel

class SharePageFragment : BaseMVVMFragment<SharePageModel>(
    R.layout.fragment_share_page,
    SharePageModel::class.java
), BaseConstruct {

  companion object{

    /**
     * Attaches the bundle as the fragment's arguments only when it is non-null.
     */
    fun newInstance(bundle:Bundle?):SharePageFragment{
      val fragment=SharePageFragment()
      if (bundle!=null){
        fragment.arguments=bundle
      }
      return fragment
    }
  }
  override fun doSubEvent() {
  }

  override fun initSubviews() {
  }

  override fun observerData() {
  }


}
