/*
 * Shows and edits the user's profile (avatar, name, description, gender, birthday, location) as
 * the view half of an MVP pair with AccountEditPresenter. The presenter pushes state in through
 * the update and set methods. Each of them refreshes one row's text, color, verify status and
 * progress, and records the shown value in accountResult, which the host activity returns on back.
 * Row clicks go to one debounced listener. Avatar upload results arrive as handler messages 1023
 * and 1024, and a picked location arrives through onActivityResult and is submitted at once.
 */
package com.ss.android.article.base.feature.user.account.view;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bytedance.article.base.BaseFragment;
import com.bytedance.common.utility.StringUtils;
import com.bytedance.common.utility.collection.WeakHandler;
import com.squareup.picasso.Picasso;
import com.ss.android.account.app.AccountSettings;
import com.ss.android.account.model.ImageModel;
import com.ss.android.account.utils.DebouncingOnClickListener;
import com.ss.android.article.base.app.ArticleAppData;
import com.ss.android.article.base.feature.user.account.model.AccountResult;
import com.ss.android.article.base.feature.user.account.presenter.AccountEditPresenter;
import com.ss.android.article.base.feature.user.location.model.LocationResult;
import com.ss.android.article.base.ui.InputUserInfoDialog;
import com.ss.android.article.common.NightModeAsyncImageView;
import com.ss.android.common.dialog.AlertDialog;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.common.util.ToastUtils;
import com.ss.android.mine.R;

public final class AccountEditFragment extends BaseFragment implements WeakHandler.IHandler, AccountSettings.AccountSettingsCallback, AccountEditView {
	private TextView backButton;
	private TextView birthdayText;
	private TextView birthdayVerifyStatus;
	ProgressBar birthdayProgress;
	private View birthdayLayout;
	/**
	 * One debounced listener serves every clickable row, the back button, the root layout and the
	 * save text; bindClickListeners attaches it.
	 */
	private DebouncingOnClickListener clickListener = new AccountEditClickListener(this);
	ProgressBar descriptionProgress;
	private TextView descriptionText;
	private View descriptionLayout;
	private TextView descriptionVerifyStatus;
	/**
	 * Holds the values last shown in each row; the host activity returns it as the "account_info"
	 * result on back.
	 */
	AccountResult accountResult = new AccountResult();
	/**
	 * Created lazily by initViews or getAccountInfo, whichever runs first, and it also receives
	 * every onActivityResult.
	 */
	private AccountSettings accountManager;
	private ProgressBar avatarProgress;
	private NightModeAsyncImageView avatarImage;
	private View avatarLayout;
	private TextView avatarVerifyStatus;
	private View backImageLayout;
	private TextView locationVerifyStatus;
	private TextView locationText;
	private View locationLayout;
	TextView userNameText;
	private TextView titleText;
	private TextView genderText;
	ProgressBar genderProgress;
	private TextView genderVerifyStatus;
	private ProgressBar locationProgress;
	private View genderLayout;
	ProgressBar userNameProgress;
	private TextView userNameVerifyStatus;
	private View userNameLayout;
	private View rootLayout;
	/**
	 * The save text. The host activity reads its enabled and visible state to decide whether to
	 * ask before leaving.
	 */
	TextView rightText;
	private View verifyTipsLayout;
	InputUserInfoDialog inputDialog;
	InputUserInfoDialog descriptionDialog;
	/**
	 * Targets handleMsg for this fragment and is handed to AccountSettings when that is created.
	 */
	private WeakHandler handler = new WeakHandler(this);

	/**
	 * 0 shows both the save text and the verify tips. Any other value hides both.
	 */
	@Override
	public final void showMessage(int messageId) {
		// The presenter's onCreate calls this before the views exist; initActions shows it then.
		if (this.rightText == null) return;
		int tipsVisibility = View.GONE;
		this.rightText.setVisibility(messageId == 0 ? View.VISIBLE : View.GONE);
		View view = this.verifyTipsLayout;
		if (messageId == 0) {
			tipsVisibility = View.VISIBLE;
		}
		view.setVisibility(tipsVisibility);
	}

	@Override
	@NonNull
	protected final com.bytedance.frameworks.base.mvp.b createPresenter(Context context) {
		// Later code casts this.presenter to AccountEditPresenter, so this must stay that type or
		// those casts throw.
		return new AccountEditPresenter(context);
	}

	@Override
	protected final void initViews(View view) {
		if (this.accountManager == null) {
			this.accountManager = new AccountSettings(getActivity(), this, this.handler, this);
		}
		this.rootLayout = view.findViewById(R.id.layout_root);
		this.backButton = (TextView) view.findViewById(R.id.back);
		this.rightText = (TextView) view.findViewById(R.id.right_text);
		this.titleText = (TextView) view.findViewById(R.id.title);
		this.avatarLayout = view.findViewById(R.id.layout_user_avatar);
		view.findViewById(R.id.txt_user_avatar_prompt);
		this.avatarVerifyStatus = (TextView) view.findViewById(R.id.txt_user_avatar_verify_status);
		this.avatarImage = (NightModeAsyncImageView) view.findViewById(R.id.img_user_avatar);
		this.avatarProgress = (ProgressBar) view.findViewById(R.id.progress_user_avatar);
		this.backImageLayout = view.findViewById(R.id.layout_back_img);
		view.findViewById(R.id.img_back_img);
		this.userNameLayout = view.findViewById(R.id.layout_user_name);
		view.findViewById(R.id.txt_user_name_prompt);
		this.userNameVerifyStatus = (TextView) view.findViewById(R.id.txt_user_name_verify_status);
		this.userNameText = (TextView) view.findViewById(R.id.txt_user_name);
		this.userNameProgress = (ProgressBar) view.findViewById(R.id.progress_user_name);
		this.descriptionLayout = view.findViewById(R.id.layout_user_desc);
		view.findViewById(R.id.txt_user_desc_prompt);
		this.descriptionVerifyStatus = (TextView) view.findViewById(R.id.txt_user_desc_verify_status);
		this.descriptionText = (TextView) view.findViewById(R.id.txt_user_desc);
		this.descriptionProgress = (ProgressBar) view.findViewById(R.id.progress_user_desc);
		this.genderLayout = view.findViewById(R.id.layout_gender);
		this.genderText = (TextView) view.findViewById(R.id.tv_current_gender);
		this.genderVerifyStatus = (TextView) view.findViewById(R.id.txt_user_gender_verify_status);
		this.genderProgress = (ProgressBar) view.findViewById(R.id.progress_user_gender);
		this.birthdayLayout = view.findViewById(R.id.layout_birthday);
		this.birthdayText = (TextView) view.findViewById(R.id.tv_current_birthday);
		this.birthdayVerifyStatus = (TextView) view.findViewById(R.id.txt_user_birthday_verify_status);
		this.birthdayProgress = (ProgressBar) view.findViewById(R.id.progress_user_birthday);
		this.locationLayout = view.findViewById(R.id.layout_location);
		this.locationText = (TextView) view.findViewById(R.id.tv_current_location);
		this.locationVerifyStatus = (TextView) view.findViewById(R.id.txt_user_location_verify_status);
		this.locationProgress = (ProgressBar) view.findViewById(R.id.progress_user_location);
		this.verifyTipsLayout = view.findViewById(R.id.layout_profile_verify_tips);
	}

	@Override
	public final void setGenderText(String gender) {
		// Any new value clears the gender verify status and progress and re-enables the row.
		this.genderVerifyStatus.setVisibility(View.GONE);
		if (gender != null) {
			gender = gender.replaceAll("\n", "").trim();
			this.genderText.setTextColor(getResources().getColor(R.color.ssxinzi1));
			// Only "1" and "2" map to a gender and update accountResult.gender; any other text,
			// such as "0", shows the edit prompt and keeps the old result.
			if (gender.equals("1")) {
				this.genderText.setText(R.string.gender_male);
				this.accountResult.gender = 1;
			} else if (gender.equals("2")) {
				this.genderText.setText(R.string.gender_female);
				this.accountResult.gender = 2;
			} else {
				this.genderText.setTextColor(getResources().getColor(R.color.ssxinzi6));
				this.genderText.setText(R.string.need_to_edit);
			}
		}
		this.genderLayout.setEnabled(true);
		int color = getResources().getColor(R.color.ssxinzi3);
		getResources().getColor(R.color.ssxinzi9);
		// This final color pass overrides the one above: a non-empty value other than "0" gets
		// ssxinzi3, and empty or "0" gets ssxinzi6. For example "3" shows the edit prompt text but
		// in ssxinzi3.
		if (!StringUtils.isEmpty(gender) && !"0".equals(gender)) {
			this.genderText.setTextColor(color);
		} else {
			this.genderText.setTextColor(getResources().getColor(R.color.ssxinzi6));
		}
		this.genderProgress.setVisibility(View.GONE);
	}

	@Override
	public final void setLoading(boolean saveEnabled) {
		if (this.rightText == null) return;
		// The save text uses btn_common_text when enabled and ssxinzi9 when not; while it is
		// enabled, back asks to save.
		this.rightText.setEnabled(saveEnabled);
		int color = getResources().getColor(R.color.btn_common_text);
		int color2 = getResources().getColor(R.color.ssxinzi9);
		TextView textView = this.rightText;
		if (!saveEnabled) {
			color = color2;
		}
		textView.setTextColor(color);
	}

	/**
	 * auditing marks a pending verification: the status is shown and the image drawn at half
	 * alpha. editable enables the avatar row. A null uri clears the image but keeps the previous
	 * accountResult.avatarUrl.
	 */
	@Override
	public final void updateAvatar(boolean auditing, Uri uri, boolean editable) {
		this.avatarVerifyStatus.setVisibility(auditing ? View.VISIBLE : View.GONE);
		if (uri != null) {
			// Non-http URIs, including a null scheme, are dropped from Picasso's cache so a
			// changed image at the same URI is read again; http and https URIs keep their cache.
			if (uri.getScheme() == null || !uri.getScheme().startsWith("http")) {
				Picasso.with(getActivity()).invalidate(uri);
			}
			this.accountResult.avatarUrl = uri.toString();
		}
		// Clearing to null before setting the URI makes the view take it as new even when it
		// equals the current one.
		this.avatarImage.setImageURI((Uri) null);
		this.avatarImage.setImageURI(uri);
		this.avatarLayout.setEnabled(editable);
		this.avatarImage.setAlpha(auditing ? 0.5f : 1.0f);
		this.avatarImage.setVisibility(View.VISIBLE);
		this.avatarProgress.setVisibility(View.GONE);
	}

	@Override
	public final void updateUsername(boolean auditing, String name, boolean editable) {
		this.userNameVerifyStatus.setVisibility(auditing ? View.VISIBLE : View.GONE);
		this.userNameText.setText(name);
		this.userNameLayout.setEnabled(editable);
		this.accountResult.userName = name;
		int color = getResources().getColor(R.color.ssxinzi9);
		// The color is ssxinzi3 only when editable and not auditing; for example auditing=true
		// with editable=true still gives ssxinzi9.
		int color2 = editable ? getResources().getColor(R.color.ssxinzi3) : color;
		TextView textView = this.userNameText;
		if (auditing) {
			color2 = color;
		}
		textView.setTextColor(color2);
		// INVISIBLE, unlike the GONE used for the other rows, keeps the progress bar's space in
		// the layout.
		this.userNameProgress.setVisibility(View.INVISIBLE);
	}

	protected final void releaseResources() {
	}

	@Override
	protected final void initActions(View view) {
		// Every row starts disabled and is enabled only once its set or update method runs with
		// presenter data.
		this.titleText.setText(R.string.account_manager_edit_profile);
		this.rightText.setText(R.string.account_manager_save_profile);
		this.avatarLayout.setEnabled(false);
		this.userNameLayout.setEnabled(false);
		this.descriptionLayout.setEnabled(false);
		this.genderLayout.setEnabled(false);
		this.birthdayLayout.setEnabled(false);
		this.locationLayout.setEnabled(false);
		// The save text starts disabled, so back leaves without asking until an edit enables it.
		setLoading(false);
		showMessage(((AccountEditPresenter) this.presenter).accountType);
		bindClickListeners();
	}

	@Override
	public final void setLocationText(String location) {
		this.locationVerifyStatus.setVisibility(View.GONE);
		if (!StringUtils.isEmpty(location)) {
			this.locationText.setTextColor(getResources().getColor(R.color.ssxinzi1));
			// Newlines are removed, the ends trimmed and runs of spaces collapsed; for example " A
			// B\n" becomes "A B".
			location = location.replaceAll("\n", "").trim().replaceAll(" +", " ");
			this.locationText.setText(location);
			this.accountResult.location = location;
		} else {
			this.locationText.setTextColor(getResources().getColor(R.color.ssxinzi6));
			this.locationText.setText(R.string.need_to_edit);
		}
		this.locationLayout.setEnabled(true);
		int color = getResources().getColor(R.color.ssxinzi3);
		getResources().getColor(R.color.ssxinzi9);
		// As in setGenderText, this later pass decides the final text color.
		if (!StringUtils.isEmpty(location)) {
			this.locationText.setTextColor(color);
		} else {
			this.locationText.setTextColor(getResources().getColor(R.color.ssxinzi6));
		}
		this.locationProgress.setVisibility(View.GONE);
	}

	/**
	 * A null description keeps both the shown text and accountResult.description. The color rule is the
	 * same as for the user name.
	 */
	@Override
	public final void updateDesc(boolean auditing, String description, boolean editable) {
		this.descriptionVerifyStatus.setVisibility(auditing ? View.VISIBLE : View.GONE);
		if (description != null) {
			// Cleaned like location; a string that is empty after cleaning is still shown and
			// stored.
			description = description.replaceAll("\n", "").trim().replaceAll(" +", " ");
			this.descriptionText.setText(description);
			this.accountResult.description = description;
		}
		this.descriptionLayout.setEnabled(editable);
		int color = getResources().getColor(R.color.ssxinzi9);
		int color2 = editable ? getResources().getColor(R.color.ssxinzi3) : color;
		TextView textView = this.descriptionText;
		if (auditing) {
			color2 = color;
		}
		textView.setTextColor(color2);
		this.descriptionProgress.setVisibility(View.GONE);
	}

	protected final void bindClickListeners() {
		this.backButton.setOnClickListener(this.clickListener);
		this.rightText.setOnClickListener(this.clickListener);
		this.avatarLayout.setOnClickListener(this.clickListener);
		this.backImageLayout.setOnClickListener(this.clickListener);
		this.userNameLayout.setOnClickListener(this.clickListener);
		this.descriptionLayout.setOnClickListener(this.clickListener);
		this.rootLayout.setOnClickListener(this.clickListener);
		this.genderLayout.setOnClickListener(this.clickListener);
		this.birthdayLayout.setOnClickListener(this.clickListener);
		this.locationLayout.setOnClickListener(this.clickListener);
	}

	/**
	 * When the c.t check fails the text is blank, but accountResult.birthday still stores the
	 * cleaned birthday.
	 */
	@Override
	public final void setBirthdayText(String birthday) {
		this.birthdayVerifyStatus.setVisibility(View.GONE);
		if (!StringUtils.isEmpty(birthday)) {
			this.birthdayText.setTextColor(getResources().getColor(R.color.ssxinzi1));
			birthday = birthday.replaceAll("\n", "").trim().replaceAll(" +", " ");
			// Shown as year-month-day; the month field is zero-based
			this.birthdayText.setText(!android.arch.a.a.c.t(birthday) ? ""
					: android.arch.a.a.c.a(birthday, 1) + "-" + (android.arch.a.a.c.a(birthday, 2) + 1) + "-"
					+ android.arch.a.a.c.a(birthday, 5));
			this.accountResult.birthday = birthday;
		} else {
			this.birthdayText.setTextColor(getResources().getColor(R.color.ssxinzi6));
			this.birthdayText.setText(R.string.need_to_edit);
		}
		this.birthdayLayout.setEnabled(true);
		int color = getResources().getColor(R.color.ssxinzi3);
		getResources().getColor(R.color.ssxinzi9);
		if (!StringUtils.isEmpty(birthday)) {
			this.birthdayText.setTextColor(color);
		} else {
			this.birthdayText.setTextColor(getResources().getColor(R.color.ssxinzi6));
		}
		this.birthdayProgress.setVisibility(View.GONE);
	}

	@Override
	public final AccountSettings getAccountInfo() {
		if (this.accountManager == null) {
			this.accountManager = new AccountSettings(getActivity(), this, this.handler, this);
		}
		return this.accountManager;
	}

	@Override
	public final boolean hasChanges() {
		// Returns true only when the network is available. Otherwise it hides the five row
		// progress bars, but not the avatar's, shows a no-connection toast and returns false.
		if (NetworkUtils.isNetworkAvailable(getContext())) {
			return true;
		}
		this.userNameProgress.setVisibility(View.GONE);
		this.descriptionProgress.setVisibility(View.GONE);
		this.genderProgress.setVisibility(View.GONE);
		this.locationProgress.setVisibility(View.GONE);
		this.birthdayProgress.setVisibility(View.GONE);
		ToastUtils.showToast(getContext(), R.string.ss_error_no_connections, R.drawable.close_popup_textpage);
		return false;
	}

	@Override
	public final void handleMsg(Message message) {
		// Messages that arrive after the view is gone are dropped.
		if (isViewValid()) {
			switch (message.what) {
				// avatar image uploaded
				case 1023:
					// The "changed_avatar" event sent after this block fires even when obj is not
					// an ImageModel.
					if (message.obj instanceof ImageModel) {
						ImageModel imageModel = (ImageModel) message.obj;
						AccountEditPresenter accountEditPresenter = (AccountEditPresenter) this.presenter;
						// The uploaded image uri string is the avatar the next save sends.
						accountEditPresenter.avatarPath = imageModel.getUriStr();
						if (accountEditPresenter.isViewAttached()) {
							accountEditPresenter.mvpView.setLoading(true);
						}
						// Type 0 shows the local image at once and enables save, so the stored
						// path goes out with the next save; types 1 and 2 submit the profile right
						// away; any other type does neither.
						int i = ((AccountEditPresenter) this.presenter).accountType;
						if (i == 0) {
							this.avatarProgress.setVisibility(View.GONE);
							this.avatarImage.setVisibility(View.VISIBLE);
							updateAvatar(false, imageModel.getLocalUri(), true);
							setLoading(true);
						} else if (i == 2 || i == 1) {
							((AccountEditPresenter) this.presenter).submitUserInfo();
						}
					}
					((AccountEditPresenter) this.presenter).openUrl("edit_profile", "changed_avatar");
					return;
				case 1024:
					// On upload failure, the avatar image hidden by showAvatarLoading comes back
					// and a failure toast is shown; avatarPath is left unchanged.
					this.avatarProgress.setVisibility(View.GONE);
					this.avatarImage.setVisibility(View.VISIBLE);
					com.bytedance.common.utility.e.a(getActivity(), R.drawable.close_popup_textpage, R.string.account_avatar_upload_fail);
					return;
				default:
					return;
			}
		}
	}

	@Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Every result goes to AccountSettings first, before the location check below.
		this.accountManager.onActivityResult(requestCode, resultCode, intent);
		// result of the location picker
		if (requestCode == 110 && resultCode == Activity.RESULT_OK && intent != null) {
			// This runs only for request code 110 with RESULT_OK and an intent. The picked
			// location is submitted at once, and its progress bar stays visible until
			// setLocationText hides it.
			LocationResult locationResult = (LocationResult) intent.getParcelableExtra("location");
			((AccountEditPresenter) this.presenter).location = locationResult;
			this.locationProgress.setVisibility(View.VISIBLE);
			((AccountEditPresenter) this.presenter).submitExtraInfo();
		}
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// Both input dialogs are released and nulled with the view, so no dialog is held past it.
		if (this.inputDialog != null) {
			this.inputDialog.release();
			this.inputDialog = null;
		}
		if (this.descriptionDialog != null) {
			this.descriptionDialog.release();
			this.descriptionDialog = null;
		}
	}

	/**
	 * The positive button shows the save label and runs the first listener, and the negative
	 * button runs the second; a null context shows nothing.
	 */
	public static void showSaveProfileDialog(Context context, DialogInterface.OnClickListener onClickListener, DialogInterface.OnClickListener onClickListener2) {
		if (context != null) {
			AlertDialog.Builder themedAlertDlgBuilder = ArticleAppData.obtainInstance().getThemedAlertDlgBuilder(context);
			themedAlertDlgBuilder.setMessage(R.string.account_manager_save_profile_tips);
			themedAlertDlgBuilder.setNegativeButton(R.string.label_cancel, onClickListener2);
			themedAlertDlgBuilder.setPositiveButton(R.string.account_manager_save_profile, onClickListener);
			themedAlertDlgBuilder.show();
		}
	}

	@Override
	public final void showToast(String message) {
		ToastUtils.showToast(getContext(), message);
	}

	@Override
	public final void showAvatarLoading() {
		// Swaps the avatar image for its progress bar, and message 1023 or 1024 swaps them back.
		// Nothing happens when the view is gone.
		if (isViewValid()) {
			this.avatarProgress.setVisibility(View.VISIBLE);
			this.avatarImage.setVisibility(View.GONE);
		}
	}

	@Override
	protected final int getLayoutId() {
		return R.layout.account_edit_fragment;
	}
}
