/*
 * Resolves a name to an id of the given type in the app's package, then loads the string or
 * drawable; one shared instance is handed out.
 */
package app.util

import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.example.mvvmlibrary.base.App

/**
 * Looks the app's resources up by name.
 */
class ResourceLoader private constructor() {
    companion object {
        private val instance = ResourceLoader()

        fun getInstance(): ResourceLoader = instance
    }

    /**
     * A name with no match gives 0, and loading id 0 throws Resources.NotFoundException.
     */
    private fun id(name: String?, type: String): Int =
        App.instance.resources.getIdentifier(name, type, App.instance.packageName)

    fun getString2(name: String?): String = App.instance.getString(id(name, "string"))

    fun getDrawable2(name: String?): Drawable =
        ResourcesCompat.getDrawable(App.instance.resources, id(name, "drawable"), null)!!

    fun getMipmap(name: String?): Drawable =
        ResourcesCompat.getDrawable(App.instance.resources, id(name, "mipmap"), null)!!
}
