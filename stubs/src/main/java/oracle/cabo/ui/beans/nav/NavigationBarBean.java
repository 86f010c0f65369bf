/*
 * Stand-in for the page renderer's oracle.cabo.ui.beans.nav.NavigationBarBean: a navigation bar (moves through blocks of records).
 * The renderer is not rebuilt; the bean keeps its attributes and children and hands them back.
 */
package oracle.cabo.ui.beans.nav;

import oracle.cabo.ui.BaseMutableUINode;

public class NavigationBarBean extends BaseMutableUINode
{
  public NavigationBarBean()
  {
    super("navigationBar");
  }

  public NavigationBarBean(String name, int blockSize, int value, int minValue, int maxValue, String destination)
  {
    super("navigationBar");
    setName(name);
    setBlockSize(blockSize);
    setValue(value);
    setMinValue(minValue);
    setMaxValue(maxValue);
    setDestination(destination);
  }

  public void setName(String name)
  {
    setAttribute("name", name);
  }

  public void setBlockSize(int blockSize)
  {
    setAttribute("blockSize", Integer.valueOf(blockSize));
  }

  public void setValue(int value)
  {
    setAttribute("value", Integer.valueOf(value));
  }

  public void setMinValue(int minValue)
  {
    setAttribute("minValue", Integer.valueOf(minValue));
  }

  public void setMaxValue(int maxValue)
  {
    setAttribute("maxValue", Integer.valueOf(maxValue));
  }

  public void setDestination(String destination)
  {
    setAttribute("destination", destination);
  }
}
