package oracle.sysman.emo.perf.metric.eng;

import java.util.Date;

/**
 * A metric client context with its own idle timeout: a metric collected for such a context keeps
 * being collected until the context has not been accessed for getTimeout() seconds.
 */
public interface PrivateTimeoutCtx
{
  Date getLastAccessTime();

  void setLastAccessTime(Date d);

  /** The idle timeout in seconds. */
  int getTimeout();
}
