/*
 * Drives a single answer question: it binds each AnswerOption row, records which options are
 * ticked in each item's checkedState, and grades the ticks. The caller runs initAnswerState to set
 * the mode and reopen the question, then setAnswerChecked for each tap, then finishOrSubmitAnswer
 * to lock it. After that, convert disables every row and marks ticked wrong options with the error
 * icon. The private type and answerStateTag drive all these steps, so call order matters.
 */
package com.ralrono.sports.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralrono.sports.R
import com.ralrono.sports.data.response.AnswerOption

class SportAnswerAdapter(data: MutableList<AnswerOption>) :
    BaseQuickAdapter<AnswerOption, BaseViewHolder>(R.layout.item_answer_option_layout), LoadMoreModule {

    /** 是否选任：0-单选，1-多选 */
    private var type = 0

    /** 当前答题状态：0-初始，1-已完成 */
    private var answerStateTag: Int = 0

    /**
     * Any checkedState other than 0 gets the red background and red index badge, so ticked rows
     * stand out before and after submission.
     */
    override fun convert(holder: BaseViewHolder, item: AnswerOption) {
        holder.run {
            setText(R.id.item_tv_answer_option_index, item.name)
            setText(R.id.item_tv_answer_option_content, item.content)
            if (item.checkedState == 0) {
                setBackgroundResource(R.id.item_cl_answer_option_bg, R.drawable.shape_conner_f9f9f9_6)
                setBackgroundResource(R.id.item_tv_answer_option_index, R.drawable.sport_svg_answer_index_bg)
            } else {
                setBackgroundResource(R.id.item_cl_answer_option_bg, R.drawable.shape_conner_fdf3f4_6)
                setBackgroundResource(R.id.item_tv_answer_option_index, R.drawable.sport_svg_answer_index_red_bg)
            }
            // 答错
            if (answerStateTag == 1 && item.checkedState == 1 && item.rightOption == 0) {
                setVisible(R.id.item_iv_answer_error_icon, true)
            } else {
                setVisible(R.id.item_iv_answer_error_icon, false)
            }

            // Once answerStateTag is 1, the row background is disabled, so Android no longer
            // delivers taps to it and the ticks are frozen.
            setEnabled(R.id.item_cl_answer_option_bg, answerStateTag != 1)
        }
    }

    /** 单选处理选择状态，只能选择其中一个 */
    private fun setSimpleChecked(position: Int) {
        // Every option is rewritten, so the old choice is cleared. For example, tapping position 2
        // after position 0 leaves only index 2 at 1.
        data.forEachIndexed { index, answerOption ->
            if (index == position) {
                answerOption.checkedState = 1
            } else {
                answerOption.checkedState = 0
            }
        }
    }

    /** 多选处理，未勾选的选项设为勾选 */
    private fun setMutableChecked(position: Int) {
        // The option is only ever set to 1; tapping a ticked option leaves it ticked, because
        // nothing here resets it to 0. A position outside data throws from the list access.
        val item = data[position]
        if (item.checkedState == 0) {
            item.checkedState = 1
        }
    }

    /** 选择答案 */
    fun setAnswerChecked(position: Int) {
        // Types 0 and 2 both take the single-choice path. Any other value changes no option but
        // still triggers the full redraw below.
        when (type) {
            0, 2 -> setSimpleChecked(position)
            1 -> setMutableChecked(position)
        }
        notifyDataSetChanged()
    }

    /** 开始答题 */
    fun initAnswerState(type: Int) {
        // Neither checkedState nor the rows are touched here, so earlier ticks stay until the next
        // setAnswerChecked or a fresh data list.
        this.type = type
        answerStateTag = 0
    }

    /** 答题完成（提交） */
    fun finishOrSubmitAnswer() {
        answerStateTag = 1
        notifyDataSetChanged()
    }

    /** 答题是否已经完成 */
    val hasFinished: Boolean
        get() = answerStateTag == 1

    /** 是否已经勾选 */
    val hasChecked: Boolean
        get() {
            // The scan returns at the first ticked option; an empty list gives false.
            for (item in data) {
                if (item.checkedState == 1) return true
            }
            return false
        }

    /** 判断当前选择答案是否正确 */
    fun checkedResultCorrect(): Boolean {
        // Single choice: true only if some checked option is right. Multi choice: false if any
        // right option is unchecked or any wrong option is checked. E.g. right A,C with A,C,D
        // checked gives false. An empty list gives false.
        var hasOption = false
        // Any type other than 1 is graded as single choice.
        for (it in data) {
            if (type != 1) {
                // 单选：勾选了正确答案即为正确
                if (it.checkedState == 1 && it.rightOption == 1) return true
            } else {
                // 多选：有正确答案未勾选即为错误
                if (it.checkedState != 1 && it.rightOption == 1) return false
                if (it.checkedState == 1 && it.rightOption != 1) return false
                // Reached only by an option that passed both mismatch checks, so a multi-choice
                // list with at least one option and no mismatch returns true.
                hasOption = true
            }
        }
        return hasOption
    }
}
