/*
 * An immutable, serializable bank card result: each field is set once in the constructor and then
 * only read through getters.
 */
package app.fruit.result;

import java.io.Serializable;

/**
 * 银行卡识别结果
 */
public class BankCardInfo implements Serializable {

    public enum BankCardType {
        Unknown, Debit, Credit
    }

    private String bankCardNumber;
    private String validDate;
    private String bankName;
    private String holderName;
    private BankCardType bankCardType;

    /**
     * Arguments are stored as given, including null, in the order number, valid date, bank name,
     * holder name and card type.
     */
    public BankCardInfo(String bankCardNumber, String validDate, String bankName, String holderName, BankCardType bankCardType) {
        this.bankCardNumber = bankCardNumber;
        this.validDate = validDate;
        this.bankName = bankName;
        this.holderName = holderName;
        this.bankCardType = bankCardType;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Returns holderName, the fourth constructor argument.
     */
    public String getHolderHame() {
        return holderName;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }
}
