/* Stand-in for the workload-management client's formatting helper: formats times and durations
 * for the recommendation pages with the JDK (javax.xml.datatype, java.text). */
package oracle.wlm.util;

import java.text.NumberFormat;
import java.util.Calendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

public class FormatHelper
{
  private final NumberFormat seconds;

  public FormatHelper()
  {
    seconds = NumberFormat.getNumberInstance();
    seconds.setMinimumFractionDigits(2);
    seconds.setMaximumFractionDigits(2);
  }

  /** The time elapsed from the given time until now, as an XML Schema duration; "" for null. */
  public String since(Calendar time) throws DatatypeConfigurationException
  {
    if (time == null)
      return "";
    long elapsed = System.currentTimeMillis() - time.getTimeInMillis();
    return DatatypeFactory.newInstance().newDuration(elapsed).toString();
  }

  /** A wait time in seconds, with two decimals. */
  public String wait(double value)
  {
    return seconds.format(value);
  }

  /** A usage time in seconds, with two decimals. */
  public String usage(double value)
  {
    return seconds.format(value);
  }
}
