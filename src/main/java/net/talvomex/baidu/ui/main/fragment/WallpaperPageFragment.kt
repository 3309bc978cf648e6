/*
 * Provides a fragment bound to the wallpaper page layout and WallpaperPageModel, with an empty
 * doSubEvent and a factory that attaches optional arguments.
 */
package net.talvomex.baidu.ui.main.fragment

import android.os.Bundle
import com.example.mvvmlibrary.base.BaseMVVMFragment
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.ui.main.fragment.model.WallpaperPageModel

class WallpaperPageFragment : BaseMVVMFragment<WallpaperPageModel>(R.layout.fragment_wallpaper_page,
    WallpaperPageModel::class.java) {

    companion object{
        /**
         * A null bundle leaves arguments unset.
         */
        fun newInstance(bundle: Bundle?): WallpaperPageFragment {
            val fragment = WallpaperPageFragment()
            if (bundle != null){
                fragment.arguments = bundle
            }
            return fragment
        }
    }
    override fun doSubEvent() {

    }

}
