/*
 * Supplies empty click and listener hooks for BaseFragment, and handleMessage declines every
 * message by returning false.
 */
package com.torvitro.fragment;

import android.os.Message;
import android.view.View;

import com.torvitro.base.BaseFragment;

public class VcodeLoginFragment extends BaseFragment
{

	@Override
	public void onClick(View v)
	{
	}

	@Override
	public void setListener()
	{

	}

	@Override
	public boolean handleMessage(Message msg)
	{

		return false;

	}
}
