/*
 * Byte state codes 0 to 4, matching the first five FeedbackCallback STATE values by name and
 * number.
 */
package app.config;

/**
 * State codes
 */
public interface StateCodes {
    byte STATE_IDLE = 0;
    byte STATE_LOADING = 1;
    byte STATE_READY = 2;
    byte STATE_SHOWING = 3;
    byte STATE_CLOSED = 4;
}
