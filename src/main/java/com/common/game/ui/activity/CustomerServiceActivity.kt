package com.common.game.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.base.base.SimpleActivity
import com.blankj.utilcode.util.KeyboardUtils
import com.common.game.R
import com.common.game.StringDecoder
import com.common.game.databinding.ActivityCustomerServiceBinding
import com.common.game.vm.CommonViewModel
import kotlinx.coroutines.launch

class CustomerServiceActivity :
    SimpleActivity<ActivityCustomerServiceBinding>(R.layout.activity_customer_service) {

    private val commonViewModel by lazy {
        getActivityScopeViewModel(CommonViewModel::class.java)
    }

    /**
     * 提交意见反馈
     */
    private fun commitFeedback() {
        val content = binding.etContent.text.toString()
        if (TextUtils.isEmpty(content)) {
            toast(
                StringDecoder.decode(
                    ""
                )
            )
            return
        }
        val contact = binding.etContact.text.toString()
        if (TextUtils.isEmpty(contact)) {
            toast(
                StringDecoder.decode(
                    ""
                )
            )
            return
        }
        launch {
            commonViewModel.postFeedback(content, contact)
        }
    }

    override fun init() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.tbTitle.setLeftImageClickListener { onBackClick() }
        binding.tvCommit.setOnClickListener {
            commitFeedback()
        }
        commonViewModel._feekBackLiveData.observe(this) {
            if (it == false) {
                toast(
                    StringDecoder.decode(
                        ""
                    )
                )
            } else {
                toast(
                    StringDecoder.decode(
                        ""
                    )
                )
                onBackClick()
            }
        }
    }

    fun onBackClick() {
        KeyboardUtils.hideSoftInput(this)
        finish()
    }

}
