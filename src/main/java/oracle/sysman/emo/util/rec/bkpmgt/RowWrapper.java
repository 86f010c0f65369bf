package oracle.sysman.emo.util.rec.bkpmgt;

/**
 * A row of a backup report table: its cell texts by column and whether it is selected.
 */
abstract class RowWrapper
{
  private boolean selected = false;

  public boolean isSelected()
  {
    return selected;
  }

  public void setSelected(boolean b)
  {
    selected = b;
  }

  public abstract String getColumnDataAt(int columnIndex);
}
