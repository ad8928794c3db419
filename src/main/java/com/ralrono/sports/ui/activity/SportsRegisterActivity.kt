/*
 * Collects identity-registration input and sends it to the view model only after every required
 * field passes validation. The layout is bound to the view model and to a RegisterClickProxy,
 * which handles taps. The radio group sets the user type. School selection is a round trip:
 * chooseSchool opens a routed picker with request code 100, and onActivityResult writes the
 * returned school id and name into the view model. After confirmRegister, the observers set up in
 * onRequestSuccess react: a register result opens the main screen, and a college list opens a
 * picker whose choice fills facultyStr.
 */
package com.ralrono.sports.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.ralrono.appbase.base.BaseActivity
import com.ralrono.appbase.ext.initBack
import com.ralrono.appbase.ext.showBottomListDialog
import com.ralrono.appbase.utils.Kits
import com.ralrono.sports.R
import com.ralrono.sports.databinding.SportsActivityRegisterBinding
import com.ralrono.sports.ui.viewmodel.SportRegisterViewModel
import me.hgj.mvvmhelper.ext.showDialogMessage
import me.hgj.mvvmhelper.ext.toStartActivity
import me.hgj.mvvmhelper.ext.toast
import me.hgj.mvvmhelper.net.LoadStatusEntity

@Route(path = "/sports/SportsRegisterActivity")
class SportsRegisterActivity : BaseActivity<SportRegisterViewModel, SportsActivityRegisterBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // Both binding variables must be set here so the layout's expressions and click handlers
        // can reach the view model and the proxy.
        mDataBind.vm = mViewModel
        mDataBind.click = RegisterClickProxy()
        mToolbar.initBack("身份认证"){
            finish()
        }

        // The label text and the userType value change together, so the label always matches the
        // type that confirm checks. A checked id other than the two known buttons leaves both
        // unchanged.
        mDataBind.sportRgUserType.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == R.id.sport_rb_student_type)  {
                mDataBind.registerTvSchoolNumberTip.text = "学号"
                mViewModel.userType.set("STUDENT")
            }
            else if (checkedId == R.id.sport_rb_teacher_type) {
                mDataBind.registerTvSchoolNumberTip.text = "工号"
                mViewModel.userType.set("TEACHER")
            }

        }
    }

    inner class RegisterClickProxy {

        fun chooseSchool() {
            // The request code 100 passed here must match the branch in onActivityResult, or the
            // picked school is never stored.
            ARouter.getInstance().build("/login/SetSchoolActivity")
                .withInt("type",1)
                .navigation(this@SportsRegisterActivity,100)

        }

        fun chooseCollege() {
        }

        fun chooseSex() {

        }

        /**
         * Checks run in a fixed order and stop at the first empty field, so the user sees exactly
         * one dialog at a time. confirmRegister runs only when no field equals "".
         */
        fun confirm() {
            if (mViewModel.userType.get() == "") {
                showDialogMessage("请选择身份")
                return
            }
            // Both the school name and id are required, because onActivityResult sets them as a
            // pair from the picker.
            if (mViewModel.schoolStr.get() == "" || mViewModel.schoolId.get() == "") {
                showDialogMessage("请选择学校")
                return
            }
            if (mViewModel.studentNumber.get() == "") {
                // The prompt wording follows the selected type. STUDENT and any unexpected type
                // both get the student-number prompt.
                val typeTip = if (mViewModel.userType.get() == "STUDENT") "请填写学号" else if (mViewModel.userType.get() == "TEACHER") "请填写工号" else "请填写学号"
                showDialogMessage(typeTip)
                return
            }
            if (mViewModel.userName.get() == "") {
                showDialogMessage("姓名不能为空")
                return
            }

            mViewModel.confirmRegister()
        }
    }


    override fun onRequestSuccess() {
        mViewModel.registerData.observe(this) {
            // Finishing after navigation removes this screen from the back stack once registration
            // succeeds.
            toStartActivity(SportsMainActivity::class.java)
            finish()
        }

        mViewModel.collegeData.observe(this) { collegeList ->

            if (!collegeList.equals("") && !Kits.Empty.check(collegeList)) {
                val list: MutableList<String> = ArrayList()
                for (bean in collegeList) {
                    list.add(bean.collegeName)
                }
                // The dialog lists names in collegeList order, so the tapped index maps straight
                // back to the same bean. For example, tapping index 2 stores
                // collegeList[2].collegeName.
                showBottomListDialog(list) { _, index, _ ->
                    mViewModel.facultyStr.set(collegeList[index].collegeName)
                }
            } else {
                toast("院系为空")
            }

        }

    }

    /**
     * Immersive styling applies only when the toolbar is shown, since titleBar pads mToolbar under
     * the status bar.
     */
    override fun initImmersionBar() {
        //设置共同沉浸式样式
        if (showToolBar()) {
            val bar = ImmersionBar.with(this)
            bar.statusBarDarkFont(true)
            bar.titleBar(mToolbar)
            bar.keyboardEnable(true)
            bar.init()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        showDialogMessage(loadStatus.errorMessage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            100 -> {
                // Only a successful result updates the school. If data is null, both fields are
                // set to null.
                if (RESULT_OK == resultCode) {

                    val schoolId = data?.getStringExtra("schoolId")
                    val schoolName = data?.getStringExtra("schoolName")

                    mViewModel.schoolStr.set(schoolName)
                    mViewModel.schoolId.set(schoolId)
                }
            }

        }
    }
}
