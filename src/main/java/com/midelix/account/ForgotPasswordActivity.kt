/*
 * Lets a user ask for a password reset email. It checks the typed address, sends it through the
 * shared user view model, and turns each status the returned LiveData emits into a loading
 * indicator, an alert or a retry prompt. onCreate must inflate the binding before setListeners
 * runs, because the listeners reach the views through it.
 */
package com.midelix.account

import android.os.Bundle
import com.midelix.account.databinding.ActivityForgotPasswordBinding
import com.midelix.lib.constant.Constants
import com.midelix.lib.utils.GeneralUtility
import com.midelix.models.request.ForgotPasswordRequest
import com.midelix.munchonlib.MunchOnActivity
import com.midelix.restapi.retrofit.INTERNET_CONNECTION_ERROR
import com.midelix.restapi.retrofit.LOADING
import com.midelix.restapi.retrofit.ResponseCodes
import com.midelix.restapi.retrofit.SUCCESS

class ForgotPasswordActivity : MunchOnActivity() {


    /**
     * Set in onCreate. Reading it before inflation throws, because it is lateinit.
     */
    private lateinit var binding: ActivityForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarColor(R.color.grey5)
        initData()
        setListeners()
    }



    override fun initView() {

    }

    override fun setListeners() {
        binding.fpSubmit.setOnClickListener {
            submit()
        }
        binding.customToolbar.setImageClickListener {
            onBackPressed()
        }
    }

    override fun initData() {

    }


    fun submit(){
        val email = binding.fpEmail.text.toString()
        // A blank field is rejected before the format check. Both failures show the same email
        // error alert, and no request is sent.
        if(email.isNotBlank() && Constants.isValidEmail(email)){
            // Each submit observes the LiveData returned for that call, scoped to this activity's
            // lifecycle.
            userViewModel.forgotPassword(forgotPasswordRequest = ForgotPasswordRequest(email)).observe(this){
                // 16: loading, 200: success, 10: no network, anything else: error
                when(it.status){
                    LOADING->{
                        showLoading()
                    }
                    SUCCESS->{
                        hideLoading()
                        // The request can succeed while its body still carries a failing status
                        // code. That case is shown as a reset error, not as sent.
                        if(it.data?.status == ResponseCodes.SUCCESS){
                            showAlert(getString(R.string.email_sent_title),getString(R.string.email_sent_message))
                        }else{
                            showErrorAlert(getString(R.string.forgot_password_error))
                        }
                    }
                    INTERNET_CONNECTION_ERROR->{
                        hideLoading()
                        // The retry calls submit again, which rereads the email field, so any edit
                        // made before retrying is used.
                        GeneralUtility.promptRetry(this,{
                            submit()
                        })
                    }
                    else->{
                        hideLoading()
                        showErrorAlert(getString(R.string.something_went_wrong))
                    }
                }
            }
        }else{
            showErrorAlert(resources.getString(R.string.login_email_error))
        }
    }

}
