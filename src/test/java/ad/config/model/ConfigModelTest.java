/*
 * Checks how server data becomes model objects. An AdConfig2 parsed by Gson must survive Java
 * serialization with its nested download, risk and navigation objects. An AdData with only a title
 * and link must print without failing. An update answer without ext must leave ext and model null.
 */
package ad.config.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.update.UpdateBean;

/** The server's config and answers as the app reads them into its model classes. */
@RunWith(RobolectricTestRunner.class)
public class ConfigModelTest {

    @Test
    public void configWithDownloadRiskAndNavigationIsWrittenAndReadBack() throws Exception {
        // The JSON fills three nested objects, so serialization has to reach each of their
        // classes.
        AdConfig2 config = new Gson().fromJson("{\"download\":{\"onoff\":true,\"list\":[{\"url\":\"u\"}]},"
                + "\"riskIndicator\":{\"limit\":3},\"bottomNavigationList\":{\"defaultIndex\":1}}", AdConfig2.class);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeObject throws NotSerializableException if any object it reaches does not implement
        // Serializable.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(config);
        }
        AdConfig2 read;
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            read = (AdConfig2) in.readObject();
        }
        // Each assertion reads one value from a different nested object of the read-back copy.
        assertEquals("u", read.getDownload().getList().get(0).getUrl());
        assertEquals(3, read.getRiskIndicator().getLimit());
        assertEquals(1, read.getBottomNavigationList().getDefaultIndex());
    }

    @Test
    public void linkAdWithoutAppInfoPrintsItself() {
        AdData ad = new AdData();
        ad.title = "link";
        ad.targetUrl = "https://example.com";
        // toString must not fail when no app info was set.
        assertNotNull(ad.toString());
    }

    @Test
    public void updateAnswerWithoutExtIsReadWithoutExt() throws Exception {
        // jsonObjToJavaBean returns a general type, so the result is cast back to UpdateBean.
        UpdateBean answer = (UpdateBean) new UpdateBean().jsonObjToJavaBean(new JSONObject("{\"status\":0,\"msg\":\"ok\"}"));
        assertNull(answer.getExt());
        assertNull(answer.getModel());
    }
}
