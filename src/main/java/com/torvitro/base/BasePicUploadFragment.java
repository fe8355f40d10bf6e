/*
 * Base for fragments that let the user add pictures by camera or from the album. beforeUoload
 * shows a chooser over the cover view. The camera path goes to the camera under 2001, then to
 * ImageRotate under 2003, and yields one file name; the album path opens SelectPhotoActivity and
 * yields a list of paths. onActivityResult routes each request code to afterPicReturnWithList, or,
 * for request code 1, refills pics and calls afterPicReturn. cover must be assigned before
 * beforeUoload runs, since it is made visible there.
 */
package com.torvitro.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.View;

import com.torvitro.activity.ImageRotate;
import com.torvitro.activity.SelectPhotoActivity;
import com.torvitro.utils.PhotoUtil;
import com.torvitro.utils.StringUtil;
import com.torvitro.utils.SystemUtil;
import com.torvitro.view.PhotoChooserWidget;

import java.util.ArrayList;

/**
 * 文件描述 数据页面封装和使用
 */
public abstract class BasePicUploadFragment extends BaseFragment {


	protected View  cover;

	/**
	 * Passed to SelectPhotoActivity as ALREAY_YSELECT_PHOTO next to MAX_COUNT; both are read when
	 * the album option is tapped, so values set before then take effect.
	 */
	protected  int uploadCont = 0;
	/** 相册 */
	protected  int MAX_COUNT = 0;

	/**
	 * Replaced wholesale by the "photos" list when request code 1 returns OK, then read by
	 * afterPicReturn.
	 */
	protected ArrayList<String> pics = new ArrayList<String>();

	/**
	 * 弹出拍照/相册选择
	 */
	public void beforeUoload(final Fragment fragment){
		SystemUtil.KeyBoardHiddent(getActivity());
		PhotoChooserWidget photoChooserWidget = new PhotoChooserWidget(getActivity(), getActivity().getWindow().getDecorView(), cover);
		photoChooserWidget.setOnSetFinishListener(new PhotoChooserWidget.OnSetFinishListener() {

			@Override
			public void onSetFinish() {
				// The camera result comes back under ResultCode1, and onActivityResult sends it on
				// to cropping under Clip_PIC1.
				PhotoUtil.camera(fragment, getActivity(), ResultCode1);

			}

			@Override
			public void onSetFinish2() {
				Intent choosePhoto = new Intent(getActivity(),SelectPhotoActivity.class);
				choosePhoto.putExtra(SelectPhotoActivity.SELECT_PHOTO_MAX_COUNT, MAX_COUNT);
				choosePhoto.putExtra(SelectPhotoActivity.ALREAY_YSELECT_PHOTO, uploadCont);
				startActivityForResult(choosePhoto, SELECT_PHOTO);
			}
		});
		cover.setVisibility(View.VISIBLE);
		photoChooserWidget.show();
	}


	private static final int ResultCode1 = 2001;// 拍照上传
	private static final int Clip_PIC1 = 2003;// 剪切图片
	private static final int SELECT_PHOTO = 200;// 本地相册
	public void startPhotoZoom(Uri uri, int RrquestCode)
	{
		Intent intent = new Intent(getActivity(), ImageRotate.class);
		intent.setDataAndType(uri, "image/jpeg");
    	startActivityForResult(intent, RrquestCode);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case ResultCode1:
				// Crops the photo that PhotoUtil.photoUri points to; ImageRotate answers under
				// Clip_PIC1 with a "fileName" extra.
				startPhotoZoom(PhotoUtil.photoUri, Clip_PIC1);
				break;
			case SELECT_PHOTO:
				ArrayList<String> list_paths = data.getStringArrayListExtra(SelectPhotoActivity.RETURN_SELECT_PHOTO_LISTS);
				afterPicReturnWithList(list_paths);
				break;
			case 1: {
				ArrayList<String> lists = data.getStringArrayListExtra("photos");
				pics.clear();
				pics.addAll(lists);
				afterPicReturn();
				break;
			}
			}
		}
		// Checked outside the RESULT_OK block, so a crop result with a non-empty fileName is
		// delivered whatever its result code; an empty name delivers nothing.
		if(requestCode == Clip_PIC1 && data != null){
			String fileName=data.getStringExtra("fileName");
			ArrayList<String> list=new ArrayList<>();
			if(!StringUtil.isNull(fileName)){
				list.add(fileName);
				afterPicReturnWithList(list);
			}

		}

		super.onActivityResult(requestCode, resultCode, data);

	}
	
	/**
	 * 上传图片后回调
	 */
	protected abstract void afterPicReturn();

	/**
	 * 上传多张图片后回调
	 * @param list
	 */
	protected abstract void afterPicReturnWithList(ArrayList<String> list);
}
