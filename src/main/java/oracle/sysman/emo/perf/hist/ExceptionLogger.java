package oracle.sysman.emo.perf.hist;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.log4j.Category;
import org.apache.log4j.Priority;

/**
 * The {@code ExceptionLogger} class defines a simple
 * wrapper around log4j to log an exception.
 *
 * @see DataGatherer#logStackTrace(Category,Exception,Priority)
 */
public class ExceptionLogger
{
  
  
  // Statics
  
  private static String _LOGGER_DEFAULT_CATEGORY = "em.ExceptionLogger";
  
  
  // Constructors
  
  
  /**
   * Constructs a new instance. If no {@code Category} is provided, a default
   * category is used.
   *
   * @param log may be {@code null}
   */
  public ExceptionLogger( Category log )
  {
    // A null category falls back to the default category rather than failing on first use.
    m_log = (log != null) ? log : Category.getInstance(_LOGGER_DEFAULT_CATEGORY);
  }
  
  
  /**
   * Constructs a new instance using the given category.
   *
   * @param category may be {@code null}, and if it is the default category is used
   */
  public ExceptionLogger( String category )
  {
    // A null name selects the default category. log4j returns the same category instance for the
    // same name.
    m_log = Category.getInstance((category != null) ? category : _LOGGER_DEFAULT_CATEGORY);
  }
  
  
  /**
   * Constructs a new instance using the default category {@link #_LOGGER_DEFAULT_CATEGORY}.
   */
  public ExceptionLogger()
  {
    // This delegates so the default-name fallback lives in one place.
    this(_LOGGER_DEFAULT_CATEGORY);
  }
 
  
  /**
   * Returns {@code true} if the underlying log has the given priority.
   *
   * @param priority
   *
   * @return {@code true} if the underlying log has the given priority.
   */
  public boolean isEnabledFor( Priority priority )
  {
    return m_log.isEnabledFor(priority);
  }
  
  
  /**
   * Returns {@code true} if the underlying log would have information needed for
   * tracing/debugging.
   *
   * @return {@code true} if the underlying log would have information needed for
   * tracing/debugging.
   */
  public boolean isDebugEnabled()
  {
    return m_log.isDebugEnabled();
  }
  
  
  /**
   * Returns {@code true} if the underlying log has the {@link Priority#INFO}
   * priority.
   *
   * @return {@code true} if the underlying log has the {@link Priority#INFO}
   * priority.
   */
  public boolean isInfoEnabled()
  {
    return m_log.isInfoEnabled();
  }
  
  
  /**
   * Returns {@code true} if the underlying log has the {@link Priority#WARN}
   * priority.
   *
   * @return {@code true} if the underlying log has the {@link Priority#WARN}
   * priority.
   */
  public boolean isWarnEnabled()
  {
    // WARN is tested through isEnabledFor, the same way as ERROR below.
    return m_log.isEnabledFor(Priority.WARN);
  }
  
  
  /**
   * Returns {@code true} if the underlying log has the {@link Priority#ERROR}
   * priority.
   *
   * @return {@code true} if the underlying log has the {@link Priority#ERROR}
   * priority.
   */
  public boolean isErrorEnabled()
  {
    return m_log.isEnabledFor(Priority.ERROR);
  }
  
  
  /**
   * Relays this request to the underlying log by calling
   * {@link Category#debug}.
   *
   * @param message
   */
  public void debug( Object message )
  {
    m_log.debug(message);
  }
  
  
  /**
   * Relays this request to the underlying log by calling
   * {@link Category#info}.
   *
   * @param message
   */
  public void info( Object message )
  {
    m_log.info(message);
  }
  
  
  /**
   * Relays this request to the underlying log by calling
   * {@link Category#warn}.
   *
   * @param message
   */
  public void warn( Object message )
  {
    m_log.warn(message);
  }
  
  
  /**
   * Relays this request to the underlying log by calling
   * {@link Category#error}.
   *
   * @param message
   */
  public void error( Object message )
  {
    m_log.error(message);
  }
  
  
  /**
   * Creates a {@link StringWriter}, prints a stack trace message
   * to it, then logs it at error priority.
   *
   * @param t
   */
  public void logStackTrace( Throwable t )
  {
    // The trace is always rendered here, even when error logging is disabled. This differs from
    // DataGatherer.logStackTrace, which checks the level first. 1000 is only an initial capacity.
    StringWriter writer = new StringWriter(1000);
    t.printStackTrace( new PrintWriter(writer) );
    // The writer itself is passed as the message. Its toString yields the text printed into it.
    error(writer);
  }

  
  // Members
  
  private Category m_log;
  
}
