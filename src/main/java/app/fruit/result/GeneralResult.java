/*
 * Holds a text recognition response: a stated count plus a list of recognized entries, each
 * wrapped in a WordSimple that holds one string. The inherited log id is also included.
 */
package app.fruit.result;

import java.io.Serializable;
import java.util.List;

public class GeneralResult extends BaseResult implements Serializable {


    /**
     * Set separately from words_result, so nothing ties it to the list size; read the list itself
     * when the actual entries matter.
     */
    private int words_result_num;
    private List<WordSimple> words_result;

    public List<WordSimple> getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setWords_result(List<WordSimple> words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    @Override
    public String toString() {
        return "GeneralResultBean{" +
                "log_id=" + log_id +
                ", words_result_num=" + words_result_num +
                ", words_result=" + words_result +
                '}';
    }

    /**
     * Wraps one recognized string, and toString quotes it for log output.
     */
    public static class WordSimple implements Serializable {
        private String words;

        @Override
        public String toString() {
            return "WordSimple{" +
                    "words='" + words + '\'' +
                    '}';
        }

        public void setWords(String words) {
            this.words = words;
        }

        public String getWords() {
            return words;
        }
    }




}
