/*
 * Fills an ad's display fields from a JSONObject: five top-level strings, plus two optional nested
 * objects that describe a top button and a close button. Each key is produced by
 * StringDecoder.decode at every lookup, and a field is read only when its key is present. Absent
 * keys therefore leave earlier values in place instead of resetting them. A nested object is built
 * only when its key maps to a JSONObject. The helper calls placed between the reads return
 * constants that are discarded and do not change the parse.
 */
package ad.config.model.reward;

import java.io.Serializable;

import org.json.JSONObject;

import strings.StringDecoder;

public class AdInfo implements Serializable {

    public String title ;
    public String text1 ;
    public String text2 ;
    public String text3 ;
    public String adCode ;
    public TopButtonInfo topButtonInfo ;
    public CloseButton closeButton ;
    /**
     * jsonToObject never assigns this field, so it holds only what a caller stores in it.
     */
    public String fromUrl ;

    /**
     * Mutates this instance in place. jsonObject must be non-null because has is called on it
     * directly. optInt falls back to 0 when a value cannot be read as a number.
     */
    public void jsonToObject ( JSONObject jsonObject ) {
        if ( jsonObject.has ( StringDecoder.decode ( new byte [ ] { }, new byte [ ] { } ) )) {
            parseFlag ( "", false, -406388416 );
            // Each field decodes its key twice, once for has and once for the read, and both calls
            // must yield the same key for the value to be stored.
            this.title = jsonObject.optString ( StringDecoder.decode ( new byte [ ] { }, new byte [ ] {  } ) );
        }

        if ( jsonObject.has ( StringDecoder.decode ( new byte [ ] { }, new byte [ ] {  } ) )) {
            this.text1 = jsonObject.optString ( StringDecoder.decode ( new byte [ ] { }, new byte [ ] {  } ) );
        }

        parseFlag ( "", true, 1536879189 );

        if ( jsonObject.has ( StringDecoder.decode ( new byte [ ] { }, new byte [ ] {  } ) )) {
            this.text2 = jsonObject.optString ( StringDecoder.decode ( new byte [ ] { }, new byte [ ] {  } ) );
        }

        closeFlag ( 488375896 );

        if ( jsonObject.has ( StringDecoder.decode ( new byte [ ] { } , new byte [ ] {  } ) )) {
            this.text3 = jsonObject.optString ( StringDecoder.decode ( new byte [ ] { }, new byte [ ] { } ) );
        }

        buttonWeight ( );

        if ( jsonObject.has ( StringDecoder.decode ( new byte [ ] { } , new byte [ ] { } ) )) {
            this.adCode = jsonObject.optString ( StringDecoder.decode ( new byte [ ] {  }, new byte [ ] {  } ) );
        }

        setupWeight ( false );

        //顶部位置按钮
        if ( jsonObject.has ( StringDecoder.decode ( new byte [ ] { }, new byte [ ] { } ) )) {
            // optJSONObject gives null when the value is not an object, such as a string or
            // number. The null check then leaves topButtonInfo as it was.
            JSONObject object = jsonObject.optJSONObject ( StringDecoder.decode ( new byte [ ] {  }, new byte [ ] {  } ) );
            if ( object != null ) {
                // A new TopButtonInfo replaces any earlier one. Nested keys missing from this JSON
                // therefore end up at Java defaults (null for text and data, 0 for able and
                // isVideo) rather than keeping their previous values.
                topButtonInfo = new TopButtonInfo ( );
                if ( object.has ( StringDecoder.decode ( new byte [ ] { }, new byte [ ] {  } ) )) {
                    setupWeight ( false );
                    topButtonInfo.data = object.optString ( StringDecoder.decode ( new byte [ ] {  }, new byte [ ] { } ) );
                }

                if ( object.has ( StringDecoder.decode ( new byte [ ] {  }, new byte [ ] {  } ) )) {
                    topButtonInfo.text = object.optString ( StringDecoder.decode ( new byte [ ] {  }, new byte [ ] {  } ) );
                }

                if ( object.has ( StringDecoder.decode ( new byte [ ] {  }, new byte [ ] {  } ) ) ) {
                    // able is stored as an int flag, so a non-numeric value becomes 0.
                    topButtonInfo.able = object.optInt ( StringDecoder.decode ( new byte [ ] { }, new byte [ ] {  } ) );
                }

                topWeight ( );
                if ( object.has ( StringDecoder.decode ( new byte [ ] { }, new byte [ ] { } ) )) {
                    topButtonInfo.isVideo = object.optInt ( StringDecoder.decode ( new byte [ ] {  }, new byte [ ] {  } ) );
                }
            }
        }

        buttonWeight ( );
        if ( jsonObject.has ( StringDecoder.decode ( new byte [ ] {  }, new byte [ ] { } ) )) {
            JSONObject object = jsonObject.optJSONObject ( StringDecoder.decode ( new byte [ ] {  }, new byte [ ] { } ) );
            if ( object != null ) {
                // As with the top button, a new CloseButton replaces any earlier one. Absent keys
                // leave visible and time at 0 and data at null.
                closeButton = new CloseButton ( );
                closeFlag ( -1549873321 );
                if ( object.has ( StringDecoder.decode ( new byte [ ] {  }, new byte [ ] {  } ) )) {
                    closeButton.visible = object.optInt ( StringDecoder.decode ( new byte [ ] { } , new byte [ ] {  }) );
                }
                if ( object.has ( StringDecoder.decode ( new byte [ ] { }, new byte [ ] {  } ) )) {
                    closeFlag ( 1960672866 );
                    // Stores the raw integer from the JSON, with no unit or range check.
                    closeButton.time = object.optInt ( StringDecoder.decode ( new byte [ ] { }, new byte [ ] { } ) );
                }
                if ( object.has ( StringDecoder.decode ( new byte [ ] {  }, new byte [ ] {  } ) ) ) {
                    closeButton.data = object.optString ( StringDecoder.decode ( new byte [ ] {  }, new byte [ ] {  } ) );
                }
            }
        }

        // The result is discarded, so the method's only effect is the field assignments above.
        parseFlag ( "", false, -1927033219 );
    }

    public static String parseFlag ( String s , boolean z , int i ) {
        return "";
    }

    public static float topWeight ( ) {
        return 0.77808625F;
    }

    public static int setupWeight ( boolean z ) {
        return -565409353;
    }

    public static boolean closeFlag ( int i ) {
        return true;
    }

    public static float buttonWeight ( ) {
        return 0.61058605F;
    }

    /**
     * Static nested and serializable along with AdInfo. Its public fields are written directly by
     * jsonToObject.
     */
    public static class TopButtonInfo implements Serializable {

        public String text ;
        public int able ;
        public String data ;
        public int isVideo ;

        public static double rateWeight ( long l , String s , boolean z ) {
            return 0.2872565579992713;
        }
    }

    /**
     * Static nested and serializable. visible and time are plain ints that default to 0 when the
     * JSON omits them.
     */
    public static class CloseButton implements Serializable {

        public int visible ;
        public int time ;
        public String data ;

        public static float labelWeight ( String s ) {
            return 0.76783967F;
        }

        public static boolean visibleFlag ( int i ) {
            return false;
        }

        public static int timeWeight ( float f , int i , long l , boolean z ) {
            return 315341110;
        }

        public static float ratioWeight ( boolean z , boolean z1 ) {
            return 0.02314657F;
        }

        public static void resetLabel ( float f , String s ) {
        }
    }
}
