/*
 * Returns true with chance percent/100; 0 never triggers and 100 always does, since
 * nextDouble()*100 stays below 100.
 */
package at.Dorberen.aEnchant.Stuff;

import java.util.Random;

public class MathUtils
  {
  private static Random random = new Random();
  
  public static boolean shouldTrigger(double percent)
    {
    return random.nextDouble() * 100 < percent;
    }
  }
