package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import f2.Hashing;

import strings.Strings;

/**
 * Immutable value holding eleven attribution strings, with value-based equals, hashCode and
 * toString. equals compares every field, and hashCode combines all of them using the multiplier
 * 31.
 */
public final class AttributionData {
   public final String adgroup;
   public final String adid;
   public final String campaign;
   public final String clickLabel;
   /**
    * Kept as text, not as a number, so "1.0" and "1.00" make two instances unequal.
    */
   public final String costAmount;
   public final String costCurrency;
   public final String costType;
   public final String creative;
   public final String network;
   public final String trackerName;
   public final String trackerToken;

   /**
    * The parameter order differs from the field declaration order. Every argument is a String, so
    * callers that swap two of them still compile and silently store the wrong values.
    */
   public AttributionData(String trackerToken, String trackerName, String network, String campaign, String adgroup, String creative, String clickLabel, String adid, String costType, String costAmount, String costCurrency) {
      Strings.decodeKey("", "");
      Strings.decodeKey("", "");
      Strings.decodeKey("", "");
      Strings.decodeKey("", "");
      Strings.decodeKey("", "");
      Strings.decodeKey("", "");
      Strings.decodeKey("", "");
      Strings.decodeKey("", "");
      Strings.decodeKey("", "");
      Strings.decodeKey("", "");
      Strings.decodeKey("", "");
      this.trackerToken = trackerToken;
      this.trackerName = trackerName;
      this.network = network;
      this.campaign = campaign;
      this.adgroup = adgroup;
      this.creative = creative;
      this.clickLabel = clickLabel;
      this.adid = adid;
      this.costType = costType;
      this.costAmount = costAmount;
      this.costCurrency = costCurrency;
   }

   /**
    * trackerToken and costCurrency are dereferenced directly, so this throws NullPointerException
    * if either is null, although equals accepts nulls. For example, a trackerToken of "a" starts
    * the hash at 97 * 31 = 3007, which then goes through Hashing.accumulate once for each middle
    * field.
    */
   public int hashCode() {
      int hash = this.trackerToken.hashCode() * 31;
      hash = Hashing.accumulate(this.trackerName, hash, 31);
      hash = Hashing.accumulate(this.network, hash, 31);
      hash = Hashing.accumulate(this.campaign, hash, 31);
      hash = Hashing.accumulate(this.adgroup, hash, 31);
      hash = Hashing.accumulate(this.creative, hash, 31);
      hash = Hashing.accumulate(this.clickLabel, hash, 31);
      hash = Hashing.accumulate(this.adid, hash, 31);
      hash = Hashing.accumulate(this.costType, hash, 31);
      hash = Hashing.accumulate(this.costAmount, hash, 31);
      // costCurrency's hash is added last, without another multiplication by 31.
      return this.costCurrency.hashCode() + hash;
   }

   /**
    * The printed label is not this class's name, so searches of log output must look for that
    * literal prefix.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OhAttribution(trackerToken=");
      builder.append(this.trackerToken);
      builder.append(", trackerName=");
      builder.append(this.trackerName);
      builder.append(", network=");
      builder.append(this.network);
      builder.append(", campaign=");
      builder.append(this.campaign);
      builder.append(", adgroup=");
      builder.append(this.adgroup);
      builder.append(", creative=");
      builder.append(this.creative);
      builder.append(", clickLabel=");
      builder.append(this.clickLabel);
      builder.append(", adid=");
      builder.append(this.adid);
      builder.append(", costType=");
      builder.append(this.costType);
      builder.append(", costAmount=");
      builder.append(this.costAmount);
      builder.append(", costCurrency=");
      builder.append(this.costCurrency);
      builder.append(")");
      return builder.toString();
   }

   /**
    * Fields are compared in constructor order with the null-safe Intrinsics.areEqual, and the
    * first mismatch returns false.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AttributionData)) {
         return false;
      } else {
         AttributionData that = (AttributionData)other;
         if (!Intrinsics.areEqual(this.trackerToken, that.trackerToken)) {
            return false;
         } else if (!Intrinsics.areEqual(this.trackerName, that.trackerName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.network, that.network)) {
            return false;
         } else if (!Intrinsics.areEqual(this.campaign, that.campaign)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adgroup, that.adgroup)) {
            return false;
         } else if (!Intrinsics.areEqual(this.creative, that.creative)) {
            return false;
         } else if (!Intrinsics.areEqual(this.clickLabel, that.clickLabel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.adid, that.adid)) {
            return false;
         } else if (!Intrinsics.areEqual(this.costType, that.costType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.costAmount, that.costAmount)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.costCurrency, that.costCurrency);
         }
      }
   }
}
