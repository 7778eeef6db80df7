/*
 * Shows a single-choice dialog for choosing an image source. The first option opens the gallery
 * picker through startActivityForResult with request code 2, so the hosting activity gets the
 * chosen image in onActivityResult under that code. The other option launches a plugin with a
 * fixed flag string.
 */
package com.dalvevan.springcity.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

import com.dalvevan.springcity.plugin.PluginLauncher;

public final class ImagePickerDialog {
	Activity activity;

	public ImagePickerDialog(Activity activity) {
		super();
		this.activity = activity;
	}

	private AlertDialog.Builder builder;
	private Dialog dialog;

	public final void showImageSourceDialog() {
		final String[] imageSourceStrings = { "本地相册", "照相机" };
		this.builder = new AlertDialog.Builder(this.activity);
		this.builder.setTitle("添加图片");
		// Item 0 starts checked. Tapping any item fires onClick at once, so a choice both acts and
		// closes the dialog.
		this.builder.setSingleChoiceItems(imageSourceStrings, 0,
				new DialogInterface.OnClickListener() {

					@Override
					public final void onClick(final DialogInterface dialog,
							final int which) {
						if (which == 0) {
							final Intent intentFromGallery = new Intent(
									Intent.ACTION_PICK, null);
							intentFromGallery.setDataAndType(
									MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
									"image/*"); // 如果限制上传到服务器的图片类型时可以直接写如：image/jpeg
												// 、 image/png等的类型
							ImagePickerDialog.this.activity
									.startActivityForResult(
											intentFromGallery,
											2);
						} else {
							// Any choice other than index 0, which here means the second entry,
							// goes to the plugin launcher.
							final PluginLauncher pluginLauncher = new PluginLauncher(
									ImagePickerDialog.this.activity);
							pluginLauncher
									.launchTravelWithFlag("llll");
						}
						// The dialog is both cancelled and dismissed after either choice is
						// handled.
						dialog.cancel();
						dialog.dismiss();
					}
				});
		this.dialog = this.builder.create();
		this.dialog.show();
	}
}
