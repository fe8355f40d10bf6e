/*
 * Edits the logged-in user's profile. ButterKnife binds the form widgets, and the stored user and
 * the card-type list are read from UserInfoDao when the view is built. Clicks open an avatar
 * picker, a card-type list dialog or a birthday date chooser. Save first checks that the real name
 * is filled, then posts the fields, the chosen card type and an optional avatar file to the
 * edit-account URL with the stored token. The reply is handled in handleMessage under code 1; on
 * success the host activity gets RESULT_OK with isUpdate set and finishes.
 */
package com.torvitro.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.torvitro.R;
import com.torvitro.base.BasePicUploadFragment;
import com.torvitro.bean.CardType;
import com.torvitro.bean.UserInfo;
import com.torvitro.dao.UserInfoDao;
import com.torvitro.http.ResponseResult;
import com.torvitro.http.UrlPath;
import com.torvitro.utils.ImageLoaderUtil;
import com.torvitro.utils.StringUtil;
import com.torvitro.utils.ToastUtil;
import com.torvitro.view.CircleImageView;
import com.torvitro.view.CommonItemView;
import com.torvitro.view.CommonRuleInputView;
import com.torvitro.view.MessageDialog;
import com.torvitro.view.choose.DateChooserWidget;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class UserDetailFragment extends BasePicUploadFragment {
    @InjectView(R.id.line1)
    View line1;
    @InjectView(R.id.user_icon_iv)
    CircleImageView userIconIv;
    @InjectView(R.id.more_iv)
    ImageView moreIv;
    @InjectView(R.id.user_icon_layout)
    LinearLayout userIconLayout;
    @InjectView(R.id.item_line)
    View itemLine;
    @InjectView(R.id.nick_name_civ)
    CommonRuleInputView nickNameCiv;
    @InjectView(R.id.true_name_civ)
    CommonRuleInputView trueNameCiv;
    @InjectView(R.id.idcard_civ)
    CommonRuleInputView idcardCiv;
    @InjectView(R.id.tab_menu_rg)
    RadioGroup tabMenuRg;
    @InjectView(R.id.connect_civ)
    CommonRuleInputView connectCiv;
    @InjectView(R.id.connect_tel_civ)
    CommonRuleInputView connectTelCiv;
    @InjectView(R.id.phone_civ)
    CommonRuleInputView phoneCiv;
    @InjectView(R.id.email_civ)
    CommonRuleInputView emailCiv;
    @InjectView(R.id.weixin_civ)
    CommonRuleInputView weixinCiv;
    @InjectView(R.id.qq_civ)
    CommonRuleInputView qqCiv;
    @InjectView(R.id.address_civ)
    CommonRuleInputView addressCiv;
    @InjectView(R.id.birthday_civ)
    CommonRuleInputView birthdayCiv;
    @InjectView(R.id.signature_civ)
    CommonRuleInputView signatureCiv;
    @InjectView(R.id.save_btn)
    Button saveBtn;

    /**
     * Loaded in initView. submitData sends only its id, as extend.userId.
     */
    UserInfo userInfo;
    @InjectView(R.id.male_rb)
    RadioButton maleRb;
    @InjectView(R.id.female_rb)
    RadioButton femaleRb;
    @InjectView(R.id.cardtype_cv)
    CommonItemView cardtypeCv;
    /**
     * Can be null when no card types are stored. onClick guards for that when it builds the
     * dialog's names.
     */
    private List<CardType> cardTypeList;
    /**
     * Holds the value of the chosen card type and is sent as extend.papersType. It stays null
     * until a type is picked in the dialog.
     */
    String cardType;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_detail, container, false);
        context = getActivity();
        // Must run before initView and setListener, because both read bound fields that are null
        // until injection.
        ButterKnife.inject(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void initView(View view) {
        cover = view.findViewById(R.id.cover);
        // Read once here. submitData calls getId on it, so a null result would fail only at save
        // time.
        userInfo = UserInfoDao.instance(context).getUserInfoFromStr();
        // With the edit text disabled, the birthday can be set only through the chooser that a
        // click on birthdayCiv opens.
        birthdayCiv.getEditText().setEnabled(false);
        cover = view.findViewById(R.id.cover);
        // Set to 1. Only pics.get(0) is ever used as the avatar.
        MAX_COUNT = 1;
        cardTypeList = UserInfoDao.instance(getActivity()).getUseCardTypeJson();

    }

    @Override
    public void setListener() {
        // The fragment itself is the one listener for these four views, and onClick dispatches by
        // view id.
        saveBtn.setOnClickListener(this);
        userIconLayout.setOnClickListener(this);
        birthdayCiv.setOnClickListener(this);
        cardtypeCv.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field after the view is gone.
        ButterKnife.reset(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_icon_layout:
                // Starts picture selection in the base class. The result returns through
                // afterPicReturnWithList or afterPicReturn.
                beforeUoload(this);
                break;
            case R.id.cardtype_cv:
                MessageDialog messageDialog = new MessageDialog(context);
                messageDialog.setMyDialogListener(new MessageDialog.MyDialogListener() {

                    @Override
                    public void DialogListene_btn_1(int position) {
                        // position must be a valid index into cardTypeList. cardType stays unset
                        // until a type is picked here.
                        cardtypeCv.setTvTagText(cardTypeList.get(position).getName());
                        cardType = cardTypeList.get(position).getValue();
                    }
                });
                // The types are the stored list; with none stored the list is empty.
                List<String> cardNames = new ArrayList<>();
                if (cardTypeList != null) {
                    for (CardType type : cardTypeList) {
                        cardNames.add(type.getName());
                    }
                }
                // The names are built by walking cardTypeList in order, so the position the dialog
                // reports indexes the same entry in cardTypeList.
                messageDialog.showList("证件类型", cardNames.toArray(new String[cardNames.size()]));
                break;
            case R.id.birthday_civ:
                Calendar startTime = Calendar.getInstance();
                Calendar endTime = Calendar.getInstance();
                // startTime moves back 100 years while endTime stays at now. Called today, the
                // range runs from this same date a century ago up to today.
                startTime.add(Calendar.YEAR, -100);

                DateChooserWidget dateChooserWidget = new DateChooserWidget(context, getActivity().getWindow().getDecorView(), "请选择时间",
                        birthdayCiv.getItemContent(), startTime, endTime);
                dateChooserWidget.setOnDateSetFinishListener(new DateChooserWidget.OnDateSetFinishListener() {
                    @Override
                    public void onDateSetFinish(String date) {
                        birthdayCiv.setItemContent(date);
                    }
                });
                dateChooserWidget.show();

                break;
            case R.id.save_btn:
                // The request is sent only when checkEmpty passes.
                if (checkEmpty()) {
                    submitData();
                }
                break;

        }
    }


    @Override
    protected void afterPicReturnWithList(ArrayList<String> list_paths) {
        if (StringUtil.isListNoNull(list_paths)) {
            // Replaces the list instead of appending, so pics.get(0) is always the latest pick.
            pics.clear();
            pics.addAll(list_paths);
            ImageLoaderUtil.loadAlbumImage(pics.get(0), userIconIv);
        }
    }

    @Override
    protected void afterPicReturn() {
        // uploadCont is set before the empty check, so it is 0 when no picture was chosen.
        uploadCont = pics.size();
        if (StringUtil.isListNoNull(pics)) {
            ImageLoaderUtil.loadAlbumImage(pics.get(0), userIconIv);
        }
    }

    private void submitData() {
        showDialog("修改中...");
        paramMap = new RequestParams();
        paramMap.put("userName", nickNameCiv.getItemContent());
        paramMap.put("extend.userId", userInfo.getId());
        paramMap.put("extend.realName", trueNameCiv.getItemContent());
        paramMap.put("phone", phoneCiv.getItemContent());
        // Null here if the user never picked a card type.
        paramMap.put("extend.papersType", cardType);
        paramMap.put("extend.idNumber", idcardCiv.getItemContent());
        // The value is 2 only when female is checked; otherwise it is 1, even when neither button
        // is checked.
        if (femaleRb.isChecked()) {
            paramMap.put("extend.sex", 2);
        } else {
            paramMap.put("extend.sex", 1);
        }
        paramMap.put("email", emailCiv.getItemContent());
        paramMap.put("extend.qq", qqCiv.getItemContent());
        paramMap.put("extend.weixin", weixinCiv.getItemContent());
        paramMap.put("extend.birthdayString", birthdayCiv.getItemContent());
        paramMap.put("remark",signatureCiv.getItemContent());
        paramMap.put("address",addressCiv.getItemContent());
        if (StringUtil.isListNoNull(pics)) {
            try {
                // If the file cannot be opened, the trace is printed and the request still goes
                // out without an avatar.
                paramMap.put("headPicFile", new File(pics.get(0)));

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }

        // The token is appended to the URL as a query parameter, not placed in the body.
        String url = UrlPath.HTTP_EDITACCOUNT + "&token=" + UserInfoDao.instance(context).getToken();
        // Request code 1 pairs with case 1 in handleMessage. The reply is parsed as
        // ResponseResult<Object>.
        requestPost(url, 1, new TypeToken<ResponseResult<Object>>() {
        }.getType());

    }

    private boolean checkEmpty() {
        // Only the real name is required; every other field may be sent empty.
        boolean check = true;
        if (StringUtil.isNull(trueNameCiv.getItemContent())) {
            ToastUtil.show(context, "请填写真实姓名");
            check = false;
        }

        return check;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                ResponseResult result = (ResponseResult) msg.obj;
                // handleResult decides success. On failure this method does nothing more.
                if (handleResult(result)) {
                    ToastUtil.show(context, "修改成功");

                    // Reuses the activity's own launch intent as the result, adding isUpdate =
                    // true for the caller.
                    Intent intent = getActivity().getIntent();
                    intent.putExtra("isUpdate", true);
                    getActivity().setResult(Activity.RESULT_OK, intent);
                    getActivity().finish();
                }
                break;

        }
        // Returns false for every message, including code 1.
        return false;
    }


}
