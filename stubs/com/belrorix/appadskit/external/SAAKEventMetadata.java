// Stand-in for the missing parts of the app's ads kit (com.belrorix.appadskit): optional details of an
// event (purchase, search, sign-up ...), read by SAAKRequestFactoryImpl. Nothing in the app fills them
// in, so this holds the empty values.
package com.belrorix.appadskit.external;

public class SAAKEventMetadata {
    private String itemCategory = "";
    private String itemIds = "";
    private String description = "";
    private int numberItems;
    private String price = "";
    private String currency = "";
    private boolean paymentInfoAvailable;
    private String transactionId = "";
    private String searchString = "";
    private String signUpMethod = "";
    private boolean success;
    private String level = "";
    private String hashedEmail = "";
    private String hashedPhoneNumber = "";

    public String getItemCategory() {
        return itemCategory;
    }

    public String getItemIds() {
        return itemIds;
    }

    public String getDescription() {
        return description;
    }

    public int getNumberItems() {
        return numberItems;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public boolean getPaymentInfoAvailable() {
        return paymentInfoAvailable;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getSearchString() {
        return searchString;
    }

    public String getSignUpMethod() {
        return signUpMethod;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getLevel() {
        return level;
    }

    public String getHashedEmail() {
        return hashedEmail;
    }

    public String getHashedPhoneNumber() {
        return hashedPhoneNumber;
    }
}
