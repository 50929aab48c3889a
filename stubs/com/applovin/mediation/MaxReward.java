// Stand-in for the AppLovin MAX SDK (not served here): only the members this app calls.
package com.applovin.mediation;

/** What a rewarded ad pays its user. */
public class MaxReward {

    private final int amount;

    public MaxReward(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        return "MaxReward{amount=" + amount + "}";
    }
}
