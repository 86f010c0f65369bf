package oracle.sysman.db;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

/**
 * A log appender that puts each event of level ERROR, as its logger's name and message, into the
 * list it is given: the console's errors while the appender is added to a logger.
 */
public class LoggedErrors extends AppenderSkeleton
{
  private final List<String> m_errors;

  public LoggedErrors(List<String> errors)
  {
    m_errors = errors;
  }

  /** An appender added to the root logger: the console's errors from now on, until stop(). */
  public static LoggedErrors start()
  {
    LoggedErrors appender = new LoggedErrors(Collections.synchronizedList(new ArrayList<String>()));
    Logger.getRootLogger().addAppender(appender);
    return appender;
  }

  /** Removes the appender from the root logger; the errors it took. */
  public List<String> stop()
  {
    Logger.getRootLogger().removeAppender(this);
    return m_errors;
  }

  /** Fails where the console logged an error meanwhile. */
  public void assertNone()
  {
    org.junit.Assert.assertTrue(m_errors.toString(), m_errors.isEmpty());
  }

  protected void append(LoggingEvent e)
  {
    if (e.getLevel().isGreaterOrEqual(Level.ERROR))
      m_errors.add(e.getLoggerName() + ": " + e.getRenderedMessage());
  }

  public void close()
  {
  }

  public boolean requiresLayout()
  {
    return false;
  }
}
