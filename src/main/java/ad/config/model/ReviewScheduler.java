/*
 * Holds a NormalModel of five integer fields as a BaseResponse subtype, exposed through one getter
 * and setter pair. The static helpers on both the outer and inner class ignore their arguments and
 * return a fixed constant. Several NormalModel setters call one of them after storing the value
 * and discard the result, so setting a field does nothing beyond the assignment.
 */
package ad.config.model;

import org.json.JSONObject;

public class ReviewScheduler extends BaseResponse {

    /**
     * Stays null until setModel is called; getModel returns it as is and never creates a default
     * instance.
     */
    private NormalModel model ;

    public NormalModel getModel ( ) {
        return model ;
    }

    public void setModel ( NormalModel model ) {
        this.model = model ;
    }

    public static long seedValue ( long l ) {
        return 2340332639139965514L;
    }

    public static double baseRatio ( double d , float f ) {
        return 0.42023497127404263;
    }

    public static void reset ( ) {
    }

    public static double defaultFactor ( ) {
        return 0.29178382038776585;
    }

    public static double scaleFactor ( double d , float f ) {
        return 0.8101564411600455;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing ReviewScheduler. Its
     * setters do no range checks, so any int, including zero or negative, is stored unchanged.
     */
    public class NormalModel {

        private int due ;
        private int interval ;
        private int slide ;
        private int times ;
        private int turn ;

        public int getDue ( ) {
            return due ;
        }

        public int getInterval ( ) {
            return interval ;
        }

        public int getSlide ( ) {
            return slide ;
        }

        public int getTimes ( ) {
            return times ;
        }

        public int getTurn ( ) {
            return turn ;
        }

        public void setDue ( int due ) {
            this.due = due ;
            // The returned constant is dropped, so due keeps exactly the value passed, e.g.
            // setDue(5) then getDue() gives 5.
            dueWeight ( -900728873, 0.57972485F, 0.7733854F, 0.9948283F );
        }

        public void setInterval ( int interval ) {
            this.interval = interval ;
            computeIntervalWeight ( 0.7269054F, 0.8159679938376756, false, true );
        }

        public void setSlide ( int slide ) {
            // Unlike the other setters, this one calls no helper after the assignment.
            this.slide = slide ;
        }

        public void setTimes ( int times ) {
            this.times = times ;
            computeTimesWeight ( );
        }

        public void setTurn ( int turn ) {
            this.turn = turn ;
            turnFlag ( 820391628, 890529015510179810L, -1771097374 );
        }

        public static double computeTimesWeight ( ) {
            return 0.7641111447347679;
        }

        public static float computeIntervalWeight ( float f , double d , boolean z , boolean z1 ) {
            return 0.7728358F;
        }

        public static boolean turnFlag ( int i , long l , int i1 ) {
            return false;
        }

        public static boolean isDueSoon ( long l , double d , boolean z ) {
            return true;
        }

        public static double dueWeight ( int i , float f , float f1 , float f2 ) {
            return 0.41831870005065896;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean ( JSONObject data ) {
        return null ;
    }
}
