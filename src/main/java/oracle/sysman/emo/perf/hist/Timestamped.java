package oracle.sysman.emo.perf.hist;

import java.sql.Timestamp;

/**
 * Something that refers to a moment in the historical data (an interval: its end).
 */
public interface Timestamped
{
  Timestamp getTimestamp();
}
