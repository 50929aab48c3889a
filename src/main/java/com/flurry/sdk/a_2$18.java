/*
 * Queued task that turns a captured age into the start of an estimated birth year and posts it to
 * the eu_2 singleton; only ages from 1 to 109 are used, others do nothing.
 */
package com.flurry.sdk;

import java.util.Calendar;

public final class a_2$18 extends ea_2 {
    final a_2 val$b;
    final int val$a;

    @Override
    public final void a() {
        int age = val$a;
        if (age > 0 && age < 110) {
            // one year of age counted as 364 days in milliseconds
            long timestamp = System.currentTimeMillis() - val$a * 31449600000L;
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timestamp);
            // Field 1 is Calendar.YEAR; clear and then set leaves January 1, 00:00 of that year in
            // the default time zone. Age 30 subtracts 943488000000 ms before the year is read.
            int year = calendar.get(1);
            calendar.clear();
            calendar.set(1, year);
            long yearStart = calendar.getTimeInMillis();
            // A year before 1970 gives a negative value, so only a log line is written and no
            // event is posted.
            if (yearStart <= 0L) {
                cx.d(x9.a_2.a("", ""), x9.a_2.a("", ""));
            } else {
                fz birthdate = new fz(yearStart);
                fy birthdateEvent = new fy(birthdate);
                eu_2.a().a(birthdateEvent);
            }
        }
    }

    public a_2$18(a_2 outer, int age) {
        super();
        this.val$b = outer;
        this.val$a = age;
    }
}
