package oracle.sysman.db;

import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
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
