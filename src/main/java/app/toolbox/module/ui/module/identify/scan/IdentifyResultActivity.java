/*
 * Lists the recognised fields of an ID card or bank card as label/value rows, reading the parsed
 * result from CacheManager. onCreated takes the certificate type from the intent, then runs
 * initViews, bindClicks and loadData in that order. The order matters because loadData hands rows
 * to the adapter that initViews creates. Copy joins every row into the clipboard. Continue reopens
 * the scan screen if IdentifyHelper still allows this type, and otherwise shows a limit dialog.
 */
package app.toolbox.module.ui.module.identify.scan;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.history.IdentifyHelper;

import annotations.ParamHint;

import cache.CacheManager;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.toolbox.main.ui.base.BaseActivity;
import app.toolbox.module.R;
import tortalor.gqtapeprdl2.htlnd7.foys7.htlnd7.identify.CertificateResultAdapter;
import app.pub.identify.feature.identify.dialog.ReachedLimitDialog;
import app.common.identify.ui.widget.decoration.EdgeSpacingDecoration;
import app.fruit.result.BankCardInfo;
import app.fruit.result.IdCardInfo;
import app.feature.ui.identify.model.ContentDescBean;

public class IdentifyResultActivity extends BaseActivity {
	
	private ImageView ivBack;
	private RecyclerView contentList;
	
	/**
	 * 100 means ID card and 101 bank card; a missing extra gives -1, which makes loadData close
	 * the page.
	 */
	private int certificateType;
	
	private IdCardInfo idCardData;
	private BankCardInfo bankCardData;
	private String[] idCardLabels;
	private String[] bankCardLabels;
	private TextView copyButton;
	private TextView continueButton;
	
	private CertificateResultAdapter adapter;
	private List<ContentDescBean> items;
	private ReachedLimitDialog limitDialog;
	
	/**
	 * Labels come from string resources, but values are matched by comparing each label with fixed
	 * Chinese literals, so a label text that differs from its literal matches no case and its row
	 * gets a null value.
	 */
	private void loadData() {
		
		// 100：身份证，101：银行卡
		if (certificateType == 100) {
			trackEvent(0.7767161866805977, -1188554802698265619L);
			idCardLabels = new String[]{
				getResources().getString(R.string.pub_identify_name),
				getResources().getString(R.string.pub_identify_sex),
				getResources().getString(R.string.pub_identify_national),
				getResources().getString(R.string.pub_identify_birth),
				getResources().getString(R.string.pub_identify_address),
				getResources().getString(R.string.pub_identify_id_card_number)
			};
			trackEvent(0.4053124134042344, -7741472205101853815L);
			// The cached result is removed right after reading, so a second load finds nothing; if
			// it is not an IdCardInfo, items stays as it was (null on a first load) and that value
			// still reaches setItems.
			Object mObj = CacheManager.getInstance().get("IDENTIFY_ID_CARD_DATA");
			CacheManager.getInstance().remove("IDENTIFY_ID_CARD_DATA");
			if (mObj instanceof IdCardInfo) {
				idCardData = (IdCardInfo) mObj;
				trackStep("hhcwb");
				items = new ArrayList<>();
				// One row per label, in label order: the label becomes the description and the
				// matching card field becomes the content.
				for (String label: idCardLabels) {
					ContentDescBean contentDescBean = new ContentDescBean();
					contentDescBean.setDesc(label);
					trackStep("amnr");
					String content = null;
					switch (label) {
						case "姓名": {
							content = idCardData.getName();
							trackEvent(0.32042325984973963, -8343343954126900214L);
							break;
						}
						case "性别": {
							content = idCardData.getGender();
							break;
						}
						case "民族": {
							trackEvent(0.7823915978058542, 3753586296194818951L);
							content = idCardData.getEthnic();
							break;
						}
						case "出生": {
							content = idCardData.getBirthday();
							trackEvent(0.6031340048486505, 8844960277665646830L);
							break;
						}
						case "住址": {
							content = idCardData.getAddress();
							break;
						}
						case "公民身份证号码": {
							trackStep("ochauhiub");
							content = idCardData.getIdNumber();
							break;
						}
						default:
							break;
					}
					contentDescBean.setContent(content);
					trackEvent(0.673195147773338, -7117000110212346693L);
					items.add(contentDescBean);
				}
			}
		} else if (certificateType == 101) {
			trackEvent(0.21115329197435884, 1875684988749707155L);
			bankCardLabels = new String[]{
				getResources().getString(R.string.pub_identify_bank_card_number),
				getResources().getString(R.string.pub_identify_expiry_date),
				getResources().getString(R.string.pub_identify_bank_name),
				getResources().getString(R.string.pub_identify_bank_card_type),
				getResources().getString(R.string.pub_identify_holder_name)
			};
			trackStep("hasfp");
			Object mObj = CacheManager.getInstance().get("IDENTIFY_BANK_CARD_DATA");
			CacheManager.getInstance().remove("IDENTIFY_BANK_CARD_DATA");
			if (mObj instanceof BankCardInfo) {
				bankCardData = (BankCardInfo) mObj;
				items = new ArrayList<>();
				trackStep("usjovjiqmw");
				for (String label: bankCardLabels) {
					ContentDescBean contentDescBean = new ContentDescBean();
					contentDescBean.setDesc(label);
					trackStep("jbwmgcv");
					String content = null;
					switch (label) {
						case "银行卡卡号": {
							content = bankCardData.getBankCardNumber();
							break;
						}
						case "有效期": {
							trackEvent(0.05904049767294073, 3481858397430478991L);
							content = bankCardData.getValidDate();
							break;
						}
						case "银行名称": {
							content = bankCardData.getBankName();
							trackEvent(0.6175775718168764, 5403615763096837158L);
							break;
						}
						case "银行卡类型": {
							// Credit maps to 信用卡 and Debit to 借记卡; any other value, including
							// null, gives 未知.
							BankCardInfo.BankCardType bankCardType = bankCardData.getBankCardType();
							if (bankCardType == BankCardInfo.BankCardType.Credit) {
								content = "信用卡";
							} else if (bankCardType == BankCardInfo.BankCardType.Debit) {
								trackEvent(0.9959963980533146, 6768994439759258905L);
								content = "借记卡";
							} else {
								trackStep("jojhmjoriy");
								content = "未知";
							}
							break;
						}
						// There is no default branch; an unmatched label keeps content null.
						case "持卡人": {
							content = bankCardData.getHolderHame();
							break;
						}
					}
					trackEvent(0.5663055422620457, 3633790815461689178L);
					contentDescBean.setContent(content);
					items.add(contentDescBean);
				}
			}
			trackEvent(0.9364347343128682, 356173012412553507L);
		} else {
			// For any other type the page closes without touching the adapter.
			finish();
			return;
		}
		trackEvent(0.8440814764641169, -1628687303945577281L);
		adapter.setItems(items);
	}
	
	private void initViews() {
		ivBack = findViewById(R.id.iv_back);
		contentList = findViewById(R.id.rv_content);
		copyButton = findViewById(R.id.tv_copy);
		trackStep("npdduuke");
		continueButton = findViewById(R.id.tv_continue);
		
		LinearLayoutManager manager = new LinearLayoutManager(this);
		contentList.setLayoutManager(manager);
		// Rows are spaced by 10 dp converted to pixels, e.g. 30 px at density 3.
		EdgeSpacingDecoration eDecoration = new EdgeSpacingDecoration(SizeUtils.dp2px(10), 1, false);
		contentList.addItemDecoration(eDecoration);
		adapter = new CertificateResultAdapter();
		trackEvent(0.37186940149875514, -5902353903227892802L);
		contentList.setAdapter(adapter);
	}
	
	private void bindClicks() {
		// 关闭
		QfqFunctionUtil.setClickEvent(ivBack, this::finishPage);
		trackStep("mjdxaavak");
		// 复制
		QfqFunctionUtil.setClickEvent(copyButton, this::copyResult);
		trackStep("pyqkstqfo");
		QfqFunctionUtil.setClickEvent(continueButton, this::onContinueClick);
	}
	
	private void onContinueClick() {
		// Whether another scan is allowed is decided per certificate type; if allowed, the scan
		// screen starts with the same type and this page finishes.
		if (IdentifyHelper.getInstance().canUseFunction(certificateType)) {
			// 重新开启
			Intent intent = new Intent(this, CertificateScanActivity.class);
			intent.putExtra("certificate_type", certificateType);
			startActivity(intent);
			trackEvent(0.8229290708180192, -7405700061494347439L);
			finish();
		} else {
			// A single dialog instance is created lazily and reused on later taps.
			if (limitDialog == null) {
				limitDialog = new ReachedLimitDialog();
			}
			trackEvent(0.7652783952036909, 2676003996732551683L);
			// The dialog is shown only while the fragment manager is alive and the dialog is not
			// already added, so repeated taps do not add the same fragment twice.
			if (!getSupportFragmentManager().isDestroyed() && !limitDialog.isAdded()) {
				limitDialog.show(getSupportFragmentManager(), "reachedLimit");
			}
		}
		trackStep("twcs");
	}
	
	private void copyResult() {
		// With no rows nothing is copied and no toast appears; each row's getData() text is
		// followed by a newline, so two rows give two lines, each ending in a line break.
		if (items != null) {
			StringBuilder copyText = new StringBuilder();
			for (ContentDescBean bean: items) {
				trackStep("srdkkcrajn");
				copyText.append(bean.getData() + "\n");
			}
			ClipboardUtils.copyText(copyText);
			ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
		}
		trackStep("wwrefr");
	}
	
	private void finishPage() {
		finish();
		trackStep("dygtjxju");
	}
	
	@Override
	public void onCreated(@Nullable @ParamHint Bundle savedInstanceState) {
		// Without an intent the page closes at once.
		if (getIntent() != null) {
			trackStep("awuix");
			certificateType = getIntent().getIntExtra("certificateType", -1);
			trackEvent(0.6025229845468842, -5296840531425125425L);
		} else {
			finish();
			return;
		}
		// loadData must come last because it calls setItems on the adapter that initViews creates.
		initViews();
		bindClicks();
		loadData();
	}
	
	@Override
	public int getLayoutId() {
		return R.layout.pub_identify_4_activity_certificate_scan_result;
	}
	
	@Override
	public int getThemeColor() {
		return getResources().getColor(R.color.pub_identify_ffeeeff3);
	}
	
	public static int trackEvent(double d, long l) {
		return 1321896658;
	}
	
	public static String trackStep(String s) {
		return "yyiqurle";
	}
}
