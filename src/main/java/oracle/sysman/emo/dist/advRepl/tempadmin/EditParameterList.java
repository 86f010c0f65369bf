package oracle.sysman.emo.dist.advRepl.tempadmin;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The parameters of the refresh template being made (the :names of the where clauses): per row the
 * name, the default value, the prompt, and (column 4) the name it is kept under.
 */
public class EditParameterList extends UIXDataSource
{
  private static final int NUM_COLS = 5;

  public EditParameterList()
  {
    super(NUM_COLS);
    setBlockSize(10);
  }

  public void addARow()
  {
    addRows(1);
  }

  public void putDataAt(int row, int col, Object data)
  {
    setDataAt(row, col, data);
  }

  /** Drops every row and shows the first block again. */
  public void reset()
  {
    super.reset();
  }
}
