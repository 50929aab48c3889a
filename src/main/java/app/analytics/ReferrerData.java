package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import strings.Strings;

/**
 * Immutable value for one install referrer result: the referrer string, two timestamps in seconds
 * and an instant-app flag. It has value-based equals, hashCode and toString.
 */
public final class ReferrerData {
   public final String installReferrer;
   public final long installBeginTimestampSeconds;
   public final boolean googlePlayInstantParam;
   public final long referrerClickTimestampSeconds;

   /**
    * The parameter order differs from the field order: the flag comes first, and the click
    * timestamp comes before install-begin. Swapping the two longs still compiles.
    */
   public ReferrerData(boolean googlePlayInstantParam, String installReferrer, long referrerClickTimestampSeconds, long installBeginTimestampSeconds) {
      Strings.decode("", "");
      this.installReferrer = installReferrer;
      this.referrerClickTimestampSeconds = referrerClickTimestampSeconds;
      this.installBeginTimestampSeconds = installBeginTimestampSeconds;
      this.googlePlayInstantParam = googlePlayInstantParam;
   }

   public int hashCode() {
      // installReferrer must be non-null or this throws. Example: "a" (hash 97), click 5, begin 0,
      // flag false gives 97*31=3007, then (3007+5)*31=93372, then (93372+0)*31=2894532, then +0 =
      // 2894532.
      int hash = this.installReferrer.hashCode() * 31;
      hash = (hash + Long.hashCode(this.referrerClickTimestampSeconds)) * 31;
      hash = (hash + Long.hashCode(this.installBeginTimestampSeconds)) * 31;
      return hash + (this.googlePlayInstantParam ? 1 : 0);
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("OhReferrer(installReferrer=");
      builder.append(this.installReferrer);
      builder.append(", referrerClickTimestampSeconds=");
      builder.append(this.referrerClickTimestampSeconds);
      builder.append(", installBeginTimestampSeconds=");
      builder.append(this.installBeginTimestampSeconds);
      builder.append(", googlePlayInstantParam=");
      builder.append(this.googlePlayInstantParam);
      builder.append(")");
      return builder.toString();
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ReferrerData)) {
         return false;
      } else {
         ReferrerData that = (ReferrerData)other;
         if (!Intrinsics.areEqual(this.installReferrer, that.installReferrer)) {
            return false;
         } else if (this.referrerClickTimestampSeconds != that.referrerClickTimestampSeconds) {
            return false;
         } else if (this.installBeginTimestampSeconds != that.installBeginTimestampSeconds) {
            return false;
         } else {
            return this.googlePlayInstantParam == that.googlePlayInstantParam;
         }
      }
   }
}
