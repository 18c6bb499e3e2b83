/*
 * Checks the per-card daily scan limits, the card picker of the scan screen, and how OCR JSON
 * answers become card objects and the result screen's copied text. The limit tests seed use
 * counters in the default MMKV store and grant the camera permission before building the fragment
 * or activity under test. Started screens are read from the host's shadow, and dialogs and
 * previews are found by fragment tag. The parsing test calls the parsers directly and hands the
 * result screen its card through CacheManager under a fixed key.
 */
package app.toolbox.module.ui.module.identify.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ClipboardUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fruit.result.BankCardInfo;
import app.fruit.result.IdCardInfo;
import app.toolbox.module.ui.module.identify.scan.CertificateScanActivity;
import app.toolbox.module.ui.module.identify.scan.IdentifyResultActivity;
import cache.CacheManager;
import identify.error.IdentifyError;
import ocr.BankCardResultParser;
import ocr.IdCardResultParser;
import com.dorvitra.identify.R;
import com.dorvitra.identify.ui.identify.fragment.CertificateScanFragment;

/** ID-card and bank-card scan: ten scans a day per card type, then the limit dialog; the result screen lists and copies the card's fields. */
@RunWith(RobolectricTestRunner.class)
public class CertificateScanLimitTest {

    @Test
    public void idCardScanStopsAtTheDailyLimit() {
        MMKV.defaultMMKV().encode("OCR_TOKEN_KEY", "{\"access_token\":\"token\"}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A plain activity hosts the fragment, so the screens its clicks start are read from this
        // host's shadow.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CertificateScanFragment fragment = new CertificateScanFragment();
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        View idCard = fragment.getView().findViewById(R.id.ll_id_card);

        // A count of 9, one below the limit of 10, still lets the tile open the scan screen.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 9);
        idCard.performClick();
        Intent scan = shadowOf(host).getNextStartedActivity();
        assertEquals(CertificateScanActivity.class.getName(), scan.getComponent().getClassName());
        // 100 picks the ID card; the second test opens with 101, the bank card.
        assertEquals(100, scan.getIntExtra("certificate_type", -1));
        // the scan screen opens on the ID card with its sample preview; the bank card radio takes its place
        CertificateScanActivity scanner = Robolectric.buildActivity(CertificateScanActivity.class, scan).setup().get();
        // Idling lets the posted preview fragment transaction commit before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(scanner.getSupportFragmentManager().findFragmentByTag("preview"));
        scanner.findViewById(app.toolbox.module.R.id.rb_bank_card).performClick();
        assertEquals(false, ((android.widget.RadioButton) scanner.findViewById(app.toolbox.module.R.id.rb_id_card)).isChecked());

        // At 10 the limit is reached: the same click starts nothing and adds the "reachedLimit"
        // dialog to the fragment's child manager.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        idCard.performClick();
        // The dialog's transaction is committed by idling before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(host).getNextStartedActivity());
        assertNotNull(fragment.getChildFragmentManager().findFragmentByTag("reachedLimit"));
    }

    @Test
    public void bothLimitsReachedLeaveThePickedCardChecked() {
        // Both types get a first-use time of now and a count of 10, the value that blocked the
        // first test, so neither has a scan left.
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_FIRST_TIME", System.currentTimeMillis());
        MMKV.defaultMMKV().encode("SCAN_ID_CARD_USE", 10);
        MMKV.defaultMMKV().encode("SCAN_BANK_CARD_USE", 10);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Built straight from an intent with 101, so the picker starts on the bank card without
        // the fragment.
        Intent scan = new Intent(RuntimeEnvironment.getApplication(), CertificateScanActivity.class).putExtra("certificate_type", 101);
        CertificateScanActivity scanner = Robolectric.buildActivity(CertificateScanActivity.class, scan).setup().get();
        // no switch to the ID card, which is at its limit too: the picked bank card stays the only one checked
        assertEquals(true, ((android.widget.RadioButton) scanner.findViewById(app.toolbox.module.R.id.rb_bank_card)).isChecked());
        assertEquals(false, ((android.widget.RadioButton) scanner.findViewById(app.toolbox.module.R.id.rb_id_card)).isChecked());
    }

    @Test
    public void cardResultsAreReadFromTheOcrAnswers() throws Exception {
        // The ID card's fields arrive keyed by their labels under words_result.
        IdCardInfo idCard = new IdCardResultParser("front").parse("{\"words_result_num\":2,\"words_result\":{"
                + "\"姓名\":{\"words\":\"张三\"},\"公民身份号码\":{\"words\":\"110101199001011234\"}}}");
        assertEquals("张三", idCard.getName());
        assertEquals("110101199001011234", idCard.getIdNumber());
        // A field missing from the answer reads as an empty string, not null.
        assertEquals("", idCard.getAddress());
        assertEquals(2, idCard.getWordsResultNumber());

        // The scan screen hands the answer to the result screen, which lists each field under its label and copies them.
        CacheManager.getInstance().put("IDENTIFY_ID_CARD_DATA", idCard);
        // The result screen takes its card type from "certificateType", unlike the scan screen's
        // "certificate_type".
        Intent shown = new Intent(RuntimeEnvironment.getApplication(), IdentifyResultActivity.class).putExtra("certificateType", 100);
        Robolectric.buildActivity(IdentifyResultActivity.class, shown).setup().get().findViewById(app.toolbox.module.R.id.tv_copy).performClick();
        // Each label is written in a fixed order with a colon and newline; missing fields stay
        // empty after the colon.
        assertEquals("姓名:张三\n性别:\n民族:\n出生:\n住址:\n公民身份证号码:110101199001011234\n", ClipboardUtils.getText().toString());

        BankCardInfo bankCard = new BankCardResultParser().parse("{\"result\":{\"bank_card_number\":\"6222 0000\","
                + "\"bank_name\":\"工商银行\",\"bank_card_type\":2}}");
        assertEquals("6222 0000", bankCard.getBankCardNumber());
        // bank_card_type 2 maps to Credit.
        assertEquals(BankCardInfo.BankCardType.Credit, bankCard.getBankCardType());

        // An answer with error_code and no result throws IdentifyError carrying that code.
        IdentifyError error = assertThrows(IdentifyError.class,
                () -> new BankCardResultParser().parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}"));
        assertEquals(110, error.getError_code());
    }
}
