/*
 * Bottom-anchored sheet where the user picks an auto-play interval on a seek bar counted in
 * seconds, and then starts or stops auto play. The confirm text follows autoPlay: when it is
 * already on, confirming calls onFinish on the listener; otherwise it calls onTick with the chosen
 * interval in milliseconds. In both cases the dialog then closes.
 */
package net.talvomex.baidu.ui.comic.dialog

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import android.widget.SeekBar
import app.dialog.listener.CountdownListener
import com.example.mvvmlibrary.dialog.BaseDialog
import com.stejx.ynw.ypgqrr.goxg.R
import net.talvomex.baidu.databinding.DialogPlaySpeedBinding

class PlaySpeedDialog(
    private val activity: Activity,
    private val duration: Long,
    private val autoPlay: Boolean,
    private val onAutoPlayListener: CountdownListener
) :
    BaseDialog(activity, R.layout.dialog_play_speed) {
    lateinit var root: DialogPlaySpeedBinding
    /**
     * Milliseconds. Stays at the given duration until the bar moves, because the listener is
     * attached after the initial progress is set.
     */
    var speed: Long = duration * 1000

    override fun onStart() {
        super.onStart()
        setDialogSize(1f, 0f)
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        root = typedBinding as DialogPlaySpeedBinding
        val wl: WindowManager.LayoutParams = window!!.attributes
        wl.gravity = Gravity.BOTTOM
        window!!.attributes = wl
        window!!.setWindowAnimations(R.style.dialog_bottom_animation)
        // The listener is attached below, so this initial value leaves the speed label showing its
        // layout text until the bar moves.
        root.processSeekBar.progress = duration.toInt()
        if (autoPlay) {
            root.yesText.text = "退出自动播放"
        } else {
            root.yesText.text = "开始自动播放"
        }
        root.processSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // The bar counts seconds; the speed is kept in milliseconds
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The Long multiplier keeps the product in Long, e.g. progress 3 gives 3000 and
                // the label shows 3.
                speed = progress * 1000L
                root.cancelText.text = "播放速度${speed / 1000}秒"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        }
        )

        root.yesText.setOnClickListener {
            if (autoPlay) {
                onAutoPlayListener.onFinish()
            } else {
                // Passes the milliseconds value, e.g. 5000 when the bar stands at 5, or duration
                // times 1000 if the bar was never moved.
                onAutoPlayListener.onTick(speed)
            }
            dismiss()
        }
    }

}
