package com.ralrono.sports.widget

import android.content.Context
import android.widget.PopupWindow

/** A pop-up that drops down below its anchor (SpotsRunningRecordActivity keeps one, unused). */
class DropDownPopupWindow(context: Context) : PopupWindow(context)
