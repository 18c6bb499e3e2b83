/*
 * An immutable, serializable result for the portrait side of an ID card; its seven fields are set
 * in the constructor and only read afterwards.
 */
package app.fruit.result;

import java.io.Serializable;

/**
 * 身份证识别结果（人像面）
 */
public class IdCardInfo implements Serializable {
    private String name;
    private String gender;
    private String ethnic;
    private String birthday;
    private String address;
    private String idNumber;
    private int wordsResultNumber;

    /**
     * Arguments are stored as given with no checks, so null or empty strings pass straight through
     * to the getters.
     */
    public IdCardInfo(String name, String gender, String ethnic, String birthday, String address, String idNumber, int wordsResultNumber) {
        this.name = name;
        this.gender = gender;
        this.ethnic = ethnic;
        this.birthday = birthday;
        this.address = address;
        this.idNumber = idNumber;
        this.wordsResultNumber = wordsResultNumber;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }
}
