/*
 * Ad lifecycle status constants, numbered from 1 (idle) through 5 (closed).
 */
package ad.feed;

public interface ErrorCodes {

  interface StatusCodes {
    int STATUS_IDLE = 1;
    int STATUS_LOADING = 2;
    int STATUS_READY = 3;
    int STATUS_PLAYING = 4;
    int STATUS_CLOSED = 5;
  }


}
