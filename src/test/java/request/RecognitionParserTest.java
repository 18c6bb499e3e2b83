/*
 * Feeds literal JSON strings to three response parsers and checks both outcomes. On a well-formed
 * body the fields are read back through the result getters. On an error body each parser throws a
 * typed exception that carries the service's code and message. A new parser is created for every
 * call, so no parser state passes from one case to the next.
 */
package request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.client.identify.model.response.CartoonResult;
import app.fruit.result.CountObjectResult;
import app.fruit.result.GeneralResult;
import identify.error.IdentifyError;
import identify.error.ServiceError;
import info.CartoonResultParser;
import parser.CountResultParser;
import request.OcrResultParser;

/** Response parsers of the OCR, counting and face-transform requests, on success and on the service's error. */
@RunWith(RobolectricTestRunner.class)
public class RecognitionParserTest {

    @Test
    public void baiduResultsAndErrors() throws Exception {
        GeneralResult ocr = new OcrResultParser().parse(
                "{\"log_id\":1,\"words_result_num\":2,\"words_result\":[{\"words\":\"第一行\"},{\"words\":\"second\"}]}");
        assertEquals(2, ocr.getWords_result_num());
        // Index 1 reads the second entry, which shows that the array order of the JSON is kept.
        assertEquals("second", ocr.getWords_result().get(1).getWords());

        CountObjectResult count = new CountResultParser().parse(
                "{\"log_id\":2,\"results\":[{\"name\":\"rebar\",\"score\":0.9,\"location\":{\"left\":3,\"top\":4,\"width\":5,\"height\":6}}]}");
        // The JSON gives top 4, distinct from left 3, width 5 and height 6, so this checks that
        // each field lands in its own slot and not merely that a value is present.
        assertEquals(4, count.getLocationList().get(0).getTop());

        try {
            new OcrResultParser().parse("{\"error_code\":110,\"error_msg\":\"Access token invalid\"}");
            // fail() is reached only when parse returns normally, so an error body must throw
            // instead of giving an empty result.
            fail();
        } catch (IdentifyError e) {
            // 110 is one of the codes on which IdentifyHelper refreshes the token.
            assertEquals(110, e.getError_code());
            assertEquals("Access token invalid", e.getError_msg());
        }
    }

    @Test
    public void transformResultAndError() throws Exception {
        // The fields sit inside a Response wrapper, which the parser must unwrap before it can
        // read ResultUrl.
        CartoonResult result = new CartoonResultParser().parse("{\"Response\":{\"ResultUrl\":\"https://r/x.jpg\",\"RequestId\":\"1\"}}");
        assertEquals("https://r/x.jpg", result.getResultUrl());
        try {
            // Here the error is nested as Response.Error with a string code, unlike the numeric
            // error_code body above, and it is thrown as ServiceError instead of IdentifyError.
            new CartoonResultParser().parse("{\"Response\":{\"Error\":{\"Code\":\"FailedOperation.ImageNotFace\",\"Message\":\"no face\"}}}");
            fail();
        } catch (ServiceError e) {
            assertEquals("FailedOperation.ImageNotFace", e.getCode());
            // getMessage returns the Message field, so the exception text is the service's own
            // text.
            assertEquals("no face", e.getMessage());
        }
    }
}
