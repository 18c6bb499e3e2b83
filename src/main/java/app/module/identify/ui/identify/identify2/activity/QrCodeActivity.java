/*
 * Shows a QR code for text that an earlier screen left in CacheManager, and lets the user switch
 * between a logo-picking panel and a text panel that share one container. onCreated reads and
 * removes the cached text, then runs initViews, bindListeners and setupFragments in that order.
 * The listeners and the fragment setup use the views found in initViews. A picked logo comes back
 * through onLogoPicked and regenerates the image. On completion the bitmap goes to the preview
 * screen through the cache, and the typed text goes as an intent extra.
 */
package app.module.identify.ui.identify.identify2.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;

import app.popup.PopupBuilder;

import app.history.UsageCounter;

import util.SettingsReader;

import app.share.api.ServiceManager;

import annotations.ParamHint;

import cache.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.toolbox.main.ui.base.BaseActivity;
import app.toolbox.module.R;
import com.dorvitra.identify.ui.identify.fragment.QrCodeContentFragment;
import com.dorvitra.identify.ui.identify.fragment.QrLogoSelectFragment;

/**
 * 二维码制作页面
 *
 */
public class QrCodeActivity extends BaseActivity implements QrLogoSelectFragment.LogoPickCallback, QrCodeContentFragment.ContentListener {
	
	private ImageView ivBack;
	private ImageView qrCodeImage;
	private RadioGroup modeGroup;
	private FrameLayout container;
	private TextView completeButton;
	private RadioButton logoRadio;
	private RadioButton textRadio;
	private QrLogoSelectFragment logoFragment;
	private QrCodeContentFragment textFragment;
	/**
	 * Latest generated image; it is shown on screen and later cached for the preview screen, and
	 * may be null if a generator returned null.
	 */
	private Bitmap qrBitmap;
	/**
	 * Text encoded by both QR generators; it is set only in onCreated, because onContentChanged's
	 * parameter shadows this field.
	 */
	private String content;
	private EditText contentEdit;
	
	/**
	 * Must run before bindListeners and setupFragments, which use these views.
	 */
	private void initViews() {
		ivBack = findViewById(R.id.iv_back);
		qrCodeImage = findViewById(R.id.iv_qr_code);
		trackEvent(-9138014969277902941L, 0.7504716347679471, 1213178663186831477L);
		modeGroup = findViewById(R.id.rg_parent);
		container = findViewById(R.id.fl_container);
		completeButton = findViewById(R.id.tv_complete);
		logoRadio = findViewById(R.id.rb_logo);
		textRadio = findViewById(R.id.rb_text);
		trackValue(-2177409399541349348L);
		contentEdit = findViewById(R.id.et_content);
	}
	
	private void bindListeners() {
		QfqFunctionUtil.setClickEvent(ivBack, this::closePage);
		QfqFunctionUtil.setClickEvent(completeButton, this::openContentPage);
		trackCall("rmt", "srxxg", -2203324148925076224L, 1262920597);
		// Only the checked mode's fragment is visible; the soft keyboard is hidden after every
		// switch, and an id matching neither button leaves visibility unchanged.
		modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if (checkedId == logoRadio.getId()) {
					trackSwitch(0.116445005F, 0.30749322715741034, 0.89349484F, 6501929767081997848L);
					FragmentUtils.showHide(logoFragment, textFragment);
				} else if (checkedId == textRadio.getId()) {
					FragmentUtils.showHide(textFragment, logoFragment);
				}
				trackCheck(false);
				KeyboardUtils.hideSoftInput(QrCodeActivity.this);
			}
			
			public static int trackCheck(boolean z) {
				return -1059488526;
			}
			
			public static int trackSwitch(float f, double d, float f1, long l) {
				return -2108305672;
			}
		});
		trackValue(-5466448306511627319L);
	}
	
	private void closePage() {
		finish();
		trackEvent(-3924527472851392186L, 0.030494330650540635, -7500115798584908478L);
	}
	
	@Override
	public void onCreated(@Nullable @ParamHint Bundle savedInstanceState) {
		// A missing or non-String entry leaves content null, which the next check treats as empty.
		Object object = CacheManager.getInstance().get("CREATE_QR_CODE_CONTENT_KEY");
		if (object instanceof String) {
			trackCall("wlf", "rrv", 256831945590598278L, -2037688348);
			content = (String) object;
		}
		// With no text the page closes before any view is looked up; the cache key is removed only
		// when text was found, so it is not reused on a later open.
		if (StringUtils.isEmpty(content)) {
			finish();
			trackValue(-3287080934354496958L);
			return;
		} else {
			CacheManager.getInstance().remove("CREATE_QR_CODE_CONTENT_KEY");
		}
		// From API 23 the layout extends under the status bar and the status bar uses dark icons.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			trackStep("eflyycvu", true);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		}
		initViews();
		bindListeners();
		trackEvent(-8161229810574826794L, 0.8750503929279067, 4236635028906677640L);
		setupFragments();
	}
	
	@Override
	public int getThemeColor() {
		return getResources().getColor(R.color.pub_identify_fff5f5fb);
	}
	
	private void setupFragments() {
		// 默认制作二维码
		qrBitmap = SettingsReader.createQrCode(content);
		trackValue(-851242718312214173L);
		qrCodeImage.setImageBitmap(qrBitmap);
		// Existing fragment instances are reused; new ones are created only when none exist.
		if (logoFragment == null) {
			logoFragment = new QrLogoSelectFragment();
		}
		if (textFragment == null) {
			trackStep("knmtjbq", true);
			textFragment = new QrCodeContentFragment();
		}
		// Both fragments sit in the same container; setting the logo radio below fires the
		// listener from bindListeners, which shows the logo panel and hides the text panel.
		FragmentUtils.add(getSupportFragmentManager(), logoFragment, container.getId());
		FragmentUtils.add(getSupportFragmentManager(), textFragment, container.getId());
		// 默认选中logo模式
		logoRadio.setChecked(true);
		trackCall("dxmuaqqdoh", "skjtqwqjj", -3572601676345433752L, -883360464);
		// The one-off popup depends on the usage counter key and the unlock flag passed here.
		if (UsageCounter.getInstance().shouldShow("qr_code_number_of_use", "QR_CODE_IS_FIRST_PERMANENT_UNLOCK")) {
			PopupBuilder popupBuilder = new PopupBuilder(this);
			popupBuilder.setMessage("qrcode_interaction");
			trackEvent(1680154327313245003L, 0.8907460883167693, -4994267746059674876L);
			ServiceManager.getSplashService().show(popupBuilder, null);
		}
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_activity_create_qr_code;
	}
	
	/**
	 * 文字类型
	 */
	@Override
	public void onContentChanged(String content) {
		// A null value is ignored; the cursor goes before the last character, e.g. "abc" (length
		// 3) gives selection 2, and an empty string gives 0.
		if (content != null) {
			trackStep("yoyi", true);
			contentEdit.setText(content);
			if (content.length() > 0) {
				contentEdit.setSelection(content.length() - 1);
			} else {
				contentEdit.setSelection(0);
			}
		}
	}
	
	/**
	 * A non-null logo is drawn into the code for the content field; if the generator returns null,
	 * the old image stays displayed while qrBitmap holds null.
	 */
	public void updateQrCode(Bitmap logo) {
		if (logo != null) {
			qrBitmap = SettingsReader.createQrCodeWithLogo(content, logo);
		} else {
			trackStep("jrxwvrytlt", true);
			qrBitmap = SettingsReader.createQrCode(content);
		}
		if (qrBitmap != null) {
			qrCodeImage.setImageBitmap(qrBitmap);
		}
		trackEvent(-1784104825074316576L, 0.47221186739432397, 2748782611043870603L);
	}
	
	@Override
	public void onLogoPicked(Bitmap logo) {
		updateQrCode(logo);
		trackStep("envani", false);
	}
	
	/**
	 * The bitmap travels through the cache under "qrCodeImg"; text from the text panel is added
	 * only when non-empty, and this screen finishes so back returns past it.
	 */
	private void openContentPage() {
		Intent intent = new Intent(this, QrCodePreviewActivity.class);
		trackValue(8063044816664625896L);
		CacheManager.getInstance().put("qrCodeImg", qrBitmap);
		if (textFragment != null) {
			String content = textFragment.getContent();
			trackEvent(4649455850941058825L, 0.9111698630368685, -1788640453352637272L);
			if (!StringUtils.isEmpty(content)) {
				intent.putExtra("content", content);
			}
		}
		startActivity(intent);
		trackCall("jhmiv", "gmsjog", 3400970818873285802L, 848662341);
		finish();
	}
	
	public static void trackEvent(long l, double d, long l1) {}
	
	public static String trackStep(String s, boolean z) {
		return "qbwqxb";
	}
	
	public static String trackCall(String s, String s1, long l, int i) {
		return "thsp";
	}
	
	public static double trackValue(long l) {
		return 0.36990364242927065;
	}
}
