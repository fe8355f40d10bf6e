/*
 * Collects a feedback text and a contact value and posts them with the stored uid. The feedback
 * box is limited to 200 characters, and a counter shows how many are used. Submission is triggered
 * by the right button of the title bar, which is routed to onClick. Both fields must be non-empty
 * before anything is sent. A reply accepted under code 1 shows a toast and closes the activity.
 */
package com.torvitro.fragment;

import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.torvitro.R;
import com.torvitro.base.BaseFragment;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.StringUtil;
import com.torvitro.utils.ToastUtil;
import com.torvitro.view.TitleView;

public class FeedBackFragment extends BaseFragment {
    @InjectView(R.id.titleView)
    TitleView titleView;
    @InjectView(R.id.feed_back_et)
    EditText feedBackEt;
    @InjectView(R.id.rest_count_tv)
    TextView restCountTv;
    @InjectView(R.id.connect_et)
    EditText connectEt;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        context = getActivity();
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        // The limit is enforced while typing rather than by the input itself.
        feedBackEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text longer than 200 characters is cut back to its first 200, and setText fires
                // this callback again. For example, pasting to 205 characters triggers a second
                // pass with a length of 200, which takes the else branch and shows "200/200".
                if (s.toString().length() > 200) {
                    feedBackEt.setText(s.toString().substring(0, 200));
                } else {
                    restCountTv.setText(s.toString().length() + "/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The base initView runs only after the watcher has been attached.
        super.initView(view);
    }

    @Override
    public void setListener() {
        // The title view reports its button clicks to this fragment's onClick, which acts only on
        // rightBut.
        titleView.setListener(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rightBut:
                if (checkEmpty()) {
                    submitData();

                }
                break;
        }
    }

    private void submitData() {
        showDialog("提交中");
        paramMap = new RequestParams();
        // The contact field's value is sent under the "qq" key.
        paramMap.put("qq", getTextValue(connectEt));
        paramMap.put("content", getTextValue(feedBackEt));
        paramMap.put("uid", UserInfoDao.instance(context).getUserInfoFromStr().getId());
        // Code 1 matches the case in handleMessage, and the reply body is parsed as a string
        // result.
        requestPost(UrlPath.HTTP_FEEDBACK, 1, new TypeToken<ResponseResult<String>>() {
        }.getType(), "aa");
    }


    /**
     * The feedback text is checked before the contact field, and only the first empty field gets a
     * toast.
     */
    private boolean checkEmpty() {
        boolean flag = false;
        if (StringUtil.isNull(getTextValue(feedBackEt))) {
            ToastUtil.show(context, "请输入反馈意见");
        } else if (StringUtil.isNull(getTextValue(connectEt))) {
            ToastUtil.show(context, "请输入正确的联系方式");
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                // The activity is finished only when handleResult accepts the reply. A rejected
                // reply leaves the form as it is.
                ResponseResult<String> result = (ResponseResult<String>) msg.obj;
                if (handleResult(result)) {
                    ToastUtil.show(context, "提交成功");
                    getActivity().finish();
                }
                break;
        }
        return false;
    }
}
