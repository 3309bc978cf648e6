/*
 * One callback per button; the dialog calls the one that matches the user's tap.
 */
package app.listener

/**
 * The photo dialog's three buttons: take a photo, pick one from the gallery, or cancel.
 */
interface OnPhotoBtnListener {
    fun onTakePhoto()
    fun onPickPhoto()
    fun onCancel()
}
