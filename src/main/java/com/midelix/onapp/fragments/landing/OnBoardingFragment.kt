/*
 * Shows one onboarding page whose content arrives through fragment arguments. newInstance stores
 * an OnBoardingContent in a Bundle under a fixed key. onCreateView inflates the binding, initData
 * reads the content back and initView fills the image and title. The binding must be assigned
 * before initView runs, which is why onCreateView keeps that order.
 */
package com.midelix.onapp.fragments.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.midelix.munchonlib.BaseFragment
import com.midelix.onapp.databinding.FragmentOnBoardingBinding

class OnBoardingFragment : BaseFragment() {
    private lateinit var binding: FragmentOnBoardingBinding
    private var onBoardingContentUAE: OnBoardingContent? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnBoardingBinding.inflate(inflater, container, false)
        initData()
        initView()
        return binding.root
    }

    private fun initData() {
        arguments?.apply {
            // The key must match the one written by newInstance.
            onBoardingContentUAE = getSerializable("onBoardingContentUAE") as OnBoardingContent
        }
    }

    private fun initView() {
        // The image is set only when an icon resource is present, and a null title leaves the text
        // empty.
        onBoardingContentUAE?.centerIcon?.let {
            binding.onBoardingImg.setImageResource(it)
        }
        binding.title.text = onBoardingContentUAE?.title
    }

    companion object {
        @JvmStatic
        fun newInstance(onBoardingContent: OnBoardingContent) =
                OnBoardingFragment().apply {
                    arguments = Bundle().apply {
                        putSerializable("onBoardingContentUAE", onBoardingContent)
                    }
                }
    }
}
