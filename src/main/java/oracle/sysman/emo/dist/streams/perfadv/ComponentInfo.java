package oracle.sysman.emo.dist.streams.perfadv;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The performance of the components of a Streams path, as the performance advisor measured them:
 * per row the component's name, database, path id, latency, whether it is the bottleneck, capture
 * rate, enqueue rate, bytes sent, rate sent to apply, type, send rate, bandwidth, message and
 * transaction apply rates, spill rate and current queue size.
 */
public class ComponentInfo extends UIXDataSource
{
  private static final int NUM_COLS = 16;

  public ComponentInfo()
  {
    super(NUM_COLS);
  }

  public void addARow()
  {
    addRows(1);
  }

  public void putDataAt(int row, int col, String data)
  {
    setDataAt(row, col, data);
  }
}
