package oracle.sysman.emo.dist.streams.perfadv;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The sessions of the components of a Streams path, as the performance advisor measured them: per
 * row the component's name, database, type and sub type, idle time, flow control, its three top
 * wait events, the session id and its serial number.
 */
public class ComponentSessionInfo extends UIXDataSource
{
  private static final int NUM_COLS = 12;

  public ComponentSessionInfo()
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
