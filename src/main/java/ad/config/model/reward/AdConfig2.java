/*
 * Serializable holder for a list of ReportInfo entries, each carrying five string identifiers.
 * getAdList replaces a null list with an empty ArrayList, so it never returns null. setAdList
 * stores whatever reference it is given, including null. The weight helpers return fixed
 * constants, and the getters and setters call them only to discard the results.
 */
package ad.config.model.reward;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdConfig2 implements Serializable {

    /**
     * Public, so code that reads the field directly, bypassing getAdList, can still see null here.
     */
    public List<ReportInfo> adList ;

    public List<ReportInfo> getAdList ( ) {

        // The first getAdList call after construction or after setAdList(null) creates an empty
        // list, and later calls keep returning that same list.
        if ( adList == null ) {
            adList = new ArrayList < > ( );
        }
        adWeight ( );
        return adList ;
    }

    public void setAdList ( List<ReportInfo> adList ) {
        // Keeps the caller's list object itself, so changes the caller makes later show up through
        // getAdList.
        this.adList = adList ;
        adWeight ( );
    }

    public static float adWeight ( ) {
        return 0.95343125F;
    }

    /**
     * Static nested class, so it serializes without an enclosing AdConfig2. Its setters store null
     * or empty strings as given.
     */
    public static class ReportInfo implements Serializable {
        private String actionId ;
        private String adId ;
        private String className ;
        private String code ;
        private String taskId ;

        public String getActionId ( ) {
            return actionId ;
        }

        public String getAdId ( ) {
            return adId ;
        }

        public String getClassName ( ) {
            return className ;
        }

        public String getCode ( ) {
            return code ;
        }

        public String getTaskId ( ) {
            return taskId ;
        }

        public void setActionId ( String actionId ) {
            this.actionId = actionId ;
            idWeight ( 4081198 );
        }

        public void setAdId ( String adId ) {
            this.adId = adId ;
            idWeight ( -1625636182 );
        }

        public void setClassName ( String className ) {
            this.className = className ;
            // The constant returned here is discarded, and className keeps exactly the value
            // passed.
            nameWeight ( 0.40488137721264483, "jjen", "" );
        }

        public void setCode ( String code ) {
            this.code = code ;
            codeWeight ( 0.2529852969268309, "" );
        }

        public void setTaskId ( String taskId ) {
            this.taskId = taskId ;
            taskWeight ( 8183951071061026394L, 0.08187458212785936 );
        }

        public static int codeWeight ( double d , String s ) {
            return 386895629;
        }

        public static boolean validFlag ( boolean z , int i ) {
            return true;
        }

        public static float taskWeight ( long l , double d ) {
            return 0.33039767F;
        }

        public static int nameWeight ( double d , String s , String s1 ) {
            return -1322949024;
        }

        public static long idWeight ( int i ) {
            return -1906833466775137772L;
        }
    }
}
