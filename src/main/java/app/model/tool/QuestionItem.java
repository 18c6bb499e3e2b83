package app.model.tool;

/**
 * One question and its answer of a tool's knowledge page (assets data/*.json).
 */
public class QuestionItem {

    /**
     * No setters. The values come from parsed JSON and are null when missing.
     */
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
