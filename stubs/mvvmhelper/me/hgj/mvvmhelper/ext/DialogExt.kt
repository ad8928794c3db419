// Stand-in for MvvmHelper's showDialogMessage (me.hgj.mvvmhelper.ext): a message dialog with a
// positive button and, when its text is given, a negative one; each runs its action and closes it.
// The activity also takes the named forms sureBtnClick, ok/qxzt and btnEndRight/btnEndLeft.
package me.hgj.mvvmhelper.ext

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun AppCompatActivity.showDialogMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) = showMessage(this, message, title, positiveButtonText, positiveAction, negativeButtonText, negativeAction)

fun Fragment.showDialogMessage(
    message: String,
    title: String = "温馨提示",
    positiveButtonText: String = "确定",
    positiveAction: () -> Unit = {},
    negativeButtonText: String = "",
    negativeAction: () -> Unit = {}
) = showMessage(requireActivity(), message, title, positiveButtonText, positiveAction, negativeButtonText, negativeAction)

fun AppCompatActivity.showDialogMessage(message: String, title: String = "温馨提示", sureBtnClick: () -> Unit) =
    showMessage(this, message, title, "确定", sureBtnClick, "", {})

fun AppCompatActivity.showDialogMessage(message: String, title: String = "温馨提示", ok: () -> Unit, qxzt: String = "") =
    showMessage(this, message, title, "确定", ok, qxzt, {})

fun AppCompatActivity.showDialogMessage(
    message: String,
    title: String = "温馨提示",
    btnEndRight: () -> Unit,
    btnEndLeft: () -> Unit = {}
) = showMessage(this, message, title, "确定", btnEndRight, "取消", btnEndLeft)

private fun showMessage(
    context: Context, message: String, title: String,
    positiveButtonText: String, positiveAction: () -> Unit,
    negativeButtonText: String, negativeAction: () -> Unit
) {
    val builder = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(positiveButtonText) { _, _ -> positiveAction() }
    if (negativeButtonText.isNotEmpty()) builder.setNegativeButton(negativeButtonText) { _, _ -> negativeAction() }
    builder.show()
}
