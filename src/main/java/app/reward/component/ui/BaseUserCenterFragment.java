/*
 * Builds a user-center screen that shows a settings-style menu list, a panel of up to two
 * promotional task entries fetched from the server, and ad slots whose reload is throttled by
 * timers. onCreateView inflates the layout and then runs, in order, the configuration read, list
 * setup, subclass view setup, the first ad attempt and the task fetch. Subclasses supply the
 * layout, the cached menu items and extra binding. The ad timers all run on one Handler, whose
 * pending callbacks are cleared when the view is destroyed, and the two ad flags are the state
 * those timers toggle.
 */
package app.reward.component.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.reward.component.R;
import app.base.common.permission.PermissionActivity;
import com.landerex.main.ui.setting.UserSettingActivityV1;
import app.ads.loader.facade.AdLoaderFacade;
import app.sdk.common.http.HttpRequest;
import app.base.common.model.BannerItem;
import app.client.main.ui.holder.InfoViewHolder;

import app.util.FeatureGate;
import app.util.AdLauncher;

import app.config4.ProviderRegistry;

import codec.StringDecoder;

import analytics.AppBridge2;

import app.ad.sdk.SplashAdController;

import data.MenuItem;
import app.url.WalletViewModel;
import app.url.AccountUtils;

import com.google.gson.reflect.TypeToken;

import vch.qqf.common.base.QfqBaseFragment;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseUserCenterFragment extends QfqBaseFragment {

	/**
	 * Current menu rows read lazily by the adapter; it is replaced wholesale rather than mutated,
	 * so each swap must be followed by notifyDataSetChanged.
	 */
	private List<MenuItem> items = new ArrayList<>();
	private RecyclerView.Adapter<InfoViewHolder> adapter;
	/**
	 * Both timing fields are kept in milliseconds once configured; initialDelayMs stays -1 when
	 * the arguments carry no delay, which turns off re-allowing the interaction ad.
	 */
	private int refreshIntervalMs = 0;
	private int initialDelayMs = 0;

	/**
	 * adShowEnabled gates the native ad reload and adAllowed gates the interaction ad; each is
	 * cleared when its ad is requested and set again by a delayed Handler callback.
	 */
	private boolean adShowEnabled = true;
	private boolean adAllowed = true;
	private String adPlaceId;
	private String adUnitId;

	private Handler handler = new Handler();
	private View rootView;

	/**
	 * Timestamp and tap count for the repeated-tap gesture handled in onItemClick.
	 */
	private long lastClickTime = 0;
	private long clickCount = 0;

	public static final String KEY_INTERVAL = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_DELAY = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_AD_PLACE = StringDecoder.decode(new byte[]{}, new byte[]{});
	public static final String KEY_AD_UNIT = StringDecoder.decode(new byte[]{}, new byte[]{});

	/**
	 * Looks up views inside the inflated root only, so it returns null until onCreateView has
	 * assigned rootView.
	 */
	public View findViewById(int id) {
		if (rootView != null) {
			return rootView.findViewById(id);
		}
		return null;
	}

	@Override
	@Nullable
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = inflater.inflate(getContentLayoutId(), container, false);
		// Configuration must be read before showAd, because showAd uses adPlaceId, adUnitId and
		// the timing values set here.
		onCreateView(savedInstanceState);
		setupList();
		setupViews();
		showAd();
		loadTaskList();
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (handler != null) {
			// Drops pending enableAdShow and allowAdAgain runs so they do not fire after the view
			// is gone.
			handler.removeCallbacksAndMessages(null);
		}
	}

	public abstract int getContentLayoutId();

	public abstract void setupViews();

	@Override
	public void onFragmentVisible(boolean isVisible) {
		super.onFragmentVisible(isVisible);
		if (isVisible) {
			// Each time the fragment becomes visible another ad attempt is made; the flags decide
			// whether anything actually loads.
			showAd();
		}
	}

	private void loadTaskList() {
		// The task panel is only fetched when the feature gate is on.
		if (!FeatureGate.isFeatureEnabled()) {
			return;
		}
		JSONObject params = new JSONObject();
		try {
			params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		HttpRequest.createGet(AccountUtils.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).setParams(params).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
			@Override
			public void onSuccess(JSONObject entity) {
				super.onSuccess(entity);
				// The response can arrive after the fragment has detached, so a missing activity
				// ends handling before any view work.
				if (entity == null || getActivity() == null) {
					return;
				}
				JSONObject callbackObj = entity.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
				if (callbackObj == null) {
					return;
				}
				if (!callbackObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					return;
				}
				// The array under the expected key is re-serialized and parsed into BannerItem
				// objects through Gson's TypeToken.
				ArrayList<BannerItem> items = QfqStringUtil.fromJson(callbackObj.opt(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), new TypeToken<ArrayList<BannerItem>>() {
				}.getType());
				if (items == null || items.isEmpty()) {
					return;
				}
				LinearLayout pnl = (LinearLayout) findViewById(R.id.taskPnl);
				// Old entries are cleared first so a repeated fetch replaces the panel instead of
				// appending to it.
				pnl.removeAllViews();
				for (BannerItem item : items) {
					// Stops the whole loop once two entries are shown; for example with five
					// usable items only the first two are added.
					if (pnl.getChildCount() >= 2) {
						return;
					}
					int action = item.action;
					// Action 4 entries are skipped when their target package is already installed,
					// so they do not use up one of the two slots.
					if (action == 4 && item.actionSetting != null) {
						if (AppBridge2.isAppInstalled(getActivity(), item.actionSetting.packageName, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
							continue;
						}
					}
					View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_usercenter_task_item, null);
					((TextView) view.findViewById(R.id.titleTv)).setText(item.title);
					((TextView) view.findViewById(R.id.descTv)).setText(item.desc);
					TextView moreTv = view.findViewById(R.id.moreTv);
					moreTv.setText(action == 4 ? StringDecoder.decode(new byte[]{101, -27, 10, -75, 60, -32, 104, -1, 7, -72, 14, -53}, new byte[]{}) : StringDecoder.decode(new byte[]{36, 78, 72, 0, 78, 86, 37, 122, 102, 2, 95, 110}, new byte[]{}));
					ImageView imageIv = view.findViewById(R.id.imageIv);
					QfqImageUtil.load(imageIv, item.icon);
					// The action value is captured per item; with no actionSetting the tap does
					// nothing and sends no report, while an action outside 4, 6 and 7 still sends
					// the report.
					view.setOnClickListener(v -> {
						if (item.actionSetting == null) {
							return;
						}
						switch (action) {
							case 6:
								AdLauncher.openUrlWithParam(getActivity(), item.actionSetting.url, item.title);
								break;
							case 7:
								AppBridge2.openRoute(1, item.actionSetting.url, null, getActivity());
								break;
							case 4:
								AppBridge2.openWebView(getActivity(), item.actionSetting.url, item.actionSetting.name, "", StringDecoder.decode(new byte[]{}, new byte[]{}));
								break;
						}
						// Reports the tap with the item id appended to a fixed prefix.
						postReport(StringDecoder.decode(new byte[]{}, new byte[]{}) + item.id, "");
					});
					pnl.addView(view);
				}
			}
		});
	}

	/**
	 * LiveData observer; a null emission leaves the current rows untouched.
	 */
	private void onItemsLoaded(List<MenuItem> menuItems) {
		if (menuItems == null) {
			return;
		}
		items = menuItems;
		adapter.notifyDataSetChanged();
	}

	/**
	 * Must run after rootView is set because it looks up the RecyclerView through findViewById.
	 */
	private void setupList() {
		WalletViewModel model = WalletViewModel.getInstance();
		RecyclerView listView = (RecyclerView) findViewById(R.id.recyclerView);
		listView.setLayoutManager(new LinearLayoutManager(getActivity()));
		adapter = new RecyclerView.Adapter<InfoViewHolder>() {
			@NonNull
			@Override
			public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
				View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
				return new InfoViewHolder(view);
			}

			@Override
			public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
				MenuItem item = items.get(position);
				holder.bindInfo(item.title, item.iconRes, item.subtitle);
				// A row without a value shows the arrow icon and a blank text; a row with a value
				// hides the arrow and shows the value instead.
				holder.itemView.findViewById(R.id.moreIv).setVisibility(TextUtils.isEmpty(item.value) ? View.VISIBLE : View.GONE);
				holder.setTextById(R.id.moreTv, TextUtils.isEmpty(item.value) ? "" : item.value);
				// The ViewModel's callback is fetched when the row is tapped rather than when it
				// is bound, so a callback registered later still applies.
				holder.itemView.setOnClickListener(v -> onItemClick(model, position, item, v));
				onBindItemExtra(holder, item);
			}

			private void onItemClick(WalletViewModel model, int position, MenuItem item, View view) {
				WalletViewModel.ItemCallback callback = model.getCallback();
				if (callback != null) {
					// A callback that returns true consumes the tap and skips the built-in
					// routing.
					if (callback.onItem(position, item)) {
						return;
					}
				}
				// The key is matched against fixed values in order; anything unmatched goes to
				// onUnknownAction for subclasses.
				String type = item.key;
				if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
						|| type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					AdLauncher.openAccountPage(getActivity());
				} else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					AdLauncher.openNotice(getActivity());
				} else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					AdLauncher.startDetailActivity(getActivity());
				} else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					AdLauncher.openHomePage(getActivity());
				} else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					AdLauncher.openFeedbackPage(getActivity());
				} else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					// Seven quick taps open the debug page
					if (System.currentTimeMillis() - lastClickTime > 800) {
						clickCount = 1;
						ProviderRegistry.getProvider().preload(getActivity(), true);
					} else {
						clickCount++;
						if (clickCount == 7) {
							clickCount = 0;
							AdLauncher.openDebugInfo(getActivity());
						}
					}
					lastClickTime = System.currentTimeMillis();
				} else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					startActivity(new Intent(getContext(), UserSettingActivityV1.class));
				} else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					startActivity(new Intent(getContext(), PermissionActivity.class));
				} else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					AdLauncher.openAboutPage(getActivity());
				} else if (type.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
					AdLauncher.openAgreementPage(getActivity());
				} else {
					onUnknownAction(item.key);
				}
			}

			@Override
			public int getItemCount() {
				return items.size();
			}
		};
		listView.setAdapter(adapter);
		// Cached items from the subclass take precedence; only when there are none does the list
		// observe the ViewModel, bound to the view lifecycle.
		ArrayList<MenuItem> menuItems = getCachedItems();
		if (menuItems != null && !menuItems.isEmpty()) {
			items = menuItems;
			adapter.notifyDataSetChanged();
		} else {
			model.getItemsLiveData().observe(getViewLifecycleOwner(), this::onItemsLoaded);
		}
	}

	/**
	 * Hook for keys the built-in routing does not recognise; the default ignores them.
	 */
	public void onUnknownAction(String type) {
	}

	@LayoutRes
	public int getItemLayoutId() {
		return R.layout.layout_usercenter_setting_item;
	}

	public abstract ArrayList<MenuItem> getCachedItems();

	public void onBindItemExtra(InfoViewHolder holder, MenuItem item) {
	}

	/**
	 * Any exception during ad loading is caught and printed so a failing ad call cannot break view
	 * creation or visibility changes.
	 */
	private void showAd() {
		try {
			if (isAdded() && rootView != null) {
				int advertId = R.id.advertIv;
				if (findViewById(advertId) != null && FeatureGate.isFeatureEnabled()) {
					if (adShowEnabled) {
						FrameLayout frameLayout = (FrameLayout) findViewById(advertId);
						frameLayout.setVisibility(View.VISIBLE);
						AdLoaderFacade.loadNativeAdIntoGroup(getActivity(), frameLayout, adPlaceId, null);
						// After a native ad load, reloads are blocked for refreshIntervalMs, for
						// example 60000 ms by default.
						pauseAdDisplay();
					}
					// adAllowed is cleared before the request so repeated visibility changes
					// cannot stack interaction ads; dismissal or an error schedules the re-allow.
					if (isVisible && adAllowed) {
						adAllowed = false;
						AdLoaderFacade.loadInteractionAd(getActivity(), 2, adUnitId, true, new SplashAdController.SplashListener() {
							@Override
							public void onAdClicked() {
							}

							@Override
							public void onAdShow() {
							}

							@Override
							public void onDismiss() {
								scheduleAdAllow();
							}

							@Override
							public void onError(int code, String msg) {
								scheduleAdAllow();
							}
						});
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		// The stored values are already in milliseconds, which is why the restore branch reads
		// them back without scaling.
		outState.putInt(KEY_INTERVAL, refreshIntervalMs);
		outState.putInt(KEY_DELAY, initialDelayMs);
		outState.putString(KEY_AD_PLACE, adPlaceId);
		outState.putString(KEY_AD_UNIT, adUnitId);
		super.onSaveInstanceState(outState);
	}

	/**
	 * Overload with no lifecycle role of its own; it is called by the real onCreateView to load
	 * configuration from saved state, arguments or defaults.
	 */
	public void onCreateView(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			refreshIntervalMs = savedInstanceState.getInt(KEY_INTERVAL);
			initialDelayMs = savedInstanceState.getInt(KEY_DELAY);
			adPlaceId = savedInstanceState.getString(KEY_AD_PLACE);
			adUnitId = savedInstanceState.getString(KEY_AD_UNIT);
		} else {
			Bundle args = getArguments();
			if (args != null) {
				// Seconds are clamped to at least 60 and then converted, e.g. 30 becomes 60000 ms
				// and 120 becomes 120000 ms; a missing interval reads as 0 and so becomes 60000.
				refreshIntervalMs = Math.max(args.getInt(KEY_INTERVAL), 60) * 1000;
				initialDelayMs = args.getInt(KEY_DELAY, -1);
				adPlaceId = args.getString(KEY_AD_PLACE);
				adUnitId = args.getString(KEY_AD_UNIT);
				if (initialDelayMs != -1) {
					initialDelayMs = Math.max(initialDelayMs, 60) * 1000;
				} else {
					// With no delay argument the interaction ad is disabled from the start, and
					// scheduleAdAllow's negative check keeps it disabled.
					adAllowed = false;
				}
			} else {
				refreshIntervalMs = 60000;
				initialDelayMs = 60000;
				adPlaceId = StringDecoder.decode(new byte[]{}, new byte[]{});
				adUnitId = StringDecoder.decode(new byte[]{}, new byte[]{});
			}
		}
	}

	/**
	 * Blocks native ad reloads and re-enables them after refreshIntervalMs on the shared Handler.
	 */
	private void pauseAdDisplay() {
		adShowEnabled = false;
		handler.postDelayed(this::enableAdShow, refreshIntervalMs);
	}

	private void enableAdShow() {
		adShowEnabled = true;
	}

	private void scheduleAdAllow() {
		// A negative delay means the interaction ad is never re-allowed.
		if (initialDelayMs < 0) {
			return;
		}
		adAllowed = false;
		handler.postDelayed(this::allowAdAgain, initialDelayMs);
	}

	private void allowAdAgain() {
		adAllowed = true;
	}

	/**
	 * Fire-and-forget report: an empty id sends nothing, and the response callback overrides
	 * nothing, so the result is ignored.
	 */
	private void postReport(String entityId, String param) {
		if (TextUtils.isEmpty(entityId)) {
			return;
		}
		JSONObject params = new JSONObject();
		try {
			params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), entityId);
			params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), param);
		} catch (Exception e) {
			e.printStackTrace();
		}
		HttpRequest.createGet(AccountUtils.getBaseUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).setParams(params).execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
		});
	}
}
