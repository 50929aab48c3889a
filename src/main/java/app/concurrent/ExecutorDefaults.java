/*
 * Exposes one shared q_2 instance, built with the argument 25, as a constant default.
 */
package app.concurrent;

import androidx.work.q_2;

public interface ExecutorDefaults
{

   q_2 DEFAULT = new q_2(25);
}
