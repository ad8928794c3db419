/*
 * Runs a timed quiz with one question on screen at a time. The view model loads a random question
 * list and holds currentAnswerIndex, and the adapter tracks whether an option is checked and
 * whether the current question is finished. Each question restarts the circular countdown. When it
 * reaches zero, or the user confirms a choice, the answer is locked and graded, and the right
 * answer is shown. The single bottom button then moves to the next question or, after the last
 * one, sets answerFinishEvent and closes. A failed load also sets that event, so the flow behind
 * this screen goes on without the quiz.
 */
package com.ralrono.sports.ui.activity

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.sports.R
import com.ralrono.sports.databinding.ActivitySportAnswerBinding
import com.ralrono.sports.eventViewModel
import com.ralrono.sports.ui.adapter.SportAnswerAdapter
import com.ralrono.sports.ui.viewmodel.SportAnswerViewModel
import me.hgj.mvvmhelper.ext.divider
import me.hgj.mvvmhelper.ext.getColorExt
import me.hgj.mvvmhelper.ext.getDrawableExt
import me.hgj.mvvmhelper.ext.setOnclickNoRepeat
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.ext.vertical
import me.hgj.mvvmhelper.net.LoadStatusEntity
import me.hgj.mvvmhelper.util.decoration.DividerOrientation

class SportAnswerActivity : BaseActivity<SportAnswerViewModel, ActivitySportAnswerBinding>() {


    /**
     * Starts empty; initCurrentAnswerState swaps in each question's options.
     */
    private val sportAnswerAdapter by lazy {
        SportAnswerAdapter(ArrayList())
    }

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.initBack("趣味答题") {
            finish()
        }
        mToolbar.setCenterTitleColor(getColorExt(R.color.white))
        mToolbar.baseToolBar.setNavigationIcon(getDrawableExt(R.drawable.ic_sports_back_white))
        initRecycle()
        mViewModel.getRandomSubject()
    }

    private fun initRecycle() {
        mDataBind.sportAnswerRecycleAnswerItem.vertical().divider {
            setDivider(10, true)
            setIncludeVisible(true)
            setColor(getColorExt(R.color.white))
            setOrientation(DividerOrientation.HORIZONTAL)
        }.adapter = sportAnswerAdapter.apply {
            // Passes the tapped position to the adapter, which records it as the current choice.
            setOnItemClickListener { _, _, position ->
                setAnswerChecked(position)
            }
        }
    }

    /**
     * With true, the answer is graded through checkedResultCorrect and the right-answer panel is
     * filled and shown. With false, the panel is hidden for a fresh question.
     */
    private fun showAnswerDesc(isShow: Boolean) {
        if (isShow) {
            if (sportAnswerAdapter.checkedResultCorrect()) {
                toast("回答正确")
            } else {
                toast("回答错误")
            }
            mDataBind.sportAnswerClRightAnswer.visibility = View.VISIBLE
            mDataBind.sportAnswerRightItem.text = "正确答案：${mViewModel.getCurrentRightAnswer()}"
        } else {
            mDataBind.sportAnswerClRightAnswer.visibility = View.GONE
        }
    }

    /**
     * Only called after answerListResult has a value, either from its observer or from the button
     * handler, which keeps the non-null assertion below safe to evaluate.
     */
    private fun initCurrentAnswerState() {
        mDataBind.sportCircleProgressBar.reStart()
        val currentAnswerItem = mViewModel.getCurrentAnswer()
        // The adapter state is reset for the question type before the new options are loaded.
        sportAnswerAdapter.initAnswerState(currentAnswerItem.type)
        sportAnswerAdapter.setNewInstance(currentAnswerItem.options)
        // The index is zero-based, so index 0 of a 5-item list reads as question 1/5.
        mDataBind.sportAnswerNumTitle.text = "第${
            (mViewModel.currentAnswerIndex + 1)
        }/${mViewModel.answerListResult.value!!.size}题"

        val answerType = currentAnswerItem.type
        // Types 0, 1 and 2 get a title prefix, and any other type gets none.
        val questionType = when (answerType) {
            0 -> "【单选】"
            1 -> "【多选】"
            2 -> "【判断】"
            else -> ""
        }
        mDataBind.sportAnswerTitle.text = "$questionType${currentAnswerItem.content}"
        mToolbar.setCenterTitle(currentAnswerItem.subjectTypeName)
        showAnswerDesc(false)
        // The button label is reset because the previous question left it on "next" or "finish".
        mDataBind.sportAnswerNextRoSubmit.text = "确认答案"
    }

    override fun onRequestSuccess() {
        mViewModel.answerListResult.observe(this) {
            // Every new list starts again from the first question.
            mViewModel.currentAnswerIndex = 0
            initCurrentAnswerState()
            mDataBind.sportCircleProgressBar.apply {
                // When the countdown runs out the answer is submitted automatically
                setCountdownProgressListener(1) { mOldProgress, mProgress ->
                    mDataBind.sportCircleProgressBar.setText("${mProgress * 6 / 100}")
                    // At zero this repeats the confirm path of the button handler, so an
                    // unanswered question is still locked and graded. The displayed number is
                    // mProgress * 6 / 100, so 100 shows 6 and 50 shows 3.
                    if (mProgress == 0) {
                        sportAnswerAdapter.finishOrSubmitAnswer()
                        showAnswerDesc(true)
                        if (!mViewModel.hasNext()) {
                            mDataBind.sportAnswerNextRoSubmit.text = "完成"
                        } else {
                            mDataBind.sportAnswerNextRoSubmit.text = "下一题"
                        }
                    }
                }
                setOutLineColor(getColorExt(R.color.white))
                setProgressColor(getColorExt(R.color.sport_color_fd9d1b))
                setInCircleColor(getColorExt(R.color.white))
                setOutLineWidth(4)
                setTextColor(getColorExt(R.color.sport_color_fd9d1b))
            }
        }
    }

    /**
     * Only the random-question request is handled. Confirming the dialog sets answerFinishEvent
     * and closes, just as finishing the quiz does.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "subject/getRandomSubject" -> {
                showDialogMessage("答题获取失败,直接运动吧", sureBtnClick = {
                    eventViewModel.answerFinishEvent.value = true
                    finish()
                })
            }
        }
    }

    override fun onBindViewClick() {
        // One button plays three roles, chosen by adapter state: finished advances or ends the
        // quiz, checked submits the answer, and neither prompts the user to pick an option.
        setOnclickNoRepeat(mDataBind.sportAnswerNextRoSubmit) {
            when (it.id) {
                R.id.sport_answer_next_ro_submit -> {
                    if (sportAnswerAdapter.hasFinished) {
                        if (!mViewModel.hasNext()) {
                            eventViewModel.answerFinishEvent.value = true
                            finish()
                        } else {
                            // Reached only when hasNext reports another question, so the index
                            // moves forward before the next question's state is loaded.
                            mViewModel.currentAnswerIndex = mViewModel.currentAnswerIndex + 1
                            initCurrentAnswerState()
                        }
                    } else if(sportAnswerAdapter.hasChecked) {
                        // 确认答案选项
                        sportAnswerAdapter.finishOrSubmitAnswer()
                        // The timer is stopped so that reaching zero does not submit the answer
                        // and show the result a second time.
                        mDataBind.sportCircleProgressBar.stop()
                        showAnswerDesc(true)
                        // 是否还有未完成的题
                        if (!mViewModel.hasNext()) {
                            mDataBind.sportAnswerNextRoSubmit.text = "完成"
                        } else {
                            mDataBind.sportAnswerNextRoSubmit.text = "下一题"
                        }
                    } else {
                        toast("请答题")
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun initImmersionBar() {
        // The toolbar is given the theme color, and the status bar uses light icons to match the
        // white title and back arrow set in initView.
        mToolbar.setBackgroundColor(getColorExt(com.ralrono.appbase.R.color.sports_color_theme))
        if (showToolBar()) {
            ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(mToolbar)
                .init()
        }
    }
}
